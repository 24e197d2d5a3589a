/*
 * Forwards a click to the preview activity's handleClick, passing the clicked view along
 * unchanged.
 */
package com.dalnenex.lyrical.photo2videomaker.listener;

import android.view.View;

import com.dalnenex.lyrical.photo2videomaker.Activity.VideoPreviewActivity;

public class PreviewHomeClickListener implements View.OnClickListener {
    private final VideoPreviewActivity activity;

    public PreviewHomeClickListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handleClick(view);
    }
}
