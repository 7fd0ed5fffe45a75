/*
 * Drives the app's screens under Robolectric the way a user would. launch starts the main screen
 * from the package's launch intent; tap clicks a view and then drains the main looper so work
 * posted by the click has run; follow and opens check the intent recorded for the last started
 * activity. pref and setPref read and write the default shared preferences as strings. The ad
 * helpers find the newest showing dialog that has a close button and click its square or its close
 * button. awaitToast waits up to 20 seconds for a toast that a network answer produces.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Moves through the app's screens as a user does: launch, tap, follow the screen a tap opened. */
final class Screens {

    private Screens() {
    }

    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be found and clicked at once.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Asserts that the last tap opened {@code screen}, and starts it with the tap's intent. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, opens(from, screen)).setup().get();
    }

    /** Asserts that the last tap opened {@code screen}; returns the tap's intent. */
    static Intent opens(Activity from, Class<? extends Activity> screen) {
        // Robolectric removes the intent it returns from its queue, so each started screen can be
        // checked only once, and a second call sees the next start or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Without this, handlers and animations posted by the click would not run before the
        // test's next assertion.
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String pref(String key) {
        // An unset key gives null rather than a default value.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString(key, null);
    }

    static void setPref(String key, String value) {
        // commit writes synchronously, so a screen opened right after reads the new value.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString(key, value).commit();
    }

    /** The ad placeholder on screen now, or null. */
    static Dialog ad() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog, so the latest open ad wins over older ones; only dialogs
        // holding a view with the close-button id count as ads.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.findViewById(android.R.id.closeButton) != null) {
                return dialog;
            }
        }
        return null;
    }

    static void tapAd() {
        assertNotNull("no ad is showing", ad());
        ad().findViewById(android.R.id.button1).performClick();
        idle();
    }

    static void closeAd() {
        assertNotNull("no ad is showing", ad());
        ad().findViewById(android.R.id.closeButton).performClick();
        idle();
    }

    /** Idles the main looper until {@code toast} is the latest toast (network answers). */
    static void awaitToast(String toast) throws InterruptedException {
        // Real time is used here because the network answer arrives on another thread; each 50 ms
        // sleep gives it time, and each idle runs what it posted to the main looper.
        long deadline = System.currentTimeMillis() + 20000;
        while (!toast.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            idle();
        }
        // Past the deadline this assertion fails and reports the latest toast seen.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
