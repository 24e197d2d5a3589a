/*
 * Opens the link saved under MoreApp, which AppListResponseListener stores; e_2.a must be loaded
 * before a click.
 */
package com.dalnenex.lyrical.photo2videomaker.listener;

import android.app.Activity;
import android.view.View;

public class MoreClickListener implements View.OnClickListener {
    private final Activity activity;

    public MoreClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TopAppClickListener.open(activity, c.i.b.b.q1.e_2.a.getString("MoreApp", ""));
    }
}
