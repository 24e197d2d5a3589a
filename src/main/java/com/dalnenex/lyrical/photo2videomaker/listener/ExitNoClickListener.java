/*
 * Click handler that closes the dialog it was given and leaves the screen behind it open.
 */
package com.dalnenex.lyrical.photo2videomaker.listener;

import android.app.Dialog;
import android.view.View;

public class ExitNoClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public ExitNoClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
