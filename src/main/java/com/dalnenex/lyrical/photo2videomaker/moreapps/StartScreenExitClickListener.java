/*
 * Exit handler that closes the given activity together with the activities below it that share its
 * affinity.
 */
package com.dalnenex.lyrical.photo2videomaker.moreapps;

import android.app.Activity;
import android.view.View;

public class StartScreenExitClickListener implements View.OnClickListener {
    private final Activity activity;

    public StartScreenExitClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
