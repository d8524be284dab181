/*
 * Shows one bundled wallpaper drawable at full size, reading its resource id from the launching
 * intent's "FullHDImage" extra and handing the same id to Wallpaper_Download when the download
 * text is tapped. onCreate does all the work in order: toolbar setup, an offline warning, banner
 * and interstitial ad loads, then the image, the download link and back handling.
 */
package com.braletro.varisuvijaywallpaper.Activity.wallpapers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ads.AdsManager;
import res.Ids;
import res.Layouts;
import utils.BackPressHelper;
import utils.DialogUtils;
import utils.NetworkUtils;

public class Varisu_HD_Full_Size_ImgActivity extends AppCompatActivity {

    Toolbar toolbar;
    /**
     * Drawable resource id from the intent, 0 when the extra is absent; the download click reads
     * this field later.
     */
    int imageId;
    ImageView fullSizeImage;
    FloatingActionButton fab;
    LinearLayout firstLayout,secondLayout,thirdLayout;
    TextView downloadText;
    Activity activity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_full_size_image);

        toolbar = findViewById(Ids.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() here returns the bar just installed from the toolbar on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        activity = this;
        // The dialog only warns: onCreate carries on, so ads and the image are still set up
        // offline.
        if (!NetworkUtils.INSTANCE.isNetworkAvailable(getApplicationContext())) {
            DialogUtils.INSTANCE.showNoInternetDialog(this);
        }

        FrameLayout frameLayout = findViewById(Ids.ad_container);
        AdsManager.getInstance().loadBannerAd(this, this, frameLayout);
        AdsManager.getInstance().loadInterstitial(this, activity);

        Intent intent = getIntent();
        imageId = intent.getIntExtra("FullHDImage",0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fullSizeImage = findViewById(Ids.full_size_image);
        fab = findViewById(Ids.fab);

        firstLayout = findViewById(Ids.first_layout);
        secondLayout = findViewById(Ids.second_layout);
        thirdLayout = findViewById(Ids.third_layout);
        downloadText = findViewById(Ids.download_text);

        fullSizeImage.setImageResource(imageId);

        downloadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent downloadIntent = new Intent(getApplicationContext(), Wallpaper_Download.class);
                // The id is sent under the key "Imagesurl", not the "FullHDImage" key this screen
                // itself receives.
                downloadIntent.putExtra("Imagesurl", imageId);
                startActivity(downloadIntent);
            }
        });

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // finish() runs after the helper on every back press, so this screen closes
                // whatever the helper does.
                BackPressHelper.INSTANCE.handleBackPress(activity);
                finish();
            }
        });
    }

}
