/*
 * Static, stateless helpers that work through Robolectric shadows or reflection, so tests may call
 * them in any order.
 */
package com.braletro.varisuvijaywallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** What the screen tests share: going offline, the next started activity, private fields. */
public final class AppTest {
    private AppTest() {
    }

    public static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Call this before any ad loads: the AdRequest stub reads connectivity when a request is
        // made, and fails the load when no network is active.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static Object field(Object owner, String name) throws Exception {
        // Only the runtime class is searched, so a field inherited from a superclass throws
        // NoSuchFieldException; setField behaves the same way.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    public static void setField(Object owner, String name, Object value) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }
}
