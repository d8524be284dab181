/*
 * Shows one quote image full screen, loading it with Glide from the URL in the "FullImage" extra,
 * with a banner ad and a toolbar whose back arrow finishes the activity. Tapping the download text
 * opens Download_Vijay_Quotes with the same URL under the "Imagesurl" key.
 */
package com.braletro.varisuvijaywallpaper.Activity.quotes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import ads.AdsManager;

import res.Ids;
import res.Layouts;

import utils.DialogUtils;
import utils.NetworkUtils;

public class Vijay_Quotes_FullSize_ImgActivity extends AppCompatActivity {
    ImageView imageView;
    String imageUrl;
    TextView downloadTextView;
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        setContentView(Layouts.activity_vijay_quotes_full_size_img);

        // Read before the network check, so the URL is kept even when the no-internet dialog
        // appears.
        imageUrl = getIntent().getStringExtra("FullImage");

        if (!NetworkUtils.INSTANCE.isNetworkAvailable(getApplicationContext())) {
            DialogUtils.INSTANCE.showNoInternetDialog(Vijay_Quotes_FullSize_ImgActivity.this);
        }

        FrameLayout frameBanner = findViewById(Ids.banner_container);
        AdsManager.getInstance().loadBannerAd(Vijay_Quotes_FullSize_ImgActivity.this, this, frameBanner);

        toolbar = findViewById(Ids.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.setTitle("Vijay Quotes");


        initViews();

    }

    private void initViews() {

        imageView = findViewById(Ids.full_image);
        downloadTextView = findViewById(Ids.download_text);


        // Loads with the application context, so the request is tied to the app-wide Glide manager
        // rather than to this activity's lifecycle.
        Glide.with(getApplicationContext()).load(imageUrl).into(imageView);


        downloadTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent downloadIntent = new Intent(getApplicationContext(), Download_Vijay_Quotes.class);
                // The key changes from "FullImage" here to "Imagesurl", which must match what
                // Download_Vijay_Quotes reads.
                downloadIntent.putExtra("Imagesurl", imageUrl);
                startActivity(downloadIntent);
            }
        });

    }
}
