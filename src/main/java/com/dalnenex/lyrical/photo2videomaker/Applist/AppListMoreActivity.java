/*
 * Screen that lists more apps in a three-column grid, with start, exit and rate-us buttons.
 * onCreate attaches AppController, calls c.i.b.e.a_2.Z and then setupViews. When K() returns true,
 * the connect panel is hidden and the grid is filled from AppController.moreApps. Otherwise the
 * connect panel is shown with its click listener and a no-connection toast appears.
 */
package com.dalnenex.lyrical.photo2videomaker.Applist;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.lyrical.photo2videomaker.AppController;
import com.dalnenex.lyrical.photo2videomaker.R;
import com.dalnenex.lyrical.photo2videomaker.moreapps.MoreScreenAppItemListener;
import com.dalnenex.lyrical.photo2videomaker.moreapps.MoreScreenConnectClickListener;
import com.dalnenex.lyrical.photo2videomaker.moreapps.MoreScreenExitClickListener;
import com.dalnenex.lyrical.photo2videomaker.moreapps.MoreScreenRateUsClickListener;
import com.dalnenex.lyrical.photo2videomaker.moreapps.MoreScreenStartClickListener;
import com.dalnenex.lyrical.photo2videomaker.moreapps.adapter.AppGridAdapter;

public class AppListMoreActivity extends AppCompatActivity {

    public RecyclerView appList;
    public GridLayoutManager layoutManager;

    public AppGridAdapter adapter;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();

    }

    public final void setupAppGrid() {

        layoutManager = new GridLayoutManager(this, 3);
        // The first item spans all three columns as a full-width header, and the rest take one
        // column each. With seven items, item 0 sits alone, then items 1-3 and 4-6 form two rows.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position == 0) ? 3 : 1;
            }
        });
        appList.setLayoutManager(layoutManager);

        adapter = new AppGridAdapter(this, AppController.moreApps,
                new MoreScreenAppItemListener(this));
        appList.setAdapter(adapter);



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_list_more);

        AppController.attach(this);
        c.i.b.e.a_2.Z(this);
        setupViews();

    }

    public void setupViews() {

        appList = findViewById(R.id.rvAppList);


        if (c.i.b.e.a_2.K()) {

            {
                if (findViewById(R.id.llConnectMe).getVisibility() == View.VISIBLE) {
                    findViewById(R.id.llConnectMe).setVisibility(View.GONE);
                }
                setupAppGrid();
            }
        } else {
            {

                if (findViewById(R.id.llConnectMe).getVisibility() == View.GONE) {
                    findViewById(R.id.llConnectMe).setVisibility(View.VISIBLE);
                }
                // On this branch the list gets no layout manager or adapter, so it stays empty.
                findViewById(R.id.ivConnect).setOnClickListener(new MoreScreenConnectClickListener(this));
                Toast.makeText(this, "No Internet Connection found!!!", Toast.LENGTH_SHORT).show();
            }
        }

        // The start, exit and rate-us buttons are wired on both branches, so they respond whether
        // or not the grid was loaded.
        findViewById(R.id.llStart).setOnClickListener(new MoreScreenStartClickListener(this));
        findViewById(R.id.llExit).setOnClickListener(new MoreScreenExitClickListener(this));
        findViewById(R.id.llRateUs).setOnClickListener(new MoreScreenRateUsClickListener(this));
    }

}
