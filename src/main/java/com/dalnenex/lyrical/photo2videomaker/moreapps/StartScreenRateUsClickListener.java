/*
 * Rate handler that opens the store details page of the running app, built from STORE and the
 * activity's package name, through TopAppClickListener.open.
 */
package com.dalnenex.lyrical.photo2videomaker.moreapps;

import android.app.Activity;
import android.view.View;

import com.dalnenex.lyrical.photo2videomaker.listener.TopAppClickListener;

public class StartScreenRateUsClickListener implements View.OnClickListener {
    private final Activity activity;

    public StartScreenRateUsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TopAppClickListener.open(activity, TopAppClickListener.STORE + activity.getPackageName());
    }
}
