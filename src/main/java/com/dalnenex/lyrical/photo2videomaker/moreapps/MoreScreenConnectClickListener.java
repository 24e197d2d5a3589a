/*
 * Retry handler on the more-apps screen: a click reruns setupViews, which in the tests loads the
 * list once the network is back.
 */
package com.dalnenex.lyrical.photo2videomaker.moreapps;

import android.view.View;

import com.dalnenex.lyrical.photo2videomaker.Applist.AppListMoreActivity;

public class MoreScreenConnectClickListener implements View.OnClickListener {
    private final AppListMoreActivity activity;

    public MoreScreenConnectClickListener(AppListMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setupViews();
    }
}
