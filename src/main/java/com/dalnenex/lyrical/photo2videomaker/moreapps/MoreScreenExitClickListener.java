/*
 * More-apps screen exit button, sharing the start screen's finishAffinity behaviour.
 */
package com.dalnenex.lyrical.photo2videomaker.moreapps;

import android.app.Activity;

public class MoreScreenExitClickListener extends StartScreenExitClickListener {
    public MoreScreenExitClickListener(Activity activity) {
        super(activity);
    }
}
