// Stand-in for the app-update library's background check. The store stand-in is the static
// latest: the installed version unless a test sets another.
package c.h.a.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import c.h.a.a.n.d_2;

public class j extends AsyncTask<Void, Void, Boolean> {
    public static String latest;
    private final Context context;
    private final a_2 result;

    public j(Context context, Boolean showEvery, d_2 store, Object gitHub, a_2 result) {
        this.context = context;
        this.result = result;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            String installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return latest != null && !latest.equals(installed);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onPostExecute(Boolean update) {
        result.a(update);
    }
}
