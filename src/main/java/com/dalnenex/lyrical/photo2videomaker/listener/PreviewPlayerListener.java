/*
 * Player event listener that shows the preview's progress bar while the playback state is 2 and
 * hides it for every other state.
 */
package com.dalnenex.lyrical.photo2videomaker.listener;

import android.view.View;

import c.i.b.b.s;

import com.dalnenex.lyrical.photo2videomaker.Activity.VideoPreviewActivity;

public class PreviewPlayerListener implements s.EventListener {
    private final VideoPreviewActivity activity;

    public PreviewPlayerListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        activity.progressBar.setVisibility(playbackState == 2 ? View.VISIBLE : View.GONE);
    }
}
