/*
 * Robolectric tests of the share, contact-us and FAQ screens, each opened from the main screen's
 * menu. The share button must offer an ACTION_SEND chooser carrying the store link text, and the
 * contact button must offer a mailto chooser for the support address. Each screen's own menu must
 * open, close by its return button, its cover or the current screen's item, and open the other
 * screens from its items.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.follow;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.launch;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.opens;
import static com.dordedor.ammarahmed.paypalmoneyinstant.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    private static <T extends Activity> T fromMenu(int item, Class<T> screen) {
        MainActivity main = launch();
        tap(main, R.id.menuclk);
        tap(main, item);
        return follow(main, screen);
    }

    /** The intent that the chooser opened by the last tap offers. */
    private static Intent chosen(Activity activity) {
        // Takes the next recorded started intent, which is the chooser launched by the last tap.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real intent in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void assertMenu(Activity screen, int[] ids, int visibility) {
        for (int id : ids) {
            // The view's resource entry name is the assertion message, so a failure names the
            // view.
            assertEquals(screen.getResources().getResourceEntryName(id), visibility, screen.findViewById(id).getVisibility());
        }
    }

    @Test
    public void shareSendsTheStoreLinkAndItsMenuOpensScreens() {
        ShareView share = fromMenu(R.id.shareitem, ShareView.class);
        int[] menu = {R.id.SVcoverscreenmenu, R.id.SVndmainmenu, R.id.SVmtcover, R.id.SVmenutitle, R.id.SVearnpointsitem,
                R.id.SVcashoutitem, R.id.SVfaqsitem, R.id.SVshareitem, R.id.SVcontactusitem, R.id.SVmenuclkreturn};

        tap(share, R.id.SVSBE);
        Intent send = chosen(share);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Make MONEY $$ using the following app on Play Store: "
                + "market://details?id=com.dordedor.ammarahmed.paypalmoneyinstant", send.getStringExtra(Intent.EXTRA_TEXT));

        tap(share, R.id.SVmenuclk);
        assertMenu(share, menu, View.VISIBLE);
        tap(share, R.id.SVmenuclkreturn);
        assertMenu(share, menu, View.INVISIBLE);
        tap(share, R.id.SVmenuclk);
        tap(share, R.id.SVcoverscreenmenu);
        assertMenu(share, menu, View.INVISIBLE);
        tap(share, R.id.SVmenuclk);
        tap(share, R.id.SVshareitem);
        // Choosing the item of the screen already shown only closes the menu.
        assertMenu(share, menu, View.INVISIBLE);

        tap(share, R.id.SVearnpointsitem);
        opens(share, MainActivity.class);
        tap(share, R.id.SVfaqsitem);
        opens(share, FaqsView.class);
        tap(share, R.id.SVcontactusitem);
        opens(share, ContactUsView.class);
    }

    @Test
    public void contactUsMailsSupportAndItsMenuOpensScreens() {
        ContactUsView contact = fromMenu(R.id.contactusitem, ContactUsView.class);
        int[] menu = {R.id.CUcoverscreenmenu, R.id.CUndmainmenu, R.id.CUmtcover, R.id.CUmenutitle, R.id.CUearnpointsitem,
                R.id.CUcashoutitem, R.id.CUfaqsitem, R.id.CUshareitem, R.id.CUcontactusitem, R.id.CUmenuclkreturn};

        tap(contact, R.id.CUCBE);
        Intent mail = chosen(contact);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // For a mailto URI the scheme-specific part is the address itself.
        assertEquals("support@contact.example", mail.getData().getSchemeSpecificPart());

        tap(contact, R.id.CUmenuclk);
        assertMenu(contact, menu, View.VISIBLE);
        tap(contact, R.id.CUmenuclkreturn);
        assertMenu(contact, menu, View.INVISIBLE);
        tap(contact, R.id.CUmenuclk);
        tap(contact, R.id.CUcoverscreenmenu);
        assertMenu(contact, menu, View.INVISIBLE);
        tap(contact, R.id.CUmenuclk);
        tap(contact, R.id.CUcontactusitem);
        assertMenu(contact, menu, View.INVISIBLE);

        tap(contact, R.id.CUearnpointsitem);
        opens(contact, MainActivity.class);
        tap(contact, R.id.CUfaqsitem);
        opens(contact, FaqsView.class);
        tap(contact, R.id.CUshareitem);
        opens(contact, ShareView.class);
    }

    @Test
    public void faqsOpensFromTheMenuAndGoesBackToMain() {
        FaqsView faqs = fromMenu(R.id.faqsitem, FaqsView.class);

        tap(faqs, R.id.backButtonFaqs);
        opens(faqs, MainActivity.class);
    }
}
