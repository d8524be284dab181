/* Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README): only the members the app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A plain view that shows "Test Ad" once its banner has loaded. */
public class AdView extends FrameLayout {
    private AdSize adSize = AdSize.BANNER;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * The id is ignored here; the real AdView loads ads for that unit.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Offline the view stays empty, and no listener hears of the failure.
     */
    public void loadAd(AdRequest request) {
        request.deliver(getContext(), this, new AdLoadCallback<AdView>() {
            @Override
            public void onAdLoaded(AdView ad) {
                TextView label = new TextView(getContext());
                label.setText("Test Ad");
                label.setGravity(Gravity.CENTER);
                label.setTextColor(Color.WHITE);
                label.setBackgroundColor(Color.DKGRAY);
                float density = getResources().getDisplayMetrics().density;
                addView(label, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density), Gravity.CENTER));
            }
        });
    }
}
