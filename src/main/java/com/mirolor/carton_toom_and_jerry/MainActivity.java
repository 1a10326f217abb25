/*
 * Shows the app list kept by RemoteConfig as a two-column grid in the rvApps RecyclerView, and
 * opens a tapped entry's url with an ACTION_VIEW intent. It reads only the stored copy and never
 * downloads, so it shows what the last successful RemoteConfig.load() kept, or an empty grid when
 * nothing was kept.
 */
package com.mirolor.carton_toom_and_jerry;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mirolor.carton_toom_and_jerry.adapters.AppListAdapter;
import com.mirolor.carton_toom_and_jerry.adapters.MyGridLayoutManager;
import com.mirolor.carton_toom_and_jerry.data.RemoteConfig;
import com.mirolor.carton_toom_and_jerry.models.AppItem;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Final because the click listener below captures it, and the adapter's positions index
        // into this same list.
        final ArrayList<AppItem> apps = new RemoteConfig(this).getApps();
        RecyclerView appsView = findViewById(R.id.rvApps);
        // The layout manager gets its own ArrayList copy, so later changes to apps would not reach
        // it.
        appsView.setLayoutManager(new MyGridLayoutManager(this, 2, new ArrayList<Object>(apps)));
        AppListAdapter adapter = new AppListAdapter(apps, this);
        adapter.setOnAppClickListener(new AppListAdapter.OnAppClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // position comes from the adapter, which was built from the same apps list, so it
                // picks the tapped entry's url.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).getUrl())));
            }
        });
        appsView.setAdapter(adapter);
    }
}
