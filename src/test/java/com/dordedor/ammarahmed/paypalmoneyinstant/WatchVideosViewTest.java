/*
 * Tests the watch videos screen, opened from the main screen. The next video is held back by the
 * timestamp field timeBeforeNextVideoIsPlayed, and watchFifteenSeconds moves that field into the
 * past instead of waiting. A press after that loads the next video URL into the WebView and shows
 * an ad. Closing the ad adds one point to the total shown and to the wvpointsadded preference. The
 * tests cover the early press, the order of videos with the wrap after the fiftieth, totals after
 * a cashout, and help and back navigation.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.ad;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.closeAd;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.follow;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.launch;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.pref;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.tap;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WatchVideosViewTest {

    private static String playing(WatchVideosView videos) {
        // Reads the URL last handed to the WebView's loadUrl, which is how the tests see which
        // video plays.
        return shadowOf((WebView) videos.findViewById(R.id.webviewwv)).getLastLoadedUrl();
    }

    /** Lets the 15 seconds of the playing video pass. */
    private static void watchFifteenSeconds(WatchVideosView videos) {
        // One millisecond before now, so a press made right after counts as after the wait.
        videos.timeBeforeNextVideoIsPlayed = System.currentTimeMillis() - 1;
    }

    private static WatchVideosView open() {
        MainActivity main = launch();
        tap(main, R.id.watchvideos);
        return follow(main, WatchVideosView.class);
    }

    @Test
    public void nextVideoAfterFifteenSecondsShowsAdAndClosingAddsOne() {
        WatchVideosView videos = open();
        assertEquals("5.0", text(videos, R.id.pointsnumberswv));

        tap(videos, R.id.playnextbtn);
        assertEquals("You have to watch at least 15 seconds of the video that is being played now, before you can play the next video",
                ShadowToast.getTextOfLatestToast());
        // An early press only shows the toast: no ad is up.
        assertNull(ad());

        watchFifteenSeconds(videos);
        tap(videos, R.id.playnextbtn);
        // The URL is the failure message, so a wrong video shows which one was loaded.
        assertTrue(playing(videos), playing(videos).contains("/video/145140328?"));
        closeAd();
        assertEquals("1.0", text(videos, R.id.tvtestingwv));
        // 6.0 is the starting 5 plus the one point from closing the ad.
        assertEquals("6.0", text(videos, R.id.pointsnumberswv));
        assertEquals("1.0", pref("wvpointsadded"));

        watchFifteenSeconds(videos);
        tap(videos, R.id.playnextbtn);
        assertTrue(playing(videos), playing(videos).contains("/video/145140004?"));
    }

    @Test
    public void totalTakesOffCashedOutPointsAsTheMainScreenDoes() {
        tap(launch(), R.id.addkpoints);
        Screens.setPref("pointsSubtracted", "1000.0"); // what a 1000 points cashout leaves
        // With pointsSubtracted at 1000.0 the main screen is back at 5.0, and the videos screen is
        // expected to show that same total, not the total before subtraction.
        assertEquals("5.0", text(launch(), R.id.pointsnumbers));
        WatchVideosView videos = open();
        assertEquals("5.0", text(videos, R.id.pointsnumberswv));

        watchFifteenSeconds(videos);
        tap(videos, R.id.playnextbtn);
        closeAd();
        assertEquals("6.0", text(videos, R.id.pointsnumberswv));
    }

    @Test
    public void afterVideoFiftyTheNextPressPlaysVideoOne() {
        launch();
        // These preferences are written after the main screen has launched and before the videos
        // screen opens, which reads them when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFileForWv", 0).edit()
                .putBoolean("firsttimewv", false).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("wvscreen", Context.MODE_PRIVATE).edit()
                .putString("nextvideoint", "49.0").commit();
        Screens.setPref("wvpointsadded", "0");
        WatchVideosView videos = open();

        watchFifteenSeconds(videos);
        tap(videos, R.id.playnextbtn);
        assertTrue(playing(videos), playing(videos).contains("/video/274296776?"));
        closeAd();

        watchFifteenSeconds(videos);
        tap(videos, R.id.playnextbtn);
        assertTrue(playing(videos), playing(videos).contains("/video/130631832?"));
    }

    @Test
    public void helpOpensAndClosesBackToVideos() {
        WatchVideosView videos = open();

        tap(videos, R.id.quewv);
        HelpForWatchVideos help = follow(videos, HelpForWatchVideos.class);
        tap(help, R.id.closealerthwvque);
        Screens.opens(help, WatchVideosView.class);
        tap(videos, R.id.backbuttonwv);
        Screens.opens(videos, MainActivity.class);
    }
}
