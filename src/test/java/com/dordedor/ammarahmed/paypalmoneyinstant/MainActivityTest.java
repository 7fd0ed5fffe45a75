/*
 * Robolectric tests of the main screen. They cover the first-start bonus, the once-a-day check-in
 * driven by the "loginref" preferences, the click-ad cover and its reward, the rewarded video,
 * menu navigation and the test-points button. MENU and AD_COVER list the views that must show or
 * hide together.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.ad;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.closeAd;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.follow;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.launch;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.opens;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.pref;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.tap;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.tapAd;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final int[] MENU = {R.id.coverscreenmenu, R.id.ndmainmenu, R.id.mtcover, R.id.menutitle,
            R.id.earnpointsitem, R.id.cashoutitem, R.id.faqsitem, R.id.shareitem, R.id.contactusitem, R.id.menuclkreturn};
    private static final int[] AD_COVER = {R.id.adloadingcover, R.id.adloadtingtextimg, R.id.loadingpb,
            R.id.loadagainclkads, R.id.cancelclkads};

    private static void assertShown(MainActivity main, int[] ids, int visibility) {
        for (int id : ids) {
            assertEquals(main.getResources().getResourceEntryName(id), visibility, main.findViewById(id).getVisibility());
        }
    }

    @Test
    public void firstStartGivesFivePoints() {
        MainActivity main = launch();

        // The first launch grants 5 points and stores them as "5.0" under "originalmainpoints".
        assertEquals("5.0", text(main, R.id.pointsnumbers));
        assertEquals("5.0", pref("originalmainpoints"));
        assertEquals("5 Points Added For Using The App First Time ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkInAddsOnePointOnceADay() {
        MainActivity main = launch();

        tap(main, R.id.checkinpoints);
        // The check-in adds 1 (5 → 6) and swaps the live button for the already-checked-in one.
        assertEquals("6.0", text(main, R.id.pointsnumbers));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.checkinpoints).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.checkinpoints2).getVisibility());

        tap(main, R.id.checkinpoints2);
        assertEquals("Already Checked In. Please Check In Tommorow", ShadowToast.getTextOfLatestToast());
        assertEquals("6.0", text(main, R.id.pointsnumbers));

        // A day later: the stored time of the next check-in has passed.
        RuntimeEnvironment.getApplication().getSharedPreferences("loginref", Context.MODE_PRIVATE).edit()
                .putString("timetxtview", Long.toString(System.currentTimeMillis() - 1000)).commit();
        MainActivity later = launch();
        assertEquals(View.VISIBLE, later.findViewById(R.id.checkinpoints).getVisibility());
        assertEquals(View.INVISIBLE, later.findViewById(R.id.checkinpoints2).getVisibility());
        tap(later, R.id.checkinpoints);
        // The earlier 6 points persisted, so the new check-in gives 7.0.
        assertEquals("7.0", text(later, R.id.pointsnumbers));
    }

    @Test
    public void tappingTheClickAdAddsTenAndHidesTheCover() {
        MainActivity main = launch();

        tap(main, R.id.clickads);
        assertShown(main, AD_COVER, View.VISIBLE);
        assertNotNull(ad());

        tapAd();
        // Tapping the ad adds 10 (5 → 15) at once, before the ad is closed, and hides the cover.
        assertEquals("15.0", text(main, R.id.pointsnumbers));
        assertEquals("15.0", pref("originalmainpoints"));
        assertShown(main, AD_COVER, View.INVISIBLE);
        closeAd();
        assertNull(ad());
        assertEquals("10 points added for clicking Ad", ShadowToast.getTextOfLatestToast());

        tap(main, R.id.loadagainclkads);
        tap(main, R.id.cancelclkads);
        assertShown(main, AD_COVER, View.INVISIBLE);
        // Load-again followed by cancel leaves the cover hidden and the total unchanged.
        assertEquals("15.0", text(main, R.id.pointsnumbers));
    }

    @Test
    public void closingAdWithoutTappingAddsNothing() {
        MainActivity main = launch();

        tap(main, R.id.clickads);
        closeAd();

        assertShown(main, AD_COVER, View.INVISIBLE);
        // Closing the ad without tapping it hides the cover and adds nothing.
        assertEquals("5.0", text(main, R.id.pointsnumbers));
    }

    @Test
    public void watchedRewardedVideoAddsThreeAndReloads() {
        MainActivity main = launch();

        tap(main, R.id.watchvideosrv);
        assertNotNull(ad());
        tap(main, R.id.watchvideosrv);
        // Asking for another video while one is showing is refused with a toast.
        assertEquals("Video Unavailable ", ShadowToast.getTextOfLatestToast());
        closeAd();
        // Closing the watched video adds 3 (5 → 8), and the next tap gets another video: 8 → 11.
        assertEquals("8.0", text(main, R.id.pointsnumbers));

        tap(main, R.id.watchvideosrv);
        closeAd();
        assertEquals("11.0", text(main, R.id.pointsnumbers));
        assertEquals("11.0", pref("originalmainpoints"));
    }

    @Test
    public void menuOpensClosesAndEachItemOpensItsScreen() {
        MainActivity main = launch();

        tap(main, R.id.menuclk);
        assertShown(main, MENU, View.VISIBLE);
        // The menu button hides while the menu is open and returns when it closes.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.menuclk).getVisibility());
        tap(main, R.id.menuclkreturn);
        assertShown(main, MENU, View.INVISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.menuclk).getVisibility());

        tap(main, R.id.menuclk);
        tap(main, R.id.coverscreenmenu);
        assertShown(main, MENU, View.INVISIBLE);

        tap(main, R.id.menuclk);
        tap(main, R.id.earnpointsitem);
        assertShown(main, MENU, View.INVISIBLE);
        // The earn-points item only closes the menu, leaving the main screen's earning buttons in
        // view.
        assertEquals(View.VISIBLE, main.findViewById(R.id.clickads).getVisibility());

        tap(main, R.id.cashoutitem);
        opens(main, CashoutView.class);
        tap(main, R.id.faqsitem);
        opens(main, FaqsView.class);
        tap(main, R.id.shareitem);
        opens(main, ShareView.class);
        tap(main, R.id.contactusitem);
        opens(main, ContactUsView.class);
        tap(main, R.id.watchvideos);
        opens(main, WatchVideosView.class);
        tap(main, R.id.spinwheel);
        opens(main, SpinWheelView.class);
        tap(main, R.id.breakcube);
        opens(main, ViewOfGameSelectOption.class);
    }

    @Test
    public void testPointsAddAThousandAndOneOnTheTestingText() {
        MainActivity main = launch();

        tap(main, R.id.addkpoints);
        // The test button adds 1000: 5 → 1005.
        assertEquals("1005.0", text(main, R.id.pointsnumbers));
        assertEquals("1005.0", pref("originalmainpoints"));

        tap(main, R.id.watchvideos);
        WatchVideosView videos = follow(main, WatchVideosView.class);
        tap(videos, R.id.pluswv);
        // The watch-videos screen's plus button puts "1.0" into its testing text view.
        assertEquals("1.0", text(videos, R.id.tvtestingwv));
    }
}
