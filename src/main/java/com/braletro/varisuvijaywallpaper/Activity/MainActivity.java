/*
 * Home screen activity that sends four menu rows to the wallpaper list, the quotes list, rating
 * and sharing, shows the app version and a native ad, and runs Play in-app updates. onCreate
 * creates appUpdateManager before anything else uses it, then registers the listener and runs the
 * first check. onResume, onActivityResult and the install state listener all reuse that one
 * manager, so they depend on onCreate having run. An available immediate update starts the Play
 * flow under updateRequestCode, and a non-OK result for that code leads to another check. A
 * DOWNLOADED install state calls completeUpdate.
 */
package com.braletro.varisuvijaywallpaper.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.braletro.varisuvijaywallpaper.Activity.quotes.VijayQuotesListActivity;
import com.braletro.varisuvijaywallpaper.Activity.wallpapers.Wallpaper_List_Activity;

import ads.AdsManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import res.Ids;
import res.Layouts;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import utils.AppUtils;
import utils.DialogUtils;
import utils.NetworkUtils;

/**
 * Home screen with links to wallpapers, quotes, rating and sharing. It registers
 * installStateListener on appUpdateManager and checks for an app update in onCreate and again on
 * every resume, where only an update left in progress is started again.
 */
public final class MainActivity extends AppCompatActivity {
    /**
     * Request code passed to startUpdateFlowForResult and matched in onActivityResult; both read
     * this one field, so changing it keeps them in step.
     */
    private int updateRequestCode = 1;
    /**
     * The field initializer captures this; the lambda does nothing until onCreate registers it
     * with appUpdateManager.
     */
    private final InstallStateUpdatedListener installStateListener = installState ->
            handleInstallState(this, installState);

    /**
     * Static helper the listener lambda calls; every install status other than DOWNLOADED is
     * ignored here.
     */
    private static void handleInstallState(MainActivity activity, InstallState installState) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(installState, "installState");
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            activity.completeUpdate();
        }
    }

    /**
     * Set to this in onCreate; the rate and share handlers pass it to AppUtils, and checkNotNull
     * throws NullPointerException if it is still null.
     */
    private Activity activity;
    private LinearLayout wallpapersLayout, quotesLayout, rateLayout, shareLayout;
    public TextView versionView;
    /**
     * Null until onCreate; each method that uses it calls Intrinsics.checkNotNull first, which
     * throws NullPointerException rather than carrying on with null.
     */
    private AppUpdateManager appUpdateManager;

    private static void onRateClicked(MainActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNull(activity.activity);
        AppUtils.INSTANCE.rateApp(activity.activity);
    }

    private static void onShareClicked(MainActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNull(activity.activity);
        AppUtils.INSTANCE.shareApp(activity.activity);
    }

    private static void onWallpapersClicked(MainActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity.getApplicationContext(), Wallpaper_List_Activity.class));
    }

    private static void onQuotesClicked(MainActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity.getApplicationContext(), VijayQuotesListActivity.class));

    }

    /**
     * Bridges the Task success listener in onResume to the Function1 callback;
     * checkNotNullParameter throws if the callback is null.
     */
    private static void invokeResumeCallback(Function1 callback, Object arg) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(arg);
    }

    /**
     * Reached only from the install state listener, once the update has reached DOWNLOADED.
     */
    private void completeUpdate() {
        Intrinsics.checkNotNull(appUpdateManager);
        appUpdateManager.completeUpdate();
    }

    private void checkForUpdate() {
        Intrinsics.checkNotNull(appUpdateManager);
        // getAppUpdateInfo works asynchronously and only a success listener is attached, so a
        // failed lookup starts no update flow.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(appUpdateInfoTask, "getAppUpdateInfo(...)");
        final class UpdateCheckCallback extends Lambda implements Function1 {
            UpdateCheckCallback() {
                super(1);
            }

            // Starts the update flow when an update is available and allowed
            public final void handleUpdateInfo(AppUpdateInfo appUpdateInfo) {
                // Both conditions must hold: for example, UPDATE_AVAILABLE with only flexible
                // updates allowed does nothing here.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    AppUpdateManager appUpdateManager = MainActivity.this.getAppUpdateManager();
                    Intrinsics.checkNotNull(appUpdateManager);
                    try {
                        // Starts the full-screen Play update UI; its result returns to
                        // onActivityResult under getUpdateRequestCode().
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, MainActivity.this, getUpdateRequestCode());
                    } catch (IntentSender.SendIntentException e) {
                        // A failed launch is printed and dropped, with no retry.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public Object invoke(Object arg) {
                handleUpdateInfo((AppUpdateInfo) arg);
                // invoke must return an Object, so Unit.INSTANCE is returned once the info has been handled.
                return Unit.INSTANCE;
            }
        }
        Function1 callback = new UpdateCheckCallback();
        // The callback runs later, after checkForUpdate has already returned.
        appUpdateInfoTask.addOnSuccessListener(arg -> invokeUpdateCallback(callback, arg));
    }

    private static void invokeUpdateCallback(Function1 callback, Object arg) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(arg);
    }

    public final int getUpdateRequestCode() {
        return updateRequestCode;
    }

    /**
     * Before onCreate assigns versionView, this reaches the Intrinsics.throwUninitializedPropertyAccessException call and returns null, so call
     * it only after setContentView.
     */
    public final TextView getVersionView() {
        TextView textView = versionView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("version_code");
        return null;
    }

    public final void setVersionView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        versionView = textView;
    }

    public final AppUpdateManager getAppUpdateManager() {
        return appUpdateManager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes only reach super. For the update code, any result other than
        // RESULT_OK runs checkForUpdate again, so a cancel (RESULT_CANCELED) on an update that is
        // still available brings the flow back.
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

        activity = MainActivity.this;

        // Without a network only a dialog is shown; the setup below still runs, so the ad and the
        // update check are still attempted.
        if (!NetworkUtils.INSTANCE.isNetworkAvailable(getApplicationContext())) {
            DialogUtils.INSTANCE.showNoInternetDialog(MainActivity.this);
        }

        wallpapersLayout = findViewById(Ids.wallpapers_layout);
        quotesLayout = findViewById(Ids.quotes_layout);
        rateLayout = findViewById(Ids.rate_layout);
        shareLayout = findViewById(Ids.share_layout);
        TextView versionText = findViewById(Ids.version_code);
        Intrinsics.checkNotNullExpressionValue(versionText, "findViewById(...)");
        setVersionView(versionText);
        // Builds text such as "Version : 2.1" from the version name AppUtils returns.
        getVersionView().setText("Version : " + AppUtils.INSTANCE.getVersionName(getApplicationContext()));

        TemplateView nativeAdView = findViewById(Ids.native_ad_view);
        AdsManager.getInstance().loadNativeAd(this, nativeAdView);


        // Request code 1 is not read anywhere in this class.
        if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
        // Must come before registerListener and checkForUpdate, both of which need a non-null
        // manager; onResume also relies on this having run.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        Intrinsics.checkNotNull(appUpdateManager);
        appUpdateManager.registerListener(installStateListener);
        checkForUpdate();
        rateLayout.setOnClickListener(v -> onRateClicked(this, v));
        shareLayout.setOnClickListener(v -> onShareClicked(this, v));
        wallpapersLayout.setOnClickListener(v -> onWallpapersClicked(this, v));
        quotesLayout.setOnClickListener(v -> onQuotesClicked(this, v));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Intrinsics.checkNotNull(appUpdateManager);
        // Pairs with registerListener in onCreate, so the listener is no longer called for a
        // destroyed activity.
        appUpdateManager.unregisterListener(installStateListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intrinsics.checkNotNull(appUpdateManager);
        // Resumes an immediate update left in progress. An available one is started by
        // checkForUpdate alone, so the check in onCreate or onActivityResult is not doubled here.
        Task<AppUpdateInfo> appUpdateInfoTask =    appUpdateManager.getAppUpdateInfo();
        final class ResumeUpdateCallback extends Lambda implements Function1 {
            ResumeUpdateCallback() {
                super(1);
            }

            // Starts the update flow again when an update is in progress and allowed
            public final void handleUpdateInfo(AppUpdateInfo appUpdateInfo){
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    AppUpdateManager appUpdateManager = MainActivity.this
                            .getAppUpdateManager();
                    Intrinsics.checkNotNull(appUpdateManager);
                    try {
                        // Relaunched with the same request code, so onActivityResult handles a
                        // resumed flow the same way as the first one.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, MainActivity.this, getUpdateRequestCode());
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public Object invoke(Object arg) {
                handleUpdateInfo((AppUpdateInfo) arg);
                return Unit.INSTANCE;
            }
        }
        Function1 callback = new ResumeUpdateCallback();
        appUpdateInfoTask.addOnSuccessListener(arg -> invokeResumeCallback(callback, arg));
    }
}
