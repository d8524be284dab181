/* Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README): only the members the app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /**
     * The stand-in's one rule, for every kind of ad: later on the main thread, the load succeeds
     * with the given test ad when the device has an active connected network, and fails with a
     * network LoadAdError when it has none.
     */
    public <AdT> void deliver(Context context, AdT ad, AdLoadCallback<AdT> callback) {
        // Connectivity is read when the request is made, not when the result is posted; the real
        // SDK actually fetches ads over the network.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean online = info != null && info.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(new LoadAdError(2, "No network", "com.google.android.gms.ads"));
            }
        });
    }
}
