/*
 * Entry screen that fetches the app list when K() returns true and otherwise goes straight to
 * StartActivity. On the fetch path it shows LoadingDialog, starts the getAllAppList call through
 * ApiCaller with the tag "2", and points ApiCaller.listener at an AppListResponseListener for this
 * screen. On the other path it stores default MoreApp and PrivacyPolicy values from string
 * resources when none are saved, then opens StartActivity and finishes. onDestroy undoes the
 * shared state that the fetch path sets up.
 */
package com.dalnenex.lyrical.photo2videomaker.Applist;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.dalnenex.lyrical.photo2videomaker.Activity.StartActivity;
import com.dalnenex.lyrical.photo2videomaker.AppController;
import com.dalnenex.lyrical.photo2videomaker.R;
import com.dalnenex.lyrical.photo2videomaker.api.ApiCaller;
import com.dalnenex.lyrical.photo2videomaker.api.ApiClient;
import com.dalnenex.lyrical.photo2videomaker.moreapps.AppListResponseListener;
import com.dalnenex.lyrical.photo2videomaker.moreapps.StartScreenExitClickListener;
import com.dalnenex.lyrical.photo2videomaker.moreapps.StartScreenRateUsClickListener;
import com.dalnenex.lyrical.photo2videomaker.moreapps.StartScreenStartClickListener;
import com.dalnenex.lyrical.photo2videomaker.moreapps.adapter.AppGridAdapter;
import com.dalnenex.lyrical.photo2videomaker.moreapps.progress.LoadingDialog;

import retrofit2.Call;

public class AppListStartActivity extends AppCompatActivity {

    public RecyclerView appList;
    public GridLayoutManager layoutManager;

    public AppGridAdapter adapter;

    @Override
    public void onBackPressed() {
        // The toast is shown before the default back handling, so it appears as the screen closes.
        Toast.makeText(this, "Let's GO...", Toast.LENGTH_SHORT).show();
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_app_list_start);
        AppController.attach(this);
        c.i.b.e.a_2.Z(this);
        appList = findViewById(R.id.rvAppList);
        if (c.i.b.e.a_2.K()) {

            LoadingDialog.show(this);
            Call<JsonObject> allAppList = ApiClient.getService().getAllAppList();
            new ApiCaller().call(allAppList, "2");
            // listener is static and shared by every ApiCaller, so whichever screen set it last
            // receives the responses; onDestroy clears it.
            ApiCaller.listener = new AppListResponseListener(this);
        } else {
            // A default is written only when the saved value is empty, so values saved earlier are
            // kept. Each key is committed right after its put.
            if (c.i.b.b.q1.e_2.a.getString("MoreApp", "").equals("") || c.i.b.b.q1.e_2.a.getString("MoreApp", "").isEmpty()) {
                c.i.b.b.q1.e_2.b.putString("MoreApp", getResources().getString(R.string.more_app));
                c.i.b.b.q1.e_2.b.commit();
            }
            if (c.i.b.b.q1.e_2.a.getString("PrivacyPolicy", "").equals("") || c.i.b.b.q1.e_2.a.getString("PrivacyPolicy", "").isEmpty()) {
                c.i.b.b.q1.e_2.b.putString("PrivacyPolicy", getResources().getString(R.string.privacy_policy));
                c.i.b.b.q1.e_2.b.commit();
            }
            Toast.makeText(this, "No Internet Connection found!!!", Toast.LENGTH_SHORT).show();
            Toast.makeText(this, "Let's Play Game", Toast.LENGTH_SHORT).show();
            // StartActivity is started before finish, so the user lands on the home screen instead
            // of leaving the app.
            startActivity(new Intent(this, StartActivity.class));
            finish();
        }
        findViewById(R.id.llStart).setOnClickListener(new StartScreenStartClickListener(this));
        findViewById(R.id.llExit).setOnClickListener(new StartScreenExitClickListener(this));
        findViewById(R.id.llRateUs).setOnClickListener(new StartScreenRateUsClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Dismissing the static dialog keeps it from outliving this activity. Clearing the
        // listener drops the static reference to this screen, so a late response is not delivered
        // to it.
        LoadingDialog.dismiss();
        ApiCaller.listener = null;
        super.onDestroy();
    }

}
