/*
 * Lets the user confirm saving one bundled wallpaper. onCreate warns when offline, loads a native
 * ad and wires the buttons, and the download button opens DialogUtils' progress dialog, whose
 * callback runs saveImage right away. saveImage decodes the drawable whose id came in the
 * "Imagesurl" extra and writes it as a PNG, named after the resource entry, into the public
 * Pictures folder. It then closes the dialog and toasts the result, while Cancel and the toolbar's
 * up arrow both just finish the screen.
 */
package com.braletro.varisuvijaywallpaper.Activity.wallpapers;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.ads.nativetemplates.TemplateView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ads.AdsManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import res.Ids;
import res.Layouts;
import utils.DialogUtils;
import utils.NetworkUtils;

/**
 * Confirms and saves one bundled wallpaper, whose drawable id arrives in the int "Imagesurl"
 * extra, as a PNG file in the device's Pictures folder.
 */
public class Wallpaper_Download extends AppCompatActivity {

    Toolbar toolbar;
    int imageId;
    Button downloadButton, cancelButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_download_vijay_quotes);

        if (!NetworkUtils.INSTANCE.isNetworkAvailable(getApplicationContext())) {
            DialogUtils.INSTANCE.showNoInternetDialog(Wallpaper_Download.this);
        }

        TemplateView nativeAdView = findViewById(Ids.native_ad_view);
        AdsManager.getInstance().loadNativeAd(Wallpaper_Download.this, nativeAdView);

        toolbar = findViewById(Ids.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Varisu_HD_Full_Size_ImgActivity puts the drawable id under "Imagesurl".
        imageId = getIntent().getIntExtra("Imagesurl", 0);

        downloadButton = findViewById(Ids.download_button);
        cancelButton = findViewById(Ids.cancel_button);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.INSTANCE.showDialog(Wallpaper_Download.this, Wallpaper_Download.this, new Function1() {
                    @Override
                    public Object invoke(Object dialog) {
                        // The callback gets the progress dialog as an Object; saveImage dismisses
                        // it whether or not the write succeeds.
                        saveImage((Dialog) dialog);
                        return Unit.INSTANCE;
                    }
                });
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void saveImage(Dialog progressDialog) {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The file name is the drawable's resource entry name, so R.drawable.wallpaper_05 gives
        // wallpaper_05.png. Saving the same wallpaper again opens the same file, and
        // FileOutputStream truncates it.
        File file = new File(folder, getResources().getResourceEntryName(imageId) + ".png");
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imageId);
        String message;
        // Creates Pictures if it is missing so the stream below can open; an existing folder is
        // left as is.
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the encoder ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            message = "Saved to " + file.getPath();
        } catch (IOException e) {
            message = "Download failed";
        }
        // Dismissed before the toast on both paths, so the dialog never stays up after an attempt.
        progressDialog.dismiss();
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
