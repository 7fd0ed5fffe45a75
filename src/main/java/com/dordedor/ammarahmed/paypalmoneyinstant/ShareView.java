/*
 * Shows a screen whose navigation menu is a group of image views and buttons that are shown or
 * hidden together, and offers sharing the app by email. onCreate binds every field from the
 * layout, so it must run before any handler touches them. The open handler shows the nine menu
 * views and the close button and hides the open button. The close, share item and close menu
 * handlers each reverse exactly that. The earn points, cash out, FAQs and contact us handlers
 * start other activities, and the email handler builds a send intent and opens a chooser for it.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

public class ShareView extends AppCompatActivity {
    /**
     * Menu backdrop and decoration views, shown and hidden as one group with the item buttons
     * below.
     */
    private ImageView SVcoverscreenmenuDec;
    private ImageView SVndmainmenuDec;
    private ImageView SVmtcoverDec;
    private ImageView SVmenutitleDec;

    /**
     * Menu item buttons, visible only while the menu is open.
     */
    private ImageButton SVearnpointsitemDec;
    private ImageButton SVcashoutitemDec;
    private ImageButton SVfaqsitemDec;
    private ImageButton SVshareitemDec;
    private ImageButton SVcontactusitemDec;

    /**
     * Open and close toggle buttons; after any toggle handler runs, exactly one of the two is
     * visible.
     */
    private ImageButton SVmenuclkDec;
    private ImageButton SVmenuclkreturnDec;


    @Override
    protected void onCreate(Bundle savedInstanceState) {        //runs when the activity is created
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_view);

        // Each field is bound by id; an id absent from activity_share_view leaves its field null,
        // and the toggle handlers would then throw on it.
        SVndmainmenuDec = findViewById(R.id.SVndmainmenu);
        SVmtcoverDec = findViewById(R.id.SVmtcover);
        SVmenutitleDec= findViewById(R.id.SVmenutitle);
        SVcoverscreenmenuDec=findViewById(R.id.SVcoverscreenmenu);
        SVearnpointsitemDec= findViewById(R.id.SVearnpointsitem);
        SVcashoutitemDec=findViewById(R.id.SVcashoutitem);
        SVfaqsitemDec=findViewById(R.id.SVfaqsitem);
        SVshareitemDec=findViewById(R.id.SVshareitem);
        SVcontactusitemDec=findViewById(R.id.SVcontactusitem);
        SVmenuclkDec=findViewById(R.id.SVmenuclk);
        SVmenuclkreturnDec=findViewById(R.id.SVmenuclkreturn);
    }


    public void SVmenuclkoc(View view) {        //on click function for open menu
        // The open state makes every menu view visible so the menu covers the screen content.
        SVcoverscreenmenuDec.setVisibility(View.VISIBLE);
        SVndmainmenuDec.setVisibility(View.VISIBLE);
        SVmtcoverDec.setVisibility(View.VISIBLE);
        SVmenutitleDec.setVisibility(View.VISIBLE);

        SVearnpointsitemDec.setVisibility(View.VISIBLE);
        SVcashoutitemDec.setVisibility(View.VISIBLE);
        SVfaqsitemDec.setVisibility(View.VISIBLE);
        SVshareitemDec.setVisibility(View.VISIBLE);
        SVfaqsitemDec.setVisibility(View.VISIBLE);
        SVcontactusitemDec.setVisibility(View.VISIBLE);


        // Swapping the two buttons keeps the toggle in step with the menu, so the next tap closes
        // it.
        SVmenuclkDec.setVisibility(View.INVISIBLE);
        SVmenuclkreturnDec.setVisibility(View.VISIBLE);

    }

    public void SVmenuclkreturnoc(View view) {  //on click function for closing menu
        // Mirrors SVmenuclkoc view for view, restoring the closed state.
        SVcoverscreenmenuDec.setVisibility(View.INVISIBLE);
        SVndmainmenuDec.setVisibility(View.INVISIBLE);
        SVmtcoverDec.setVisibility(View.INVISIBLE);
        SVmenutitleDec.setVisibility(View.INVISIBLE);

        SVearnpointsitemDec.setVisibility(View.INVISIBLE);
        SVcashoutitemDec.setVisibility(View.INVISIBLE);
        SVfaqsitemDec.setVisibility(View.INVISIBLE);
        SVshareitemDec.setVisibility(View.INVISIBLE);
        SVfaqsitemDec.setVisibility(View.INVISIBLE);
        SVcontactusitemDec.setVisibility(View.INVISIBLE);


        SVmenuclkDec.setVisibility(View.VISIBLE);
        SVmenuclkreturnDec.setVisibility(View.INVISIBLE);
    }

    public void SVearnpointsitemoc(View view) {         //earn points menu item on click function
        // Both this and the cash out item open MainActivity.
        Intent va= new Intent(this, MainActivity.class);   //create intent to change window
        startActivity(va);
    }

    public void SVcashoutitemoc(View view) {        //cashout menu item on click function
        Intent va= new Intent(this, MainActivity.class);   //create intent to change window
        startActivity(va);
    }

    public void SVfaqsitemoc(View view) {       //faqs menu item on click function
        Intent va= new Intent(this, FaqsView.class);   //create intent to change window
        startActivity(va);
    }

    /**
     * The user is already on the share screen, so this item only closes the menu, leaving the same
     * state as SVmenuclkreturnoc.
     */
    public void SVshareitemoc(View view) {
        SVcoverscreenmenuDec.setVisibility(View.INVISIBLE);
        SVndmainmenuDec.setVisibility(View.INVISIBLE);
        SVmtcoverDec.setVisibility(View.INVISIBLE);
        SVmenutitleDec.setVisibility(View.INVISIBLE);

        SVearnpointsitemDec.setVisibility(View.INVISIBLE);
        SVcashoutitemDec.setVisibility(View.INVISIBLE);
        SVfaqsitemDec.setVisibility(View.INVISIBLE);
        SVshareitemDec.setVisibility(View.INVISIBLE);
        SVfaqsitemDec.setVisibility(View.INVISIBLE);
        SVcontactusitemDec.setVisibility(View.INVISIBLE);


        SVmenuclkDec.setVisibility(View.VISIBLE);
        SVmenuclkreturnDec.setVisibility(View.INVISIBLE);
    }

    public void SVcontactusitemoc(View view) {  //contact us menu item on click function

        Intent va= new Intent(this, ContactUsView.class);   //create intent to change window
        startActivity(va);
    }

    /**
     * This handler also leaves the same closed state as SVmenuclkreturnoc, so adding or removing a
     * menu view means editing all three closing handlers and the open handler.
     */
    public void SVclosemenuview(View view) {
        SVcoverscreenmenuDec.setVisibility(View.INVISIBLE);
        SVndmainmenuDec.setVisibility(View.INVISIBLE);
        SVmtcoverDec.setVisibility(View.INVISIBLE);
        SVmenutitleDec.setVisibility(View.INVISIBLE);

        SVearnpointsitemDec.setVisibility(View.INVISIBLE);
        SVcashoutitemDec.setVisibility(View.INVISIBLE);
        SVfaqsitemDec.setVisibility(View.INVISIBLE);
        SVshareitemDec.setVisibility(View.INVISIBLE);
        SVfaqsitemDec.setVisibility(View.INVISIBLE);
        SVcontactusitemDec.setVisibility(View.INVISIBLE);


        SVmenuclkDec.setVisibility(View.VISIBLE);
        SVmenuclkreturnDec.setVisibility(View.INVISIBLE);
    }


    /**
     * Builds an ACTION_SEND intent with a recipient array, a subject and a body, then lets the
     * user pick a sending app through a chooser.
     */
    public void SVSBEoc(View view) {
        // EXTRA_EMAIL takes a String array, so the single recipient is wrapped in one.
        String[] TO = {"Your friends email"};
        Intent emailShare = new Intent(Intent.ACTION_SEND);
        emailShare.setData(Uri.parse("mailto:"));
        emailShare.setType("text/plain");
        emailShare.putExtra(Intent.EXTRA_EMAIL, TO);
        emailShare.putExtra(Intent.EXTRA_SUBJECT, "Money APP $$$ .");

        String url = "market://details?id=" + getPackageName();
        String body = "Make MONEY $$ using the following app on Play Store: " + url;
        emailShare.putExtra(Intent.EXTRA_TEXT, body);

        // If no app can handle the intent, ActivityNotFoundException is caught and a short toast
        // is shown instead of the activity crashing.
        try {
            startActivity(Intent.createChooser(emailShare, "Send mail"));

        } catch (ActivityNotFoundException ex) {
            Toast.makeText(ShareView.this,

                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }

    }
}
