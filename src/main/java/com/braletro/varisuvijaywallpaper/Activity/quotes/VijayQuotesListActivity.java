/*
 * Builds the quotes screen: it warns when offline, sets the toolbar as the action bar with an up
 * arrow that finishes the screen, and fills a two-column grid from the quote_urls string array
 * through QuotesAdapter.
 */
package com.braletro.varisuvijaywallpaper.Activity.quotes;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.QuotesAdapter;
import res.Arrays;
import res.Ids;
import res.Layouts;
import utils.DialogUtils;
import utils.NetworkUtils;

/**
 * Two-column grid of the quote images whose URLs the quote_urls array names. A tap opens
 * Vijay_Quotes_FullSize_ImgActivity with that URL.
 */
public class VijayQuotesListActivity extends AppCompatActivity {

    Toolbar toolbar;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_wallpaper_list);

        if (!NetworkUtils.INSTANCE.isNetworkAvailable(getApplicationContext())) {
            // The dialog doesn't stop onCreate, so the grid is still built behind it.
            DialogUtils.INSTANCE.showNoInternetDialog(VijayQuotesListActivity.this);
        }

        toolbar = findViewById(Ids.toolbar);
        setSupportActionBar(toolbar);

        // Not null here, because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.setTitle("Vijay Quotes");

        recyclerView = findViewById(Ids.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The array order is the grid order: index 1 is the second cell.
        recyclerView.setAdapter(new QuotesAdapter(this, getResources().getStringArray(Arrays.quote_urls)));
    }
}
