/*
 * Start handler that launches StartActivity and then finishes the current screen.
 */
package com.dalnenex.lyrical.photo2videomaker.moreapps;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalnenex.lyrical.photo2videomaker.Activity.StartActivity;

public class StartScreenStartClickListener implements View.OnClickListener {
    private final Activity activity;

    public StartScreenStartClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, StartActivity.class));
        // Finishing after starting means back from StartActivity does not return to this screen.
        activity.finish();
    }
}
