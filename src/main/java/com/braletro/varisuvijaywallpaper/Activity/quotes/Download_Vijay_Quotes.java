/*
 * Lets the user download a quote image whose URL arrives in the "Imagesurl" extra. onCreate shows
 * a native ad and a toolbar whose back arrow finishes the activity, then wires the buttons.
 * Download opens a dialog through DialogUtils, and its callback stores the dialog and calls
 * startDownload, which hands the URL to the system DownloadManager and closes the dialog. Cancel
 * simply finishes.
 */
package com.braletro.varisuvijaywallpaper.Activity.quotes;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.ads.nativetemplates.TemplateView;

import ads.AdsManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import res.Ids;
import res.Layouts;

import utils.DialogUtils;
import utils.NetworkUtils;

public class Download_Vijay_Quotes extends AppCompatActivity {


    Toolbar toolbar;
    String imageUrl;
    Button downloadButton, cancelButton;
    private Activity activity;
    /**
     * Holds the dialog handed to the callback in showDownloadDialog, so that startDownload can
     * dismiss it.
     */
    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_download_vijay_quotes);

        activity = Download_Vijay_Quotes.this;

        // Without a network only a dialog is shown; the ad, toolbar and buttons are still set up.
        if (!NetworkUtils.INSTANCE.isNetworkAvailable(getApplicationContext())) {
            DialogUtils.INSTANCE.showNoInternetDialog(Download_Vijay_Quotes.this);
        }

        TemplateView nativeAdView = findViewById(Ids.native_ad_view);
        AdsManager.getInstance().loadNativeAd(Download_Vijay_Quotes.this, nativeAdView);

        toolbar = findViewById(Ids.toolbar);
        setSupportActionBar(toolbar);

        // The action bar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.setTitle("Vijay Quotes");

        imageUrl = getIntent().getStringExtra("Imagesurl");

        setupButtons();
    }

    private void setupButtons() {
        downloadButton = findViewById(Ids.download_button);
        cancelButton = findViewById(Ids.cancel_button);

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDownloadDialog();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void showDownloadDialog() {
        DialogUtils.INSTANCE.showDialog(Download_Vijay_Quotes.this, activity, new Function1() {
            // Called with the dialog through invoke; it must store the dialog before startDownload
            // runs, or the dismissal there is skipped.
            public Unit onDialogShown(Dialog dialog) {
                progressDialog = dialog;
                startDownload();
                // Function1 needs a return value; the result is not used here.
                return null;
            }

            @Override
            public Object invoke(Object dialog) {
                return onDialogShown((Dialog) dialog);
            }
        });
    }

    private void startDownload() {
        Toast.makeText(getApplicationContext(), "Downloading...", Toast.LENGTH_SHORT).show();

        DownloadManager downloadmanager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(imageUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The two flags are ORed, so the download may run over Wi-Fi or mobile data.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        // The system notification stays visible while downloading and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // The returned download id is not kept, so this activity does not track progress; the
        // system service carries out the download.
        downloadmanager.enqueue(request);

        // The dialog closes right after enqueueing, not when the file finishes.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
