/*
 * Opens links in a viewing activity; for an app entry it builds a store details link from the
 * entry's package field.
 */
package com.dalnenex.lyrical.photo2videomaker.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;

public class TopAppClickListener {
    public static final String STORE = "https://play.google.com/store/apps/details?id=";
    private final Context context;

    public TopAppClickListener(Context context) {
        this.context = context;
    }

    public void onClick(JsonObject app) {
        // For package com.example.photoeditor the opened link is STORE followed by
        // com.example.photoeditor; an entry without package fails here.
        open(context, STORE + app.get("package").getAsString());
    }

    /**
     * Static so other handlers can reuse it; the link is passed to the view intent without any
     * check.
     */
    public static void open(Context context, String link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
