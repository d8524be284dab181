/* Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README): only the members the app calls. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final Context context;
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(Context context, NativeAd.OnNativeAdLoadedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // A failed load reaches no one here; the real loader reports it through an AdListener set
        // with withAdListener.
        request.deliver(context, new NativeAd(), new AdLoadCallback<NativeAd>() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                listener.onNativeAdLoaded(ad);
            }
        });
    }

    public static class Builder {
        private final Context context;
        private NativeAd.OnNativeAdLoadedListener listener;

        /**
         * adUnitId is ignored.
         */
        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, listener);
        }
    }
}
