/*
 * Contact-us screen with a slide-in menu. onCreate binds the menu's image views and buttons, and
 * onStart sizes the email button to the screen. The click handlers either toggle the menu's
 * visibility or start other activities. The menu's open state lives only in view visibility:
 * opening shows every menu view and swaps the menu button for its return button, and each of the
 * three close handlers reverses exactly that set. The email button opens a chooser for a prefilled
 * mailto intent.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

public class ContactUsView extends AppCompatActivity {



    /**
     * Email button, resized in onStart and handled by CUCBEoc.
     */
    private ImageButton
            CUCBEDec;


    /**
     * Backdrop images of the menu, shown and hidden together by the menu handlers.
     */
    private ImageView
            CUndmainmenuDec
            ,CUmtcoverDec
            ,CUmenutitleDec
            ,CUcoverscreenmenuDec;

    /**
     * Menu entries; every entry except the contact entry starts another activity.
     */
    private ImageButton
            CUearnpointsitemDec
            ,CUcashoutitemDec
            ,CUfaqsitemDec
            ,CUshareitemDec
            ,CUcontactusitemDec;

    /**
     * Open and close toggles for the menu; after either handler runs, only one of the two is
     * visible.
     */
    private ImageButton
            CUmenuclkDec
            ,CUmenuclkreturnDec
            ;

    /**
     * Binds every field to its view. This must run before onStart and before any click handler,
     * because those dereference these fields.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us_view);

        //Store Decleared ImageViews
        CUndmainmenuDec=findViewById(R.id.CUndmainmenu);
        CUmtcoverDec=findViewById(R.id.CUmtcover);
        CUmenutitleDec=findViewById(R.id.CUmenutitle);
        CUcoverscreenmenuDec=findViewById(R.id.CUcoverscreenmenu);


        //Store Decleared ImageButtons
        CUearnpointsitemDec=findViewById(R.id.CUearnpointsitem);
        CUcashoutitemDec=findViewById(R.id.CUcashoutitem);
        CUfaqsitemDec=findViewById(R.id.CUfaqsitem);
        CUshareitemDec=findViewById(R.id.CUshareitem);
        CUcontactusitemDec=findViewById(R.id.CUcontactusitem);


        CUmenuclkDec=findViewById(R.id.CUmenuclk);
        CUmenuclkreturnDec=findViewById(R.id.CUmenuclkreturn);


        CUCBEDec=findViewById(R.id.CUCBE);




    }



    //Get Screen Height and Width in Integer
    public static int getScreenWidth() {
        // Reads the system-wide Resources metrics rather than this activity's own, giving the
        // display width in pixels.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }


    @Override
    public void onStart() {
        super.onStart();

        float density  = getResources().getDisplayMetrics().density;
        float dpHeightOfScreen = getScreenHeight() * density;
        float dpWidthofScreen = getScreenWidth() * density;
        // Multiplying by density and then dividing by it again cancel out. The width is therefore
        // half the screen's pixels and the height below an eighth; a 1080 by 1920 screen gives 540
        // and 240.
        int dpWidth = Math.round(dpWidthofScreen / 2 / density);
        int dpHeight = Math.round(dpHeightOfScreen / 8 / density);
        // Layout params are in pixels, and requestLayout below makes the new size take effect.
        CUCBEDec.getLayoutParams().height = dpHeight;
        CUCBEDec.getLayoutParams().width = dpWidth;
        CUCBEDec.requestLayout();

    }

    //Click On Menu Button To Open Menu View
    public void  CUmenuclkoc(View v){
        // Shows the backdrop and every menu entry, then swaps the open toggle for the return
        // toggle so the menu can be closed again.
        CUcoverscreenmenuDec.setVisibility(View.VISIBLE);
        CUndmainmenuDec.setVisibility(View.VISIBLE);
        CUmtcoverDec.setVisibility(View.VISIBLE);
        CUmenutitleDec.setVisibility(View.VISIBLE);

        CUearnpointsitemDec.setVisibility(View.VISIBLE);
        CUcashoutitemDec.setVisibility(View.VISIBLE);
        CUfaqsitemDec.setVisibility(View.VISIBLE);
        CUshareitemDec.setVisibility(View.VISIBLE);
        CUfaqsitemDec.setVisibility(View.VISIBLE);
        CUcontactusitemDec.setVisibility(View.VISIBLE);


        CUmenuclkDec.setVisibility(View.INVISIBLE);
        CUmenuclkreturnDec.setVisibility(View.VISIBLE);


    }

    //Click On Menu Return Button To Close Menu view
    public void  CUmenuclkreturnoc(View v){
        // Hides exactly the views CUmenuclkoc shows and restores the open toggle.
        // CUcontactusitemoc and CUclosemenuview repeat this same sequence, so a change to the
        // menu's views has to be made in all four handlers.
        CUcoverscreenmenuDec.setVisibility(View.INVISIBLE);
        CUndmainmenuDec.setVisibility(View.INVISIBLE);
        CUmtcoverDec.setVisibility(View.INVISIBLE);
        CUmenutitleDec.setVisibility(View.INVISIBLE);

        CUearnpointsitemDec.setVisibility(View.INVISIBLE);
        CUcashoutitemDec.setVisibility(View.INVISIBLE);
        CUfaqsitemDec.setVisibility(View.INVISIBLE);
        CUshareitemDec.setVisibility(View.INVISIBLE);
        CUfaqsitemDec.setVisibility(View.INVISIBLE);
        CUcontactusitemDec.setVisibility(View.INVISIBLE);


        CUmenuclkDec.setVisibility(View.VISIBLE);
        CUmenuclkreturnDec.setVisibility(View.INVISIBLE);


    }



    //Click On Earn Points To Main Activity
    public void  CUearnpointsitemoc(View v){
        // Starts MainActivity; this activity is not finished here.
        Intent i = new Intent(ContactUsView.this, MainActivity.class);
        startActivity(i);

    }

    //Click On Cash Out To Main Activity
    public void  CUcashoutitemoc(View v){
        // Leads to the same MainActivity as the earn points entry.
        Intent i = new Intent(ContactUsView.this, MainActivity.class);
        startActivity(i);

    }


    //Click On FAQS To FaqsView
    public void  CUfaqsitemoc(View v){
        // Opens the FAQ screen on top of this one.
        Intent i = new Intent(ContactUsView.this, FaqsView.class);
        startActivity(i);

    }


    //Click On Share To ShareVeiw
    public void  CUshareitemoc(View v){
        // Opens the share screen on top of this one.
        Intent i = new Intent(ContactUsView.this, ShareView.class);
        startActivity(i);

    }


    //Click On Contact Us TO close Menu View
    public void  CUcontactusitemoc(View v){
        // The user is already on this screen, so choosing contact us only closes the menu, using
        // the same steps as CUmenuclkreturnoc.
        CUcoverscreenmenuDec.setVisibility(View.INVISIBLE);
        CUndmainmenuDec.setVisibility(View.INVISIBLE);
        CUmtcoverDec.setVisibility(View.INVISIBLE);
        CUmenutitleDec.setVisibility(View.INVISIBLE);

        CUearnpointsitemDec.setVisibility(View.INVISIBLE);
        CUcashoutitemDec.setVisibility(View.INVISIBLE);
        CUfaqsitemDec.setVisibility(View.INVISIBLE);
        CUshareitemDec.setVisibility(View.INVISIBLE);
        CUfaqsitemDec.setVisibility(View.INVISIBLE);
        CUcontactusitemDec.setVisibility(View.INVISIBLE);


        CUmenuclkDec.setVisibility(View.VISIBLE);
        CUmenuclkreturnDec.setVisibility(View.INVISIBLE);

    }

    //Click To Close Menu View
    public void  CUclosemenuview(View v){
        // Same close sequence as CUmenuclkreturnoc, reached from a view other than the return
        // toggle.
        CUcoverscreenmenuDec.setVisibility(View.INVISIBLE);
        CUndmainmenuDec.setVisibility(View.INVISIBLE);
        CUmtcoverDec.setVisibility(View.INVISIBLE);
        CUmenutitleDec.setVisibility(View.INVISIBLE);

        CUearnpointsitemDec.setVisibility(View.INVISIBLE);
        CUcashoutitemDec.setVisibility(View.INVISIBLE);
        CUfaqsitemDec.setVisibility(View.INVISIBLE);
        CUshareitemDec.setVisibility(View.INVISIBLE);
        CUfaqsitemDec.setVisibility(View.INVISIBLE);
        CUcontactusitemDec.setVisibility(View.INVISIBLE);


        CUmenuclkDec.setVisibility(View.VISIBLE);
        CUmenuclkreturnDec.setVisibility(View.INVISIBLE);

    }



    public void CUCBEoc(View v){
        // ACTION_SENDTO with a mailto URI limits the choices to email apps, and the extras below
        // prefill the subject and the fixed support recipient.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto","support@contact.example", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for PaypalInstantCash App");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@contact.example"});

        // createChooser makes the user pick the email app on each send.
        startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }




}
