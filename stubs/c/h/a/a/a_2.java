// Stand-in for the app-update library's result handler: shows the update dialog.
package c.h.a.a;

import android.app.AlertDialog;

public class a_2 {
    private final b_2 settings;

    public a_2(b_2 settings) {
        this.settings = settings;
    }

    public void a(boolean update) {
        if (update && settings.c_4 == c.h.a.a.n.b_2.DIALOG) {
            new AlertDialog.Builder(settings.a).setMessage("A new version is available")
                    .setPositiveButton("Update", settings.o).setNegativeButton("Later", settings.p).show();
        }
    }
}
