/*
 * Loads the app's private preferences into e_2's static fields and reports whether a network is
 * connected. Z must run before any code reads e_2.a or writes through e_2.b.
 */
package c.i.b.e;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import c.i.b.b.q1.e_2;

import com.dalnenex.lyrical.photo2videomaker.AppController;

public class a_2 {
    public static void Z(Activity activity) {
        e_2.a = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        e_2.b = e_2.a.edit();
    }

    /**
     * Uses AppController.activity, so attach must have run first; no active network gives false.
     */
    public static boolean K() {
        ConnectivityManager manager = (ConnectivityManager) AppController.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
