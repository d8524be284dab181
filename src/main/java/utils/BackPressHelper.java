/*
 * Sends a back press to AdsManager's interstitial, which shows only if one is loaded and not yet
 * dismissed; nothing here loads a new one.
 */
package utils;

import android.app.Activity;

import ads.AdsManager;

/** What a back press does before a screen closes: show the interstitial that AdsManager loaded. */
public final class BackPressHelper {
    public static final BackPressHelper INSTANCE = new BackPressHelper();

    private BackPressHelper() {
    }

    public final void handleBackPress(Activity activity) {
        AdsManager.getInstance().showInterstitial(activity);
    }
}
