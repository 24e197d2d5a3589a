/*
 * Keeps process-wide static state: the current activity, used for resources and system services,
 * and the two app lists that the server response fills.
 */
package com.dalnenex.lyrical.photo2videomaker;

import android.app.Activity;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class AppController {
    public static Activity activity;
    public static List<JsonObject> topApps = new ArrayList<>();
    public static List<JsonObject> moreApps = new ArrayList<>();

    public static void attach(Activity activity) {
        AppController.activity = activity;
    }
}
