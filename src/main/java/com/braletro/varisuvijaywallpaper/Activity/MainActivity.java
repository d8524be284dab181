package com.braletro.varisuvijaywallpaper.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.play.core.install.InstallState;
import com.braletro.varisuvijaywallpaper.Activity.quotes.VijayQuotesListActivity;
import com.braletro.varisuvijaywallpaper.Activity.wallpapers.Wallpaper_List_Activity;

import ads.AdsManager;

import g6.q_2;

import r6.l_2;

import res.Ids;
import res.Layouts;

import s6.i_2;
import s6.j_2;

import utils.AppUtils;
import utils.DialogUtils;
import utils.NetworkUtils;

/**
 * Home screen with links to wallpapers, quotes, rating and sharing. It registers
 * installStateListener on appUpdateManager and checks for an app update in onCreate and again on
 * every resume.
 */
public final class MainActivity extends AppCompatActivity {
    /**
     * One request code is shared by both update checks and onActivityResult, and it must match in
     * all three places for the result to be recognised.
     */
    private int updateRequestCode = 1;
    /**
     * This is held in a field so onDestroy can pass the same instance back. A new lambda there
     * would not match the registered one.
     */
    private final u5.b_2 installStateListener = installState ->
            handleInstallState(this, (InstallState) installState);

    private static void handleInstallState(MainActivity activity, InstallState installState) {
        i_2.e(activity, "this$0");
        i_2.e(installState, "installState");
        // 11: the update has been downloaded
        if (installState.c() == 11) {
            activity.completeUpdate();
        }
    }

    private Activity activity;
    private LinearLayout wallpapersLayout, quotesLayout, rateLayout, shareLayout;
    public TextView versionView;
    private r5.b_2 appUpdateManager;

    private static void onRateClicked(MainActivity activity, View v) {
        i_2.e(activity, "this$0");
        i_2.b(activity.activity);
        AppUtils.INSTANCE.rateApp(activity.activity);
    }

    private static void onShareClicked(MainActivity activity, View v) {
        i_2.e(activity, "this$0");
        i_2.b(activity.activity);
        AppUtils.INSTANCE.shareApp(activity.activity);
    }

    private static void onWallpapersClicked(MainActivity activity, View v) {
        i_2.e(activity, "this$0");
        activity.startActivity(new Intent(activity.getApplicationContext(), Wallpaper_List_Activity.class));
    }

    private static void onQuotesClicked(MainActivity activity, View v) {
        i_2.e(activity, "this$0");
        activity.startActivity(new Intent(activity.getApplicationContext(), VijayQuotesListActivity.class));

    }

    private static void invokeResumeCallback(l_2 callback, Object arg) {
        i_2.e(callback, "$tmp0");
        callback.f(arg);
    }

    private void completeUpdate() {
        i_2.b(appUpdateManager);
        appUpdateManager.a();
    }

    /**
     * This also runs from onActivityResult after a non-OK update result, so each refusal leads to
     * a fresh query.
     */
    private void checkForUpdate() {
        i_2.b(appUpdateManager);
        u4.i_2 appUpdateInfoTask = appUpdateManager.c();
        i_2.d(appUpdateInfoTask, "getAppUpdateInfo(...)");
        final class UpdateCheckCallback extends j_2 implements l_2 {
            UpdateCheckCallback() {
                super(1);
            }

            // Starts the update flow when an update is available and allowed
            public final void handleUpdateInfo(r5.a_2 appUpdateInfo) {
                if (appUpdateInfo.c() == 2 && appUpdateInfo.a(1)) {
                    r5.b_2 appUpdateManager = MainActivity.this.getAppUpdateManager();
                    i_2.b(appUpdateManager);
                    MainActivity activity = MainActivity.this;
                    // Passing updateRequestCode lets onActivityResult pick this outcome out from
                    // other results.
                    appUpdateManager.d(appUpdateInfo, 1, activity, activity.getUpdateRequestCode());
                }
            }

            @Override
            public Object f(Object arg) {
                handleUpdateInfo((r5.a_2) arg);
                // f must return an Object, so q_2.a is returned once the info has been handled.
                return q_2.a;
            }
        }
        l_2 callback = new UpdateCheckCallback();
        appUpdateInfoTask.f(arg -> invokeUpdateCallback(callback, arg));
    }

    private static void invokeUpdateCallback(l_2 callback, Object arg) {
        i_2.e(callback, "$tmp0");
        callback.f(arg);
    }

    public final int getUpdateRequestCode() {
        return updateRequestCode;
    }

    /**
     * Before onCreate assigns versionView, this reaches the i_2.n call and returns null, so call
     * it only after setContentView.
     */
    public final TextView getVersionView() {
        TextView textView = versionView;
        if (textView != null) {
            return textView;
        }
        i_2.n("version_code");
        return null;
    }

    public final void setVersionView(TextView textView) {
        i_2.e(textView, "<set-?>");
        versionView = textView;
    }

    public final r5.b_2 getAppUpdateManager() {
        return appUpdateManager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK for the update request queries again, so the prompt
        // comes back while an update is still on offer.
        if (requestCode == updateRequestCode) {
            if (resultCode != Activity.RESULT_OK) {
                checkForUpdate();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_main);

        // The rate and share handlers read this field. They are attached at the end of onCreate,
        // after it is set.
        activity = MainActivity.this;

        if (!NetworkUtils.INSTANCE.isNetworkAvailable(getApplicationContext())) {
            DialogUtils.INSTANCE.showNoInternetDialog(MainActivity.this);
        }

        wallpapersLayout = findViewById(Ids.wallpapers_layout);
        quotesLayout = findViewById(Ids.quotes_layout);
        rateLayout = findViewById(Ids.rate_layout);
        shareLayout = findViewById(Ids.share_layout);
        View findViewById = findViewById(Ids.version_code);
        i_2.d(findViewById, "findViewById(...)");
        setVersionView((TextView) findViewById);
        // A version name of "2.1", for example, shows as "Version : 2.1".
        getVersionView().setText("Version : " + AppUtils.INSTANCE.getVersionName(getApplicationContext()));

        if (!NetworkUtils.INSTANCE.isNetworkAvailable(getApplicationContext())) {
            DialogUtils.INSTANCE.showNoInternetDialog(MainActivity.this);
        }

        TemplateView mainScreenBanner = findViewById(Ids.native_ad_view);
        AdsManager.getInstance().loadNativeAd(this, mainScreenBanner);


        // -1 means the permission is denied. Request code 1 is not read anywhere in this class.
        if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
        // The manager has to exist before checkForUpdate here and onResume later, because both
        // read the field.
        r5.b_2 create = r5.c_2.a(this);
        appUpdateManager = create;
        i_2.b(create);
        // The listener is registered before the first check, and unregistered in onDestroy.
        create.e(installStateListener);
        checkForUpdate();
        rateLayout.setOnClickListener(v -> onRateClicked(this, v));
        shareLayout.setOnClickListener(v -> onShareClicked(this, v));
        wallpapersLayout.setOnClickListener(v -> onWallpapersClicked(this, v));
        quotesLayout.setOnClickListener(v -> onQuotesClicked(this, v));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        i_2.b(appUpdateManager);
        appUpdateManager.b(installStateListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        i_2.b(appUpdateManager);
        // This repeats checkForUpdate on every resume, so an update offered while the app was in
        // the background is still picked up. On first launch it runs after the check in onCreate.
        u4.i_2 appUpdateInfoTask =    appUpdateManager.c();
        final class ResumeUpdateCallback extends j_2 implements l_2 {
            ResumeUpdateCallback() {
                super(1);
            }

            // Starts the update flow when an update is available and allowed
            public final void handleUpdateInfo(r5.a_2 appUpdateInfo){
                if (appUpdateInfo.c() == 2 && appUpdateInfo.a(1)) {
                    r5.b_2 appUpdateManager = MainActivity.this
                            .getAppUpdateManager();
                    i_2.b(appUpdateManager);
                    MainActivity activity = MainActivity.this;
                    // Uses the same request code as checkForUpdate, so onActivityResult handles
                    // both paths alike.
                    appUpdateManager.d(appUpdateInfo, 1, activity, activity.getUpdateRequestCode());
                }
            }

            @Override
            public Object f(Object arg) {
                handleUpdateInfo((r5.a_2) arg);
                return q_2.a;
            }
        }
        l_2 callback = new ResumeUpdateCallback();
        appUpdateInfoTask.f(arg -> invokeResumeCallback(callback, arg));
    }
}
