/*
 * Full-screen preview of a finished video: it plays the file named by the filePath extra and
 * offers buttons to go home or to share the file to Facebook, Instagram, WhatsApp or any app.
 * onCreate sets up the window, views and click handlers and reads the intent extras. onStart
 * builds a fresh player for filePath and attaches it to playerView each time the screen becomes
 * visible, and onStop and onNewIntent call N on that player. onPause and onResume pass false and
 * true to e, relying on onStart having created the player first. Share taps go through
 * handleClick, which first turns filePath into a FileProvider content URI.
 */
package com.dalnenex.lyrical.photo2videomaker.Activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import c.h.a.a.h_2;
import c.i.b.b.g1.f_2;
import c.i.b.b.l1.q;
import c.i.b.b.p1.p;
import c.i.b.b.p1.r;
import c.i.b.b.q1.d0;
import c.i.b.b.s;
import c.i.b.b.x0;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.dalnenex.lyrical.photo2videomaker.AppController;
import com.dalnenex.lyrical.photo2videomaker.R;
import com.dalnenex.lyrical.photo2videomaker.ads.AdHelper;
import com.dalnenex.lyrical.photo2videomaker.listener.PreviewHomeClickListener;
import com.dalnenex.lyrical.photo2videomaker.listener.PreviewPlayerListener;
import com.dalnenex.lyrical.photo2videomaker.model.VideoModel;

import java.io.File;

public class VideoPreviewActivity extends AppCompatActivity {
    /**
     * Replaced with a new instance on every onStart and null before the first one, so onPause,
     * onResume, onStop and onNewIntent depend on Android calling onStart before them.
     */
    public x0 player;
    public ProgressBar progressBar;
    public PlayerView playerView;
    /**
     * Parsed by Gson from the JSON string in the video_object extra. Once it is non-null, onStart
     * knows the extras were already read.
     */
    public VideoModel videoObject;
    /**
     * Stays empty when the intent carries no extras. It serves both as the media source for
     * playback and as the file that gets shared.
     */
    public String filePath = "";

    @Override
    public void onBackPressed() {
        // Passes the event to the dispatcher, which runs any registered back callbacks and
        // otherwise does the default finish.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        player.e(false);
        player.o();

    }

    @Override
    public void onResume() {
        super.onResume();
        player.e(true);
        player.o();

    }

    @Override
    public void onStart() {
        super.onStart();

        // Re-reads the extras only when onCreate skipped them because the intent had no extras
        // bundle; normally videoObject is already set and this block does nothing.
        if (videoObject == null) {
            videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), VideoModel.class);
            filePath = getIntent().getStringExtra("filePath");
            getIntent().getStringExtra("fileName");
        }

        // The player is built here rather than in onCreate, so after onStop the preview is rebuilt
        // from filePath when the screen comes back.
        player = h_2.u(this, new c.i.b.b.n1.c_2(new c.i.b.b.n1.a_2.d_2(new p())));
        playerView.setPlayer(player);
        // The media source is filePath parsed as a Uri. Its data source gets a user-agent string
        // from d0.s, built from this activity and the fixed name passed in.
        player.M(new q(Uri.parse(filePath),
                new r(this, d0.s(this, "MyVideoMakerApplication")),
                new f_2(),
                null, null));
        player.e(true);
        player.u(2);
        playerView.d();
        // Every onStart wraps a new PreviewPlayerListener and adds it to the new player, so each
        // player instance has its own listener.
        PreviewPlayerListener playerListener = new PreviewPlayerListener(this);
        // registers the listener on the player
        player.V();
        player.c_4.h.addIfAbsent(new s.a_2(playerListener));

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        player.N();
    }


    @Override
    public void onStop() {
        super.onStop();
        player.N();
    }


    @SuppressLint("WrongConstant")
    public void handleClick(View view) {
        // Computed before the switch, so it runs for every id, home included.
        // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
        // the roots configured for the packageName + ".provider" authority.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(filePath).getAbsoluteFile());
        // Ends with the store-link prefix; each share case appends getPackageName() to complete
        // the link.
        String shareText = "I’ve use this Application. Download on Google Play..\n\n"
                + getResources().getString(R.string.app_name1)
                + "\n\nhttps://play.google.com/store/apps/details?id=";
        switch (view.getId()) {
            case R.id.home: {
                Intent intent;
                intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP together with NEW_TASK returns to an existing MainActivity by clearing
                // the activities above it, and finish removes this preview in any case.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
            break;
            case R.id.iv_fb: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_TITLE, shareText + getPackageName());
                intent.setPackage("com.facebook.katana");
                // Without FLAG_GRANT_READ_URI_PERMISSION, the receiving app cannot
                // read the FileProvider content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The installed check handles the usual missing-app case. The catch handles an
                // installed app that has no activity accepting this SEND intent. Both show the
                // same toast.
                if (isAppInstalled("com.facebook.katana")) {
                    try {
                        startActivity(Intent.createChooser(intent, "Share images..."));
                        return;
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(this, "Please Install Facebook", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(this, "Please Install Facebook", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            case R.id.iv_insta: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // Facebook and Instagram receive the text as EXTRA_TITLE, while the generic and
                // WhatsApp cases put it in EXTRA_TEXT.
                intent.putExtra(Intent.EXTRA_TITLE, shareText + getPackageName());
                intent.setPackage("com.instagram.android");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                if (isAppInstalled("com.instagram.android")) {
                    try {
                        startActivity(Intent.createChooser(intent, "Share images..."));
                        return;
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            case R.id.iv_share: {
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("video/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.putExtra(Intent.EXTRA_TEXT, shareText + getPackageName());
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "Share Your Image!"));
                    return;
                } catch (Exception ignored) {

                }
            }
            break;
            case R.id.iv_wa: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_TEXT, shareText + getPackageName());
                intent.setPackage("com.whatsapp");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (isAppInstalled("com.whatsapp")) {
                    try {
                        startActivity(Intent.createChooser(intent, "Share images..."));
                        return;
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature and the fullscreen flag must both be
        // set before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_preview);
        AppController.attach(this);
        AdHelper.initAds(this);

        LottieAnimationView imageView = findViewById(R.id.home);
        imageView.setOnClickListener(new PreviewHomeClickListener(this));


        playerView = findViewById(R.id.exo_player_video_detail);
        progressBar = findViewById(R.id.progressBar_exoplayer);
        // The extras are read here so filePath is set before onStart builds the player from it.
        if (getIntent().getExtras() != null) {
            videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), VideoModel.class);
            filePath = getIntent().getStringExtra("filePath");
            getIntent().getStringExtra("fileName");
        }

        // The back image button finishes directly instead of going through onBackPressed.
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    /**
     * Returns false only on NameNotFoundException. The package's activities are
     * included in the returned info.
     */
    public final boolean isAppInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

}
