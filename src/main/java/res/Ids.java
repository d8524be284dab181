/*
 * Collects the view ids that the activities, adapters and tests look up, each equal to its R.id
 * value.
 */
package res;

import com.braletro.varisuvijaywallpaper.R;

/** The app's R.id ids that aapt makes, under the name the activities use. */
public final class Ids {
    public static final int ad_container = R.id.ad_container;
    public static final int banner_container = R.id.banner_container;
    /**
     * The confirm and cancel buttons of the download screen.
     */
    public static final int cancel_button = R.id.cancel_button;
    public static final int download_button = R.id.download_button;
    public static final int download_text = R.id.download_text;
    public static final int fab = R.id.fab;
    public static final int first_layout = R.id.first_layout;
    public static final int full_image = R.id.full_image;
    public static final int full_size_image = R.id.full_size_image;
    /**
     * The ImageView inside list_item_image that both grid adapters bind through the shared
     * ViewHolder.
     */
    public static final int item_image = R.id.item_image;
    public static final int loading_layout = R.id.loading_layout;
    /**
     * The TemplateView that AdsManager.loadNativeAd fills.
     */
    public static final int native_ad_view = R.id.native_ad_view;
    public static final int quotes_layout = R.id.quotes_layout;
    public static final int rate_layout = R.id.rate_layout;
    /**
     * The grid of both list screens.
     */
    public static final int recycler_view = R.id.recycler_view;
    public static final int second_layout = R.id.second_layout;
    public static final int share_layout = R.id.share_layout;
    public static final int third_layout = R.id.third_layout;
    /**
     * The toolbar each screen sets as its action bar; its up arrow finishes the screen.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int version_code = R.id.version_code;
    public static final int wallpapers_layout = R.id.wallpapers_layout;
}
