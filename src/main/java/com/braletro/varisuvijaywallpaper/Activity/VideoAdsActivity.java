/*
 * Makes the user watch a rewarded video ad before a full-size image opens. onCreate reads the
 * image id, initializes MobileAds and calls loadRewardedAd, which shows the loading layout and
 * shows the ad as soon as it loads. Earning the reward opens Varisu_HD_Full_Size_ImgActivity with
 * the same id. A load failure, a show failure or a dismissal finishes this activity instead.
 */
package com.braletro.varisuvijaywallpaper.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.braletro.varisuvijaywallpaper.Activity.wallpapers.Varisu_HD_Full_Size_ImgActivity;

import res.Ids;
import res.Layouts;
import res.Strings;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class VideoAdsActivity extends AppCompatActivity {
    /**
     * Null until an ad loads, and reset to null after dismissal or failure; loadRewardedAd only
     * requests an ad while it is null.
     */
    private RewardedAd rewardedAd;
    LinearLayout loadingLayout;
    /**
     * Read from the "FullHDImage" extra, defaulting to 0 when absent, and passed on unchanged
     * under the same key.
     */
    int imageId;

    private void loadRewardedAd() {
        if (rewardedAd == null) {
            loadingLayout.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, getString(Strings.rewarded_ad_unit_id), adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // There is no retry: the user sees a toast and the activity closes.
                    rewardedAd = null;
                    loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(VideoAdsActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onAdLoaded(RewardedAd loadedAd) {
                    onRewardedAdLoaded(loadedAd);
                }

                public void onRewardedAdLoaded(RewardedAd rewardedAd) {
                    VideoAdsActivity.this.rewardedAd = rewardedAd;
                    loadingLayout.setVisibility(View.GONE);
                    showRewardedAd();
                }
            });
        }
    }

    private void showRewardedAd() {
        // Guards a call made before any ad has been stored; it only logs.
        if (rewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            return;
        }
        // Set before show() so that dismissal and show failure are handled.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Dismissal finishes the activity whether or not a reward was earned; the image
                // screen is opened only from onUserEarnedReward.
                rewardedAd = null;
                finish();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                rewardedAd = null;
                Toast.makeText(VideoAdsActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }
        });
        rewardedAd.show(this, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                Log.d("TAG", "The user earned the reward.");
                rewardItem.getAmount();
                rewardItem.getType();
                Intent intent = new Intent(getApplicationContext(), Varisu_HD_Full_Size_ImgActivity.class);
                intent.putExtra("FullHDImage", imageId);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_video_ads);
        loadingLayout = findViewById(Ids.loading_layout);
        imageId = getIntent().getIntExtra("FullHDImage", 0);

        // The completion listener is empty and loadRewardedAd is called straight away, without
        // waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        loadRewardedAd();
    }
}
