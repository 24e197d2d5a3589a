// Stand-in for the ad service: no ad is served, so the banner containers stay empty.
package com.dalnenex.lyrical.photo2videomaker.ads;

import android.app.Activity;
import android.widget.LinearLayout;

public class AdHelper {
    public static void showNativeBanner(Activity activity, LinearLayout container, boolean large) {
    }

    public static void initAds(Activity activity) {
    }
}
