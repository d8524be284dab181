/*
 * Names the ad unit id strings, one per ad format, that AdsManager reads through an activity.
 */
package res;

import com.braletro.varisuvijaywallpaper.R;

/** The app's R.string ids that aapt makes, under the name the activities use. */
public final class Strings {
    public static final int banner_ad_unit_id = R.string.banner_ad_unit_id;
    public static final int interstitial_ad_unit_id = R.string.interstitial_ad_unit_id;
    public static final int native_ad_unit_id = R.string.native_ad_unit_id;
    public static final int rewarded_ad_unit_id = R.string.rewarded_ad_unit_id;
}
