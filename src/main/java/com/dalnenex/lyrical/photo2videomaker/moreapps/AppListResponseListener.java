/*
 * Receives app-list results; for code "2" it copies both app arrays into AppController, saves the
 * more-apps and privacy links to preferences, closes the loading dialog and shows the more apps in
 * a three-column grid on the start activity. On failure it closes the dialog and shows a toast.
 */
package com.dalnenex.lyrical.photo2videomaker.moreapps;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import c.i.b.b.q1.e_2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalnenex.lyrical.photo2videomaker.AppController;
import com.dalnenex.lyrical.photo2videomaker.Applist.AppListStartActivity;
import com.dalnenex.lyrical.photo2videomaker.moreapps.adapter.AppGridAdapter;
import com.dalnenex.lyrical.photo2videomaker.moreapps.progress.LoadingDialog;

import java.util.List;

public class AppListResponseListener {
    private final AppListStartActivity activity;

    public AppListResponseListener(AppListStartActivity activity) {
        this.activity = activity;
    }

    public void onResponse(JsonObject body, String code) {
        // Responses tagged with any other code are ignored and leave the loading dialog showing.
        if (!code.equals("2")) {
            return;
        }
        fill(AppController.topApps, body, "top_apps");
        fill(AppController.moreApps, body, "more_apps");
        // e_2.b must already be set by a_2.Z; body must hold more_app and privacy_policy as
        // strings.
        e_2.b.putString("MoreApp", body.get("more_app").getAsString());
        e_2.b.putString("PrivacyPolicy", body.get("privacy_policy").getAsString());
        // commit saves both links at once, on this thread, before the grid is built.
        e_2.b.commit();
        LoadingDialog.dismiss();
        activity.layoutManager = new GridLayoutManager(activity, 3);
        activity.appList.setLayoutManager(activity.layoutManager);
        activity.adapter = new AppGridAdapter(activity, AppController.moreApps, new MoreScreenAppItemListener(activity));
        activity.appList.setAdapter(activity.adapter);
    }

    public void onFailure(String code) {
        LoadingDialog.dismiss();
        Toast.makeText(activity, "Could not load the app list", Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears and refills the same list object, so code holding it sees the new entries; the key
     * must name a JSON array in body.
     */
    private static void fill(List<JsonObject> apps, JsonObject body, String key) {
        apps.clear();
        for (JsonElement app : body.getAsJsonArray(key)) {
            apps.add(app.getAsJsonObject());
        }
    }
}
