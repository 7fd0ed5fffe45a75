/*
 * Tests the spin wheel screen, opened from the main screen. spin fixes the wheel's random source
 * with a seed, so each stop angle is known. It then taps spin, advances the clock 4 seconds,
 * expects the ad, and closes it. Each test then checks the toast, the stored swpointsadded
 * preference and the total shown. One test checks that the help and back buttons open their
 * screens.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.ad;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.closeAd;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.follow;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.launch;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.opens;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.pref;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.tap;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class SpinWheelViewTest {

    private static SpinWheelView open() {
        MainActivity main = launch();
        tap(main, R.id.spinwheel);
        return follow(main, SpinWheelView.class);
    }

    private static void spin(SpinWheelView wheel, long seed) {
        // Replaced before the tap so the spin draws from this seed; the angles noted at each call
        // follow from these seeds.
        wheel.randomsw = new Random(seed);
        tap(wheel, R.id.spinwheelbtn);
        // Moves the looper clock 4 seconds forward so the spin finishes and the ad shows without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNotNull(ad());
        closeAd();
    }

    @Test
    public void eachStopAddsThePointsOfItsSegmentAfterTheAd() {
        SpinWheelView wheel = open();
        assertEquals("5.0", text(wheel, R.id.pointsnumbersw));

        spin(wheel, 3); // stops at 346 degrees
        assertEquals("100 points added", ShadowToast.getTextOfLatestToast());
        assertEquals("100.0", pref("swpointsadded"));
        // 105 is the starting 5 plus the 100 points now stored.
        assertEquals("105.0", text(wheel, R.id.pointsnumbersw));

        spin(wheel, 0); // stops at 120 degrees
        assertEquals("1 point added", ShadowToast.getTextOfLatestToast());
        spin(wheel, 2); // stops at 212 degrees
        assertEquals("2 point added", ShadowToast.getTextOfLatestToast());
        assertEquals("103.0", pref("swpointsadded"));
        // 103 is 100 + 1 + 2 from the three stops, and 108 is that plus the starting 5.
        assertEquals("108.0", text(wheel, R.id.pointsnumbersw));
    }

    @Test
    public void aWholeTurnStopsOnOneAndAddsOnePoint() {
        SpinWheelView wheel = open();

        // 2520 is 7 × 360, so the stop lands where a 0 degree angle would, on the segment worth
        // one point.
        spin(wheel, 180); // stops at 2520 degrees, seven whole turns
        assertEquals("1 point added", ShadowToast.getTextOfLatestToast());
        assertEquals("1.0", pref("swpointsadded"));
        assertEquals("6.0", text(wheel, R.id.pointsnumbersw));
    }

    @Test
    public void helpAndBackOpenTheirScreens() {
        SpinWheelView wheel = open();

        tap(wheel, R.id.quesw);
        HelpForSpinWheel help = follow(wheel, HelpForSpinWheel.class);
        tap(help, R.id.closealerthswque);
        // The help screen's close starts the wheel screen again by intent; the test keeps tapping
        // the wheel instance it already has.
        opens(help, SpinWheelView.class);
        tap(wheel, R.id.backbuttonsw);
        opens(wheel, MainActivity.class);
    }
}
