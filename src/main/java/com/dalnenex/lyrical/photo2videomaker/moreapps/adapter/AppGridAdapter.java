/*
 * Grid variant of TopAppAdapter that only narrows the click listener type to
 * MoreScreenAppItemListener; binding and item count are inherited.
 */
package com.dalnenex.lyrical.photo2videomaker.moreapps.adapter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.dalnenex.lyrical.photo2videomaker.moreapps.MoreScreenAppItemListener;

import java.util.List;

public class AppGridAdapter extends TopAppAdapter {
    public AppGridAdapter(Context context, List<JsonObject> apps, MoreScreenAppItemListener listener) {
        super(context, apps, listener);
    }
}
