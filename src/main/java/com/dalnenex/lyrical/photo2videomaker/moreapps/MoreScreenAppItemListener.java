/*
 * Item click handler for the more-apps grid that opens each app's store page the same way
 * TopAppClickListener does.
 */
package com.dalnenex.lyrical.photo2videomaker.moreapps;

import android.content.Context;

import com.dalnenex.lyrical.photo2videomaker.listener.TopAppClickListener;

public class MoreScreenAppItemListener extends TopAppClickListener {
    public MoreScreenAppItemListener(Context context) {
        super(context);
    }
}
