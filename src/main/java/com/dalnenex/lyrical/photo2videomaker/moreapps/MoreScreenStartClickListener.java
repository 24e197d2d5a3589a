/*
 * More-apps screen start button, opening StartActivity and finishing the current screen.
 */
package com.dalnenex.lyrical.photo2videomaker.moreapps;

import android.app.Activity;

public class MoreScreenStartClickListener extends StartScreenStartClickListener {
    public MoreScreenStartClickListener(Activity activity) {
        super(activity);
    }
}
