package com.braletro.varisuvijaywallpaper.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.braletro.varisuvijaywallpaper.Activity.wallpapers.Varisu_HD_Full_Size_ImgActivity;

import res.Ids;
import res.Layouts;
import res.Strings;

import y2.l_2;
import y2.m_2;
import y2.p_2;

/**
 * Loads a rewarded ad, shows it as soon as it loads, and opens the full-size wallpaper for imageId
 * once the reward fires. Every failure path ends in finish().
 */
public class VideoAdsActivity extends AppCompatActivity {
    private t3.c_2 rewardedAd;
    LinearLayout loadingLayout;
    int imageId;

    private void loadRewardedAd() {
        // The null check stops a second load while an ad is held. Each failure or dismissal sets
        // rewardedAd back to null.
        if (rewardedAd == null) {
            loadingLayout.setVisibility(View.VISIBLE);
            y2.g_2 adRequest = new y2.g_2.a_2().g();
            t3.c_2.b(this, getString(Strings.rewarded_ad_unit_id), adRequest, new t3.d_2() {
                @Override
                public void a(m_2 loadAdError) {
                    // Clearing the ad and finishing returns the user to the previous screen
                    // instead of leaving the loading view up.
                    rewardedAd = null;
                    loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(VideoAdsActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void b(Object loadedAd) {
                    onRewardedAdLoaded((t3.c_2) loadedAd);
                }

                public void onRewardedAdLoaded(t3.c_2 rewardedAd) {
                    VideoAdsActivity.this.rewardedAd = rewardedAd;
                    loadingLayout.setVisibility(View.GONE);
                    showRewardedAd();
                }
            });
        }
    }

    private void showRewardedAd() {
        if (rewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            return;
        }
        rewardedAd.c(new l_2() {
            @Override
            public void b() {
                rewardedAd = null;
                finish();
            }

            @Override
            public void c(y2.b_2 adError) {
                rewardedAd = null;
                Toast.makeText(VideoAdsActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void e() {
            }
        });
        rewardedAd.d(this, new p_2() {
            @Override
            public void a(t3.b_2 rewardItem) {
                Log.d("TAG", "The user earned the reward.");
                rewardItem.a();
                rewardItem.getType();
                // imageId is passed on under the same "FullHDImage" key it arrived with.
                Intent intent = new Intent(getApplicationContext(), Varisu_HD_Full_Size_ImgActivity.class);
                intent.putExtra("FullHDImage", imageId);
                startActivity(intent);
                // Finishing here means back from the full image skips this screen.
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_video_ads);
        loadingLayout = findViewById(Ids.loading_layout);
        // This defaults to 0 when the extra is absent, and 0 is then forwarded unchanged.
        imageId = getIntent().getIntExtra("FullHDImage", 0);

        MobileAds.a(this, new e3.c_2() {
            @Override
            public void a(e3.b_2 initializationStatus) {
            }
        });

        loadRewardedAd();
    }
}
