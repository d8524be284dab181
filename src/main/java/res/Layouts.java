/*
 * Names the layout ids that the activities and adapters inflate.
 */
package res;

import com.braletro.varisuvijaywallpaper.R;

/** The app's R.layout ids that aapt makes, under the name the activities use. */
public final class Layouts {
    /**
     * Wallpaper_Download also uses this as its confirm screen, holding the native ad view and the
     * two buttons.
     */
    public static final int activity_download_vijay_quotes = R.layout.activity_download_vijay_quotes;
    public static final int activity_full_size_image = R.layout.activity_full_size_image;
    public static final int activity_main = R.layout.activity_main;
    public static final int activity_video_ads = R.layout.activity_video_ads;
    public static final int activity_vijay_quotes_full_size_img = R.layout.activity_vijay_quotes_full_size_img;
    public static final int activity_wallpaper_list = R.layout.activity_wallpaper_list;
    /**
     * One grid cell, inflated by both adapters.
     */
    public static final int list_item_image = R.layout.list_item_image;
}
