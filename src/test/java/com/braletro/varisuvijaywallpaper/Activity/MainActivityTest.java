/*
 * Robolectric tests of the home screen: what it shows after setup, where each entry leads, the
 * no-internet dialog when offline, and how it drives an in-app update through a
 * FakeAppUpdateManager put in place by reflection. AppTest supplies field access by name, offline
 * mode and nextStarted, whose returned Intent each navigation check reads.
 */
package com.braletro.varisuvijaywallpaper.Activity;

import static com.braletro.varisuvijaywallpaper.AppTest.field;
import static com.braletro.varisuvijaywallpaper.AppTest.nextStarted;
import static com.braletro.varisuvijaywallpaper.AppTest.setField;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.braletro.varisuvijaywallpaper.Activity.quotes.VijayQuotesListActivity;
import com.braletro.varisuvijaywallpaper.Activity.wallpapers.Wallpaper_List_Activity;
import com.braletro.varisuvijaywallpaper.AppTest;
import com.braletro.varisuvijaywallpaper.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PACKAGE = "com.braletro.varisuvijaywallpaper";

    @Test
    public void homeShowsVersionAdAndAsksForStorage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        String version = ((TextView) activity.findViewById(R.id.version_code)).getText().toString();
        System.out.println(version);
        // The label is expected to read "Version : " followed by the package's version name.
        assertEquals("Version : 1.0", version);
        TemplateView nativeAd = activity.findViewById(R.id.native_ad_view);
        // Expects the loaded native ad to put a TextView reading "Test Ad" first in the
        // TemplateView.
        assertEquals("Test Ad", ((TextView) nativeAd.getChildAt(0)).getText().toString());
        // Setup is expected to ask for write access to external storage, which Wallpaper_Download
        // writes to when saving into Pictures.
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE",
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Online, no dialog at all may appear.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void entriesOpenWallpapersQuotesStoreAndShare() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.findViewById(R.id.wallpapers_layout).performClick();
        // Each click must start exactly the screen named, read from the Intent that nextStarted
        // returns.
        assertEquals(Wallpaper_List_Activity.class.getName(), nextStarted(activity).getComponent().getClassName());
        activity.findViewById(R.id.quotes_layout).performClick();
        assertEquals(VijayQuotesListActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        activity.findViewById(R.id.rate_layout).performClick();
        Intent rate = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Same URI that AppUtils.rateApp builds from the package name.
        assertEquals("market://details?id=" + PACKAGE, rate.getDataString());

        activity.findViewById(R.id.share_layout).performClick();
        // Share goes through a chooser, so the send intent is read out of its EXTRA_INTENT.
        Intent share = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=" + PACKAGE));
    }

    @Test
    public void offlineShowsNoInternetDialogThatCloses() {
        AppTest.goOffline();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // Exactly one dialog, the offline warning, and nothing else.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please check your internet connection and try again.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dismissal finish before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The ads stand-in fails to load offline, so the slot stays empty.
        assertEquals(0, ((TemplateView) activity.findViewById(R.id.native_ad_view)).getChildCount());
    }

    @Test
    public void updateFlowStartsOnceRetriesAfterRefusalAndCompletesWhenDownloaded() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        FakeAppUpdateManager fake = new FakeAppUpdateManager(activity);
        // The fake reports an immediate update to version code 2.
        fake.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        // onCreate already ran with the real manager, so only calls made after this swap reach the
        // fake.
        setField(activity, "appUpdateManager", fake);
        // Registering the activity's own listener lets the fake's install states reach the
        // activity.
        fake.registerListener((InstallStateUpdatedListener) field(activity, "installStateListener"));

        // onResume starts no second flow for an available update: the check of onCreate does.
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fake.isImmediateFlowVisible());
        Method checkForUpdate = MainActivity.class.getDeclaredMethod("checkForUpdate");
        checkForUpdate.setAccessible(true);
        // checkForUpdate is private, so it is called by reflection; it must start the immediate
        // flow.
        checkForUpdate.invoke(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fake.isImmediateFlowVisible());

        fake.userRejectsUpdate();
        assertFalse(fake.isImmediateFlowVisible());
        controller.pause();
        // Reports the refused flow back with request code 1 and RESULT_CANCELED; the next resume
        // is expected to start the flow again.
        activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fake.isImmediateFlowVisible());

        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the download completes, the activity is expected to complete the update, which the
        // fake shows as its install splash screen.
        assertTrue(fake.isInstallSplashScreenVisible());
    }
}
