/*
 * Home screen that sends the user to video creation, the saved-video list, sharing, rating or the
 * privacy policy, and also hosts ad banners, a top-apps strip and an exit dialog. onCreate
 * inflates the layout, configures and launches the appUpdater object, shows the native banner,
 * initialises ads, and either fills or hides the top-app list depending on c.i.b.e.a_2.K(). Button
 * taps arrive in onClick, which launches a screen or fires an external intent. Back presses never
 * close the screen directly; they open an exit dialog whose two buttons decide what happens.
 */
package com.dalnenex.lyrical.photo2videomaker.Activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.h.a.a.j;
import c.h.a.a.n.d_2;

import com.dalnenex.lyrical.photo2videomaker.AppController;
import com.dalnenex.lyrical.photo2videomaker.R;
import com.dalnenex.lyrical.photo2videomaker.ads.AdHelper;
import com.dalnenex.lyrical.photo2videomaker.listener.ExitNoClickListener;
import com.dalnenex.lyrical.photo2videomaker.listener.ExitYesClickListener;
import com.dalnenex.lyrical.photo2videomaker.listener.MoreAppsClickListener;
import com.dalnenex.lyrical.photo2videomaker.listener.MoreClickListener;
import com.dalnenex.lyrical.photo2videomaker.listener.TopAppClickListener;
import com.dalnenex.lyrical.photo2videomaker.moreapps.adapter.TopAppAdapter;

public class StartActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public LinearLayout adContainer;
    public RecyclerView topAppList;

    /**
     * The create, my-video and privacy cases only pick an Intent and share the single
     * startActivity call at the end. The share and rate cases start their own intent and return
     * early. Any other id returns without launching anything.
     */
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_create_video:
                intent = new Intent(this, MainActivity.class);
                break;

            case R.id.btn_my_video:
                intent = new Intent(this, MyVideosActivity.class);
                break;

            case R.id.img_share:
                // Shares plain text: the app name as subject and a store link built from this
                // app's own package name. createChooser makes the system show the picker every
                // time instead of using a remembered default.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name1));
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(shareIntent, "choose one"));
                return;

            case R.id.img_rate:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                return;

            case R.id.llPrivacyPolicy:
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getResources().getString(R.string.privacy_policy)));
                break;

            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);

        AppController.attach(this);

        adContainer = findViewById(R.id.container);

        c.h.a.a.b_2 appUpdater = new c.h.a.a.b_2(this);
        appUpdater.d = d_2.GOOGLE_PLAY;
        appUpdater.c_4 = c.h.a.a.n.b_2.NOTIFICATION;
        appUpdater.c_4 = c.h.a.a.n.b_2.DIALOG;
        // The same Boolean.FALSE value is handed to s, g and the j constructor, so all three get
        // the same false flag.
        Boolean disabled = Boolean.FALSE;
        appUpdater.s = disabled;
        // Both o and p get dialog listeners that finish this activity, so pressing either of those
        // buttons closes the home screen.
        appUpdater.o = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StartActivity.this.finish();
            }
        };
        appUpdater.k = "";
        appUpdater.p = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StartActivity.this.finish();
            }
        };
        appUpdater.g = disabled;
        // runs the update check in the background
        (appUpdater.n = new j(appUpdater.a, disabled, appUpdater.d, null, new c.h.a.a.a_2(appUpdater))).execute();

        // The banner goes into the container looked up just above, so that lookup must come first.
        // The false argument differs from the true used for the exit dialog's banner.
        AdHelper.showNativeBanner(this, adContainer, false);

        AdHelper.initAds(this);

        topAppList = findViewById(R.id.rvAppListTop);

        findViewById(R.id.rlMoreApps).setOnClickListener(new MoreAppsClickListener(this));

        // When K() returns false, the top-app row is set to GONE instead of being left empty. The
        // more-apps and more buttons are wired either way.
        if (c.i.b.e.a_2.K()) {
            setupTopAppList();
        } else {
            topAppList.setVisibility(View.GONE);
        }


        findViewById(R.id.llMore).setOnClickListener(new MoreClickListener(this));

    }

    @Override
    public void onBackPressed() {

        // setCancelable(false) stops back presses and outside touches from dismissing the dialog,
        // so only btnYes or btnNo can end it. super.onBackPressed is never called here.
        final Dialog dialog1 = new Dialog(this, R.style.fulldialog);
        dialog1.setContentView(R.layout.dialog_exit);
        dialog1.setCancelable(false);
        AdHelper.showNativeBanner(this, dialog1.findViewById(R.id.native_banner), true);
        dialog1.findViewById(R.id.btnYes).setOnClickListener(new ExitYesClickListener(this));
        dialog1.findViewById(R.id.btnNo).setOnClickListener(new ExitNoClickListener(dialog1));
        dialog1.show();
    }

    /**
     * A span count of 1 with horizontal orientation lays the apps out as one scrolling row. The
     * adapter reads the shared AppController.topApps list, and taps go to TopAppClickListener.
     */
    public final void setupTopAppList() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);
        topAppList.setLayoutManager(layoutManager);

        TopAppAdapter adapter = new TopAppAdapter(this, AppController.topApps,
                new TopAppClickListener(this));
        topAppList.setAdapter(adapter);
    }


}
