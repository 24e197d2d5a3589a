/*
 * More-apps screen rate button, opening this app's own store page.
 */
package com.dalnenex.lyrical.photo2videomaker.moreapps;

import android.app.Activity;

public class MoreScreenRateUsClickListener extends StartScreenRateUsClickListener {
    public MoreScreenRateUsClickListener(Activity activity) {
        super(activity);
    }
}
