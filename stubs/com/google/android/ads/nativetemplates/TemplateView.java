/* Stand-in for the native ad templates view, which no registry here serves (see README): only the members the app calls. */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/** A plain view that shows the headline of the native ad it got. */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the headline shows here; the real template also fills in icon, body, call-to-action and
     * media.
     */
    public void setNativeAd(NativeAd nativeAd) {
        TextView headline = new TextView(getContext());
        headline.setText(nativeAd.getHeadline());
        headline.setGravity(Gravity.CENTER);
        headline.setTextColor(Color.BLACK);
        headline.setBackgroundColor(Color.LTGRAY);
        headline.setMinHeight((int) (80 * getResources().getDisplayMetrics().density));
        removeAllViews();
        addView(headline);
    }
}
