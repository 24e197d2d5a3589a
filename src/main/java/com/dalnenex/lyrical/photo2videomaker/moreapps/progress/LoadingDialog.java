/*
 * Tracks one static progress dialog: show stores the newest dialog, and dismiss closes it and
 * clears the reference, so a second dismiss does nothing.
 */
package com.dalnenex.lyrical.photo2videomaker.moreapps.progress;

import android.app.Activity;
import android.app.ProgressDialog;

public class LoadingDialog {
    private static ProgressDialog dialog;

    public static void show(Activity activity) {
        dialog = ProgressDialog.show(activity, null, "Loading...");
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
