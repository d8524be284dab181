/* Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README): only the members the app calls. */
package com.google.android.gms.ads.nativead;

/** A test native ad. */
public class NativeAd {
    public String getHeadline() {
        // Fixed here, unlike the SDK.
        return "Test Ad";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
