/*
 * Robolectric tests of the game screens, reached through the main screen's breakcube button. They
 * cover navigation, the rock-paper-scissors scoring over randomized rounds, the break-cube ad
 * reward, and that a game screen's total also counts points from the other game. shownImage
 * identifies which drawable an ImageView shows by the resource id it was created from.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    private static ViewOfGameSelectOption openGames() {
        MainActivity main = launch();
        tap(main, R.id.breakcube);
        return follow(main, ViewOfGameSelectOption.class);
    }

    private static int shownImage(android.app.Activity activity, int id) {
        // getCreatedFromResId returns the R.drawable id the drawable was inflated from, so it can
        // be compared with the expected drawable ids.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gameChoiceOpensEachGameOrMain() {
        ViewOfGameSelectOption games = openGames();

        tap(games, R.id.rpsbtn);
        opens(games, RPSView.class);
        tap(games, R.id.breakcubebtn);
        opens(games, BreakCubeView.class);
        tap(games, R.id.closegsobtn);
        opens(games, MainActivity.class);
    }

    @Test
    public void rockPaperScissorsAwardsWinTwoTieOneLossNothing() {
        ViewOfGameSelectOption games = openGames();
        tap(games, R.id.rpsbtn);
        RPSView rps = follow(games, RPSView.class);
        // 5.0 is the first-start bonus with no game points yet.
        assertEquals("5.0", text(rps, R.id.pointsnumberRPS));

        int[] buttons = {R.id.rockbtn, R.id.paperbtn, R.id.scissorsbtn};
        Integer[] opponent = {R.drawable.battlerockdesignopp, R.drawable.battlepaperdesignopp, R.drawable.battlescissorsdesignopp};
        // Indexed by outcome: 0 tie, 1 win, 2 loss.
        int[] result = {R.drawable.battletie, R.drawable.battlewinrps, R.drawable.battlelostrps};
        Set<Integer> seen = new HashSet<>();
        double points = 0;
        // The opponent's choice is random, so rounds continue until tie, win and loss have all
        // been seen, with a cap of 60 rounds.
        for (int round = 0; round < 60 && seen.size() < 3; round++) {
            // Cycles through rock, paper, scissors as 0, 1, 2.
            int mine = round % 3;
            tap(rps, buttons[mine]);
            // Integer[] makes Arrays.asList a List<Integer>, so indexOf can find the opponent's
            // drawable and give its index.
            int theirs = Arrays.asList(opponent).indexOf(shownImage(rps, R.id.battleitemopp));
            assertTrue(theirs >= 0);
            // The result image appears only after the screen's two-second delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Example: paper (1) against rock (0) gives (1 − 0 + 3) % 3 = 1, a win, and rock (0)
            // against paper (1) gives 2, a loss.
            int outcome = (mine - theirs + 3) % 3; // 0 tie, 1 win, 2 loss
            assertEquals(result[outcome], shownImage(rps, R.id.battleresult));
            assertNull("the ad waits a second after the result", ad());

            // The ad follows one second after the result, and the points are counted when it is
            // closed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            closeAd();
            points += outcome == 0 ? 1 : outcome == 1 ? 2 : 0;
            seen.add(outcome);
            // The stored points are a double string, for example "3.0" after a win and a tie.
            assertEquals(String.valueOf(points), pref("RPSAddedPoints"));
            assertEquals(String.valueOf(5 + points), text(rps, R.id.pointsnumberRPS));
        }
        // Fails if 60 rounds never produced all three outcomes.
        assertEquals(3, seen.size());
    }

    @Test
    public void fiveTapsBreakTheCubeAndTheClosedAdAddsOne() {
        ViewOfGameSelectOption games = openGames();
        tap(games, R.id.breakcubebtn);
        BreakCubeView cube = follow(games, BreakCubeView.class);
        assertEquals("5.0", text(cube, R.id.pointsnumberBC));

        for (int i = 0; i < 4; i++) {
            tap(cube, R.id.cubeBC);
        }
        assertNull(ad());
        // "0" is the value onCreate seeds on the first run; four taps change nothing.
        assertEquals("0", pref("BCAddedPoints"));
        assertEquals(R.drawable.cubewhole, shownImage(cube, R.id.cubeBC));

        tap(cube, R.id.cubeBC);
        assertEquals(R.drawable.cubebroken, shownImage(cube, R.id.cubeBC));
        assertNotNull(ad());
        closeAd();
        assertEquals("1.0", pref("BCAddedPoints"));
        // The 5 first-start points plus 1 from the closed ad.
        assertEquals("6.0", text(cube, R.id.pointsnumberBC));
        assertEquals(R.drawable.cubewhole, shownImage(cube, R.id.cubeBC));
    }

    @Test
    public void rockPaperScissorsTotalCountsBreakCubePoints() {
        ViewOfGameSelectOption games = openGames();
        tap(games, R.id.breakcubebtn);
        BreakCubeView cube = follow(games, BreakCubeView.class);
        for (int i = 0; i < 5; i++) {
            tap(cube, R.id.cubeBC);
        }
        closeAd();

        tap(cube, R.id.backbuttonBC);
        ViewOfGameSelectOption again = follow(cube, ViewOfGameSelectOption.class);
        tap(again, R.id.rpsbtn);
        RPSView rps = follow(again, RPSView.class);
        // The RPS screen's total includes the break-cube point: 5 + 1.
        assertEquals("6.0", text(rps, R.id.pointsnumberRPS));
    }

    @Test
    public void helpScreensCloseBackToTheirGames() {
        ViewOfGameSelectOption games = openGames();
        tap(games, R.id.rpsbtn);
        RPSView rps = follow(games, RPSView.class);
        tap(rps, R.id.querps);
        HelpForRPS rpsHelp = follow(rps, HelpForRPS.class);
        tap(rpsHelp, R.id.closehelprpsbtn);
        opens(rpsHelp, RPSView.class);
        tap(rps, R.id.backbuttonRPS);
        opens(rps, ViewOfGameSelectOption.class);

        tap(games, R.id.breakcubebtn);
        BreakCubeView cube = follow(games, BreakCubeView.class);
        tap(cube, R.id.queBC);
        HelpForBreakCubeView cubeHelp = follow(cube, HelpForBreakCubeView.class);
        tap(cubeHelp, R.id.closeHBCbtn);
        opens(cubeHelp, BreakCubeView.class);
    }
}
