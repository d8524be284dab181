/*
 * Wraps Google Mobile Ads loading behind one lazily made instance: native ads go straight into a
 * given TemplateView, banners into a given FrameLayout, and interstitials are kept in a field
 * between loadInterstitial and showInterstitial. That field is the only shared state: a successful
 * load sets it, and a failed load or a dismissal clears it. So loadInterstitial must run, and its
 * callback must arrive, before showInterstitial has anything to show.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import res.Strings;

/**
 * Loads the app's native, banner and interstitial ads with the unit ids of strings.xml, and keeps
 * the last interstitial until it is shown.
 */
public class AdsManager {
    private static AdsManager instance;
    private InterstitialAd interstitialAd;

    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public void loadNativeAd(Activity activity, TemplateView templateView) {
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(Strings.native_ad_unit_id))
                .forNativeAd(templateView::setNativeAd)
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void loadBannerAd(Context context, Activity activity, FrameLayout frameLayout) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getString(Strings.banner_ad_unit_id));
        // Clearing first keeps a single AdView in the container even when this runs again for the
        // same layout.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadInterstitial(Context context, Activity activity) {
        InterstitialAd.load(context, activity.getString(Strings.interstitial_ad_unit_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        // Shown once: a dismissed ad is let go.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // This also drops any ad kept from an earlier load, so showInterstitial
                        // then does nothing.
                        interstitialAd = null;
                    }
                });
    }

    /** Shows the loaded interstitial, if there is one. */
    public void showInterstitial(Activity activity) {
        // Each shown ad is cleared on dismissal, so a second show needs a fresh loadInterstitial.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }
}
