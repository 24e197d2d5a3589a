/*
 * Exit-confirmation handler that reuses the start-screen exit behaviour, closing the activity and
 * those below it with the same affinity.
 */
package com.dalnenex.lyrical.photo2videomaker.listener;

import android.app.Activity;

import com.dalnenex.lyrical.photo2videomaker.moreapps.StartScreenExitClickListener;

public class ExitYesClickListener extends StartScreenExitClickListener {
    public ExitYesClickListener(Activity activity) {
        super(activity);
    }
}
