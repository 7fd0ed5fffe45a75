/*
 * Robolectric tests of the cashout flow against a local HTTP server from SheetScript. Before each
 * test, the app's "scriptUrl" preference is pointed at that server, and each request it receives
 * becomes a row of a temporary TSV file. cashout(n) launches the main screen, adds n thousand test
 * points and opens the cashout screen through the menu. The tests check each option's stored cost
 * and amount text, the input validation toasts, and that a paid cashout writes one "email\tpoints"
 * row and sets "pointsSubtracted". They also check that an unreachable server leaves the points
 * and the sheet untouched.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.awaitToast;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.follow;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.launch;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.opens;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.pref;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.setPref;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.tap;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.text;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import sheetscript.SheetScript;

@RunWith(RobolectricTestRunner.class)
public class CashoutTest {

    /**
     * Must match the app's success toast character for character, since awaitToast compares the
     * whole text.
     */
    private static final String PAID = "You have sucessfully cashed out. Your payment will be sent to your Paypal account within a day.";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer script;
    private File sheet;

    @Before
    public void startScript() throws Exception {
        sheet = folder.newFile("sheet.tsv");
        script = SheetScript.start(0, sheet);
        // The URL is built from the port the running server reports, so no fixed port is needed.
        setPref("scriptUrl", "http://127.0.0.1:" + script.getAddress().getPort() + "/exec");
    }

    @After
    public void stopScript() {
        // HttpServer.stop(0) closes the server without waiting for open exchanges.
        script.stop(0);
    }

    /**
     * The whole sheet as text; it is "" when no request has been handled.
     */
    private String rows() throws Exception {
        return new String(Files.readAllBytes(sheet.toPath()), StandardCharsets.UTF_8);
    }

    /** The main screen with {@code thousands} thousand test points added, and its cashout screen. */
    private static CashoutView cashout(int thousands) {
        MainActivity main = launch();
        for (int i = 0; i < thousands; i++) {
            tap(main, R.id.addkpoints);
        }
        tap(main, R.id.menuclk);
        tap(main, R.id.cashoutitem);
        return follow(main, CashoutView.class);
    }

    @Test
    public void eachOptionOpensItsCashout() {
        // With only 5 points each option still opens its screen; the point check happens later, on
        // the cashout button.
        CashoutView cashout = cashout(0);

        tap(cashout, R.id.cashout1dollar);
        assertEquals("2000", pref("pointsRedeemed"));
        assertEquals("Amount : 1.0$", text(follow(cashout, PaypalInfo.class), R.id.pointsPI2));
        tap(cashout, R.id.cashout10dollars);
        assertEquals("Amount : 10.0$", text(follow(cashout, PaypalInfo.class), R.id.pointsPI2));

        tap(cashout, R.id.customcashout);
        // The custom option overwrites the 2000 stored by the first tap with "0".
        assertEquals("0", pref("pointsRedeemed"));
        opens(cashout, CustomRewardView.class);

        tap(cashout, R.id.backbuttonCV);
        opens(cashout, MainActivity.class);
    }

    @Test
    public void paypalCashoutReachesTheSheetAndSubtractsThePoints() throws Exception {
        // 12005 points cover the 10000-point cost of the 5$ option.
        CashoutView cashout = cashout(12);
        tap(cashout, R.id.cashout5dollars);
        PaypalInfo paypal = follow(cashout, PaypalInfo.class);
        assertEquals("Amount : 5.0$", text(paypal, R.id.pointsPI2));

        type(paypal, R.id.peET1, "user@mail.example");
        type(paypal, R.id.peET2, "other@mail.example");
        tap(paypal, R.id.cashoutbutton);
        assertEquals("The two emails entered do not match each other.", ShadowToast.getTextOfLatestToast());
        type(paypal, R.id.peET1, "");
        type(paypal, R.id.peET2, "");
        tap(paypal, R.id.cashoutbutton);
        assertEquals("Please write a valid Paypal email address", ShadowToast.getTextOfLatestToast());
        // Neither rejected attempt subtracted anything; the key was never written.
        assertNull(pref("pointsSubtracted"));

        type(paypal, R.id.peET1, "user@mail.example");
        type(paypal, R.id.peET2, "user@mail.example");
        tap(paypal, R.id.cashoutbutton);
        awaitToast(PAID);
        // One row per paid cashout: the email, a tab, the points and a newline.
        assertEquals("user@mail.example\t10000\n", rows());
        assertEquals("10000.0", pref("pointsSubtracted"));
        // A fresh main screen recomputes the total: 12005 − 10000 = 2005.0.
        assertEquals("2005.0", text(launch(), R.id.pointsnumbers));

        tap(paypal, R.id.cashoutbutton);
        // Now 2005 < 10000, so the second attempt is refused and the sheet keeps its single row.
        assertEquals("The points required for this cashout are insufficient.", ShadowToast.getTextOfLatestToast());
        assertEquals("user@mail.example\t10000\n", rows());
    }

    @Test
    public void customCashoutTakesOffOnlyTheTypedPoints() throws Exception {
        // cashout(1) gives 1005 points: enough for 500, not for 5000.
        CashoutView cashout = cashout(1);
        tap(cashout, R.id.customcashout);
        CustomRewardView custom = follow(cashout, CustomRewardView.class);

        tap(custom, R.id.CRVcashoutBtn);
        assertEquals("Enter Points For Cashout", ShadowToast.getTextOfLatestToast());
        type(custom, R.id.ptsRedemedUser, "5000");
        tap(custom, R.id.CRVcashoutBtn);
        assertEquals("Points are insufficient for this cashout option", ShadowToast.getTextOfLatestToast());
        type(custom, R.id.ptsRedemedUser, "500");
        type(custom, R.id.peCRV1, "user@mail.example");
        type(custom, R.id.peCRV2, "other@mail.example");
        tap(custom, R.id.CRVcashoutBtn);
        assertEquals("The two emails entered do not match each other.", ShadowToast.getTextOfLatestToast());
        type(custom, R.id.peCRV1, "");
        type(custom, R.id.peCRV2, "");
        tap(custom, R.id.CRVcashoutBtn);
        assertEquals("Please write a valid Paypal email address", ShadowToast.getTextOfLatestToast());
        assertNull(pref("pointsSubtracted"));

        type(custom, R.id.peCRV1, "user@mail.example");
        type(custom, R.id.peCRV2, "user@mail.example");
        tap(custom, R.id.CRVcashoutBtn);
        awaitToast(PAID);
        assertEquals("user@mail.example\t500\n", rows());
        assertEquals("500.0", pref("pointsSubtracted"));
        // 1005 − 500 = 505.0.
        assertEquals("505.0", text(launch(), R.id.pointsnumbers));

        tap(custom, R.id.CRVBackButton);
        opens(custom, CashoutView.class);
    }

    @Test
    public void cashoutWithNoScriptListeningIsAnErrorAndKeepsThePoints() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket yields a local port that nothing is listening on.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        setPref("scriptUrl", "http://127.0.0.1:" + closedPort + "/exec");
        CashoutView cashout = cashout(3);
        tap(cashout, R.id.cashout1dollar);
        PaypalInfo paypal = follow(cashout, PaypalInfo.class);

        type(paypal, R.id.peET1, "user@mail.example");
        type(paypal, R.id.peET2, "user@mail.example");
        tap(paypal, R.id.cashoutbutton);
        awaitToast("Error Processing Payment");
        assertNull(pref("pointsSubtracted"));

        // Clears the toast from the first attempt, so the second error must come from the custom
        // cashout.
        ShadowToast.reset();
        tap(cashout, R.id.customcashout);
        CustomRewardView custom = follow(cashout, CustomRewardView.class);
        type(custom, R.id.ptsRedemedUser, "500");
        type(custom, R.id.peCRV1, "user@mail.example");
        type(custom, R.id.peCRV2, "user@mail.example");
        tap(custom, R.id.CRVcashoutBtn);
        awaitToast("Error Processing Payment");
        assertNull(pref("pointsSubtracted"));
        // Neither attempt reached the started server, so no row was written.
        assertEquals("", rows());
    }
}
