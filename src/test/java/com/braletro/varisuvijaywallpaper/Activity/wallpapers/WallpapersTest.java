/*
 * Robolectric tests of the wallpaper path: the grid, the unlock screen online and offline, the
 * full view with its banner, download link and back-press interstitial, and saving to Pictures.
 * Drawable ids travel as int extras built by withId, and each started screen is read from
 * nextStarted.
 */
package com.braletro.varisuvijaywallpaper.Activity.wallpapers;

import static com.braletro.varisuvijaywallpaper.AppTest.field;
import static com.braletro.varisuvijaywallpaper.AppTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletro.varisuvijaywallpaper.Activity.VideoAdsActivity;
import com.braletro.varisuvijaywallpaper.AppTest;
import com.braletro.varisuvijaywallpaper.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import ads.AdsManager;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {

    private static Intent withId(Class<? extends Activity> screen, String key, int imageId) {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen).putExtra(key, imageId);
    }

    private static void clickItem(RecyclerView recyclerView, int position) {
        // findViewHolderForAdapterPosition finds only laid-out cells, so the grid is scrolled and
        // the looper idled first.
        recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void gridListsAllWallpapersInTwoColumnsAndATapUnlocksIt() {
        Wallpaper_List_Activity activity = Robolectric.setupActivity(Wallpaper_List_Activity.class);
        RecyclerView grid = activity.findViewById(R.id.recycler_view);

        // 61 items, the same count the offline test expects.
        assertEquals(61, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        clickItem(grid, 0);
        Intent unlock = nextStarted(activity);
        assertEquals(VideoAdsActivity.class.getName(), unlock.getComponent().getClassName());
        // Position 0 carries wallpaper_01 and position 60 carries wallpaper_23, so grid order
        // doesn't follow the numbering of the drawable names.
        assertEquals(R.drawable.wallpaper_01, unlock.getIntExtra("FullHDImage", 0));
        clickItem(grid, 60);
        assertEquals(R.drawable.wallpaper_23, nextStarted(activity).getIntExtra("FullHDImage", 0));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's up arrow is its ImageButton child, and clicking it runs the listener
            // that finishes the screen.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineGridStillFillsBehindTheDialog() {
        AppTest.goOffline();
        Wallpaper_List_Activity activity = Robolectric.setupActivity(Wallpaper_List_Activity.class);

        // The offline dialog is up while the grid behind it still holds every item.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(61, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void rewardOpensTheFullWallpaper() {
        VideoAdsActivity activity = Robolectric.buildActivity(VideoAdsActivity.class,
                withId(VideoAdsActivity.class, "FullHDImage", R.drawable.wallpaper_07)).setup().get();
        // Idling lets the ad callbacks run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        Intent full = nextStarted(activity);
        // After the reward, the same drawable id goes on to the full view and the unlock screen
        // finishes.
        assertEquals(Varisu_HD_Full_Size_ImgActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(R.drawable.wallpaper_07, full.getIntExtra("FullHDImage", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineRewardedAdFailsWithAToast() {
        AppTest.goOffline();
        VideoAdsActivity activity = Robolectric.buildActivity(VideoAdsActivity.class,
                withId(VideoAdsActivity.class, "FullHDImage", R.drawable.wallpaper_07)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Offline, the rewarded ad fails to load: a toast appears, no next screen starts, and the
        // unlock screen closes.
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullViewShowsWallpaperLinksDownloadAndBackShowsInterstitial() throws Exception {
        Varisu_HD_Full_Size_ImgActivity activity = Robolectric.buildActivity(Varisu_HD_Full_Size_ImgActivity.class,
                withId(Varisu_HD_Full_Size_ImgActivity.class, "FullHDImage", R.drawable.wallpaper_05)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ImageView image = activity.findViewById(R.id.full_size_image);
        // getCreatedFromResId proves the ImageView shows the very drawable passed in.
        assertEquals(R.drawable.wallpaper_05, shadowOf(image.getDrawable()).getCreatedFromResId());
        // The banner container's first child is the AdView that loadBannerAd added.
        assertTrue(((FrameLayout) activity.findViewById(R.id.ad_container)).getChildAt(0) instanceof AdView);

        activity.findViewById(R.id.download_text).performClick();
        Intent download = nextStarted(activity);
        assertEquals(Wallpaper_Download.class.getName(), download.getComponent().getClassName());
        // An int under "Imagesurl" here, which Wallpaper_Download reads with getIntExtra.
        assertEquals(R.drawable.wallpaper_05, download.getIntExtra("Imagesurl", 0));

        // The full view must have loaded an interstitial by the time setup ends.
        assertNotNull(field(AdsManager.getInstance(), "interstitialAd"));
        // Back goes through the dispatcher so the activity's back handling runs, as a real press
        // would.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The stand-in's interstitial is dismissed once shown, and AdsManager then lets it go.
        assertNull(field(AdsManager.getInstance(), "interstitialAd"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadSavesTheWallpaperInPictures() {
        Wallpaper_Download activity = Robolectric.buildActivity(Wallpaper_Download.class,
                withId(Wallpaper_Download.class, "Imagesurl", R.drawable.wallpaper_05)).setup().get();

        activity.findViewById(R.id.download_button).performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "wallpaper_05.png");
        // A nonzero length shows the PNG was written, not just the file created.
        assertTrue(saved.length() > 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The toast shows the full path of the saved file.
        assertEquals("Saved to " + saved.getPath(), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.cancel_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
