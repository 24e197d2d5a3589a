/*
 * Click handler that opens the full more-apps list screen from the given activity, keeping the
 * current screen on the back stack.
 */
package com.dalnenex.lyrical.photo2videomaker.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalnenex.lyrical.photo2videomaker.Applist.AppListMoreActivity;

public class MoreAppsClickListener implements View.OnClickListener {
    private final Activity activity;

    public MoreAppsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, AppListMoreActivity.class));
    }
}
