/*
 * Robolectric tests of the quote path. The list hands the tapped URL to the full view, and the
 * full view loads an image over HTTP from a local server and links to Download_Vijay_Quotes. That
 * screen then enqueues the URL with DownloadManager, and withUrl builds each launch intent with
 * one string extra.
 */
package com.braletro.varisuvijaywallpaper.Activity.quotes;

import static com.braletro.varisuvijaywallpaper.AppTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.braletro.varisuvijaywallpaper.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    private static Intent withUrl(Class<?> screen, String key, String url) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, url);
    }

    @Test
    public void listShowsEachQuoteUrlAndATapOpensIt() {
        VijayQuotesListActivity activity = Robolectric.setupActivity(VijayQuotesListActivity.class);
        String[] urls = activity.getResources().getStringArray(R.array.quote_urls);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Idling lets the RecyclerView lay out, so holders exist for the lookup below.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(urls.length, list.getAdapter().getItemCount());
        // Position 1 needs at least two URLs in quote_urls.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent full = nextStarted(activity);
        assertEquals(Vijay_Quotes_FullSize_ImgActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(urls[1], full.getStringExtra("FullImage"));
    }

    @Test
    public void fullViewLoadsTheServedImageAndLinksDownload() throws Exception {
        // Read relative to the working directory the tests run in.
        byte[] png = Files.readAllBytes(Paths.get("stubs/quotes/quote_1.png"));
        // Port 0 lets the system pick a free port, which is read back when building the URL; the
        // handler sends the same PNG for every path.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/quote_1.png";
            Vijay_Quotes_FullSize_ImgActivity activity = Robolectric.buildActivity(Vijay_Quotes_FullSize_ImgActivity.class,
                    withUrl(Vijay_Quotes_FullSize_ImgActivity.class, "FullImage", url)).setup().get();
            ImageView image = activity.findViewById(R.id.full_image);
            long deadline = SystemClock.uptimeMillis() + 10_000;
            // Glide decodes off the main thread and delivers on the main looper, so the loop idles
            // and sleeps until a drawable appears or ten seconds pass.
            while (image.getDrawable() == null && SystemClock.uptimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertNotNull(image.getDrawable());
            // One child: the AdView that loadBannerAd puts in after clearing the container.
            assertEquals(1, ((FrameLayout) activity.findViewById(R.id.banner_container)).getChildCount());

            activity.findViewById(R.id.download_text).performClick();
            Intent download = nextStarted(activity);
            assertEquals(Download_Vijay_Quotes.class.getName(), download.getComponent().getClassName());
            // The quote download screen takes the URL as a string under "Imagesurl", the same key
            // that Wallpaper_Download reads as an int.
            assertEquals(url, download.getStringExtra("Imagesurl"));
        } finally {
            // Stops the server even when an assertion fails, with no delay.
            server.stop(0);
        }
    }

    @Test
    public void downloadEnqueuesTheUrlAndClosesTheDialog() {
        // Nothing listens on this port: the shadow DownloadManager only records the request.
        String url = "http://localhost:8000/quote_2.png";
        Download_Vijay_Quotes activity = Robolectric.buildActivity(Download_Vijay_Quotes.class,
                withUrl(Download_Vijay_Quotes.class, "Imagesurl", url)).setup().get();

        activity.findViewById(R.id.download_button).performClick();
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals(url, shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
        // The progress dialog must already be gone right after the click.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.cancel_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
