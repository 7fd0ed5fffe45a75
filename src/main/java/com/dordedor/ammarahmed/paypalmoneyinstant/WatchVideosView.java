/*
 * Plays a fixed list of fifty embedded videos in a WebView, one at a time, and adds one point to a
 * screen counter each time an interstitial ad shown with a video is closed. onCreate seeds the
 * saved state on first run. onStart reads the saved video index, replays that video through
 * playstartvideo and recomputes the balance from counters in the default SharedPreferences. The
 * next button advances the index through playnextvideobtnmethod, but only after a 15-second gate
 * that playstartvideo and playnextbtnoc move forward. The index lives in the "wvscreen"
 * preferences and is written back in onStop, while the "wvpointsadded" counter is written through
 * the static setDefaults helper on pause, stop and each credit.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class WatchVideosView extends AppCompatActivity {

    WebView webviewwvdec;
    /**
     * Shared by the WebViewClient callbacks to decide when a page has really finished. A finish
     * counts only when no redirect was seen while that page was loading, so the dialog is not
     * dismissed on an intermediate page.
     */
    boolean loadingFinished = true;
    boolean redirect = false;
    /**
     * Replaced by a new dialog on every play call; the delayed runnable in onPageFinished
     * dismisses whichever dialog this field holds when the runnable fires.
     */
    ProgressDialog progressBar;
    InterstitialAd interstitialadwv;
    AdRequest adrequestwv;
    /**
     * Index of the current video, from 0 to 50, held as a double and saved as its string form, so
     * index 1 is stored as "1.0" and read back with Double.parseDouble.
     */
    double videonextdoublewv;
    /**
     * Points earned on this screen as a decimal string, mirrored to the "wvpointsadded" key in the
     * default preferences.
     */
    String wvpointsaddedstring;
    TextView pointstextwvdec,pointsnumberwvdec;
    /**
     * "wvscreen" holds the video index, "MyPrefsFileForWv" holds the first-run flag, and the third
     * is opened and read only in playnextbtnoc.
     */
    SharedPreferences sharedpreferenceswv,firsttimecheckwv,pbfirsttimecheckwv;
    SharedPreferences.Editor sharedpreferenceseditorwv;
    /**
     * Static, so it is shared across instances; it shows this screen's points counter, which
     * onCreate, onStart and onAdClosed overwrite.
     */
    public static TextView tvtestingwvdec;
    ImageButton playnextbtndec,backbuttonwvdec,quewvdec;
    ImageView mainbackgroundwvdec,wvtitledec;
    /**
     * Reloaded from the default preferences each time the total is computed, so these hold
     * whatever was last read, not a cached balance.
     */
    String originalpointsmainactivitystring,SWPointsAddedString,BCPointsAddedString,RPSPointsAddedString;
    private String subtractedString;
    /**
     * Wall-clock times in milliseconds. timeBeforeNextVideoIsPlayed is the earliest moment a next
     * press is accepted; it is a Long that stays null until playstartvideo runs in onStart, so
     * playnextbtnoc relies on onStart having run first.
     */
    Long timeonclickingbutton,timeBeforeNextVideoIsPlayed;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_videos_view);


        tvtestingwvdec= findViewById(R.id.tvtestingwv);

        // This text is short-lived: the first-run branch and onStart both overwrite the label with
        // the points counter.
        tvtestingwvdec.setText(getDefaults("testingcode",WatchVideosView.this));

        playnextbtndec = findViewById(R.id.playnextbtn);
        backbuttonwvdec=findViewById(R.id.backbuttonwv);
        quewvdec=findViewById(R.id.quewv);
        mainbackgroundwvdec=findViewById(R.id.mainbackgroundwv);
        wvtitledec=findViewById(R.id.wvtitle);
        pointsnumberwvdec=findViewById(R.id.pointsnumberswv);
        pointstextwvdec=findViewById(R.id.pointstextwv);
        webviewwvdec = findViewById(R.id.webviewwv);

        // The editor is kept in a field and reused in onStop to save the index, so both writes go
        // to the same "wvscreen" file.
        sharedpreferenceswv= getSharedPreferences("wvscreen", Context.MODE_PRIVATE);
        sharedpreferenceseditorwv=sharedpreferenceswv.edit();



        // The interstitial is created once here and loaded with a first request;
        // playnextvideobtnmethod and onAdClosed reuse this same object and load new requests into
        // it.
        adrequestwv = new AdRequest.Builder().build();
        interstitialadwv= new InterstitialAd(WatchVideosView.this);
        interstitialadwv.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
        interstitialadwv.loadAd(adrequestwv);

        firsttimecheckwv= getSharedPreferences("MyPrefsFileForWv",0);

        if(firsttimecheckwv.getBoolean("firsttimewv", true)) {

            wvpointsaddedstring="0";

            tvtestingwvdec.setText(wvpointsaddedstring);

            originalpointsmainactivitystring = getDefaults("originalmainpoints",WatchVideosView.this);

            Double wvpointsaddeddoublefirsttime=Double.parseDouble(wvpointsaddedstring);
            Double originalpointsmainactivitydoublefirsttime=Double.parseDouble(originalpointsmainactivitystring);
            // On first run the counter is 0, so the total is just the original points; for example
            // "10" becomes "10.0".
            String totalpointsstringfirsttimewv =String.valueOf(wvpointsaddeddoublefirsttime+originalpointsmainactivitydoublefirsttime);


            pointsnumberwvdec.setText(totalpointsstringfirsttimewv);

            setDefaults("wvpointsadded",wvpointsaddedstring,WatchVideosView.this);

            // Index 1 makes the first onStart play the first video in the list.
            videonextdoublewv=1;


            String videonextdoublestringswv= String.valueOf(videonextdoublewv);

            sharedpreferenceseditorwv.putString("nextvideoint",videonextdoublestringswv);
            // commit() writes synchronously, so the index is on disk before onStart reads it in
            // the same launch.
            sharedpreferenceseditorwv.commit();


            // The flag is cleared only after the seed values are written, so an exception before
            // this line leaves the branch to run again on the next launch.
            firsttimecheckwv.edit().putBoolean("firsttimewv", false).commit();

        }






    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes the activity; the toast uses the application context
        // rather than the activity being finished.
        super.onBackPressed();
        Toast.makeText(getApplicationContext(),"Back Pressed",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shows whatever is stored under "Destroyed". This class never writes that key, so the
        // toast text falls back to an empty one.
        Toast.makeText(getApplicationContext(),sharedpreferenceswv.getString("Destroyed",""),Toast.LENGTH_LONG).show();

        // Reads the index written either by the first-run branch or by the last onStop, so
        // returning to the screen resumes at the same video.
        String videonextstring=sharedpreferenceswv.getString("nextvideoint",null);

        videonextdoublewv = Double.parseDouble(videonextstring);

        // Returning true consumes every touch, so the WebView never receives taps or scrolls and
        // the user cannot control the embedded player directly.
        webviewwvdec.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;

            }
        });

        // Replays the stored index without advancing it and restarts the 15-second gate, so
        // leaving and returning starts the current video and its wait over again.
        playstartvideo();



        // The counter is reloaded from preferences rather than taken from the field, so a value
        // saved on pause or stop is what is shown after a restart.
        wvpointsaddedstring= getDefaults("wvpointsadded",getApplicationContext());

        tvtestingwvdec.setText(wvpointsaddedstring);

        originalpointsmainactivitystring = getDefaults("originalmainpoints",getApplicationContext());



        Double wvpointsaddeddouble=Double.parseDouble(wvpointsaddedstring);
        Double originalpointsaddeddouble=Double.parseDouble(originalpointsmainactivitystring);

        // Only these optional counters and the subtracted amount fall back to "0" when absent;
        // "originalmainpoints" and "wvpointsadded" are parsed directly and must exist.
        SWPointsAddedString= getDefaults("swpointsadded",WatchVideosView.this);

        if (SWPointsAddedString==null){

            SWPointsAddedString="0";

        }

        BCPointsAddedString= getDefaults("BCAddedPoints",getApplicationContext());

        if (BCPointsAddedString==null){

            BCPointsAddedString="0";

        }

        RPSPointsAddedString = getDefaults("RPSAddedPoints",getApplicationContext());

        if (RPSPointsAddedString==null){

            RPSPointsAddedString="0";

        }

        double SWPointsAdded=Double.parseDouble(SWPointsAddedString);
        double BCPointsAdded=Double.parseDouble(BCPointsAddedString);
        double RPSPointsAdded=Double.parseDouble(RPSPointsAddedString);

        subtractedString = getDefaults("pointsSubtracted",getApplicationContext());
        if (subtractedString == null) subtractedString = "0";

        // The displayed balance is the sum of all five counters minus the points cashed out.
        // Example: wv 3.0, original 10.0, sw 2.0, bc 0, rps 1.0, 4.0 subtracted gives "12.0".
        String totalpointsstring =String.valueOf(wvpointsaddeddouble+originalpointsaddeddouble + SWPointsAdded+BCPointsAdded + RPSPointsAdded - Double.parseDouble(subtractedString));



        pointsnumberwvdec.setText(totalpointsstring);

        // Writes the counter back unchanged, keeping the preference and the field in step after
        // the reload.
        setDefaults("wvpointsadded",wvpointsaddedstring,getApplicationContext());

    }

    @Override
    public void onResume(){
        super.onResume();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Loading a blank page replaces the player, so the video stops when the activity is no
        // longer visible.
        webviewwvdec.loadUrl("about:blank");

        // Saves the index reached so far; after video 3 it stores "3.0", and after video 50 it
        // stores "0.0", which playstartvideo maps back to video 50.
        String videonextdouble= String.valueOf(videonextdoublewv);

        sharedpreferenceseditorwv.putString("nextvideoint",videonextdouble);
        sharedpreferenceseditorwv.commit();

        // The counter is saved here as well as in onPause and after each credit, so the last
        // credited point is on disk before the screen goes away.
        setDefaults("wvpointsadded",wvpointsaddedstring,WatchVideosView.this);

    }

    @Override
    public void onPause() {
        super.onPause();

        // Saving on pause means the counter is persisted even if the process is killed before
        // onStop runs.
        setDefaults("wvpointsadded",wvpointsaddedstring,WatchVideosView.this);

    }


    public void pluswvoc(View view){

        // Parses the label's text, adds one and writes only the label, leaving the field and the
        // preferences unchanged; for example "2.0" becomes "3.0".
        final double testingdouble = Double.parseDouble(tvtestingwvdec.getText().toString());

        String testingstring=String.valueOf(testingdouble + 1);

        tvtestingwvdec.setText(testingstring);

    }

    public static void setDefaults(String key, String value, Context context) {
        // Uses the app's default preferences, the store shared with the other screens for all
        // point counters; commit() writes before returning.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }


    public static String getDefaults(String key, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns null when the key is absent, which callers either replace with "0" or pass
        // straight to Double.parseDouble.
        return preferences.getString(key, null);
    }


    public void playnextbtnoc(View view) {



        pbfirsttimecheckwv= WatchVideosView.this.getSharedPreferences("MyPrefsFileForWvPb",0);

        pbfirsttimecheckwv.getBoolean("pbfirsttimewv", true);


        // The current time is compared against the deadline set by the last play call.
        Long timeonlyclickingbutton= new java.util.GregorianCalendar().getTimeInMillis();

        // A press at or before the deadline only shows the toast. Example: a video started at
        // 100000 ms gives a deadline of 115000; a press at 110000 is rejected and one at 115001 is
        // accepted.
        if(timeonlyclickingbutton <= timeBeforeNextVideoIsPlayed){


            Toast.makeText(getApplicationContext(),"You have to watch at least 15 seconds of the video that is being played now, before you can play the next video",Toast.LENGTH_LONG).show();
        }

        // An accepted press moves the deadline to now plus 15000 ms before starting the next
        // video, so a second quick tap falls inside the new window and cannot skip ahead twice.
        if(timeonlyclickingbutton>timeBeforeNextVideoIsPlayed) {

             timeonclickingbutton= new java.util.GregorianCalendar().getTimeInMillis();

             timeBeforeNextVideoIsPlayed=timeonclickingbutton+15000;

            playnextvideobtnmethod();


        }


    }


    /**
     * Advances the index by one, then loads that video, shows an interstitial, and credits one
     * point when the ad is closed. Index 50 wraps to 0 here, as in playstartvideo, so after video
     * 50 the next press plays index 1.
     */
    public void playnextvideobtnmethod(){


        // Blanking first stops the current video while the new dialog covers the screen.
        webviewwvdec.loadUrl ( "about:blank" );



        // A new dialog is created on each call and the field is pointed at it, so the delayed
        // dismiss closes this one.
        progressBar = ProgressDialog.show(WatchVideosView.this, "Next Video", "Loading...");


        // The touch block is set again here because the WebView is reconfigured on every play
        // call.
        webviewwvdec.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;

            }
        });




        // Enable Javascript
        WebSettings webSettings = webviewwvdec.getSettings ( );
        // JavaScript is needed by the embedded player; turning off the user-gesture requirement
        // lets the autoplay parameter start the video with touches blocked, and automatic windows
        // stay disabled.
        webSettings.setJavaScriptEnabled ( true );

        webviewwvdec.getSettings ( ).setJavaScriptCanOpenWindowsAutomatically ( false );
        webviewwvdec.getSettings ( ).setMediaPlaybackRequiresUserGesture ( false );



        // Force links and redirects to open in the WebView instead of in a browser
        webviewwvdec.setWebViewClient ( new WebViewClient ( )
        {


            // A navigation that arrives while a page is still loading is marked as a redirect. The
            // URL is loaded in this same WebView, and returning true stops the system from handing
            // it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!loadingFinished) {
                    redirect = true;
                }

                loadingFinished = false;
                view.loadUrl(url);
                return true;
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Every page start clears the finished flag, so only a later finish can set it
                // again.
                loadingFinished = false;

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A finish with a redirect pending is not counted: the else branch clears the
                // redirect flag and waits for the next finish. Example: page A redirects to B
                // before finishing; A's finish resets the flag, and B's finish schedules the
                // dismiss.
                if(!redirect){
                    loadingFinished = true;
                }

                if(loadingFinished && !redirect){
                    //HIDE LOADING IT HAS FINISHED

                    new android.os.Handler ().postDelayed (
                            new Runnable ( ) {
                                public void run() {


                                    progressBar.dismiss ( );


                                }
                            },
                            1500 );

                } else{
                    redirect = false;
                }


            }
        } );




        // The index is advanced before the branches run, so a stored 3 becomes 4 and loads the
        // fourth video. The exact == comparisons work because the index only ever moves in whole
        // steps from 0 or 1.
        videonextdoublewv=videonextdoublewv + 1;


        // The branches are separate ifs, but the index holds one value, so at most one loads. The
        // reset to 0 sits in the last branch, so no later check in this call sees the 0.
        if(videonextdoublewv == 1){

            webviewwvdec.loadUrl ("http://player.vimeo.com/video/130631832?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");



        }

        if (videonextdoublewv == 2){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/145140328?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");



        }

        if (videonextdoublewv == 3){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/145140004?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 4){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/130632032?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");



        }

        if (videonextdoublewv == 5){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/129153577?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 6){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/114558432?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 7){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/113607093?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");

        }

        if (videonextdoublewv == 8){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/113603230?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");

        }

        if (videonextdoublewv == 9){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/109659507?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");

        }


        if (videonextdoublewv == 10){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/108824940?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 11){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/72491719?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }


        if (videonextdoublewv == 12){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/72491320?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");

        }

        if (videonextdoublewv == 13){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/39301743?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");

        }

        if (videonextdoublewv == 14){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/129153577?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 15){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/29216771?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 16){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/146564036?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 17){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/127223734?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 18){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/113876605?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }
        if (videonextdoublewv == 19){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/113711364?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 20){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/113707290?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 21){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/113706810?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 22){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/113606053?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 23){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/110814206?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 24){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/103146916?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 25){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/98475032?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }
        if (videonextdoublewv == 26){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/14870217?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 27){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/22777917?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 28){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/63103861?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 29){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/40855495?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 30){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/23051846?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 31){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/21968507?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 32){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/13818311?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 33){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/274288666?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 34){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/274289457?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 35){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/274291450?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 36){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/274291203?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 37){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/274290802?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 38){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/274290437?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 39){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/274293516?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 40){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/274293788?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 41){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/274294031?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 42){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/274294582?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 43){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/274294773?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 44){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/274294882?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 45){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/274295057?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 46){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/274295358?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 47){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/274295803?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 48){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/274296018?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }
        if (videonextdoublewv == 49){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/274296681?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


        }

        if (videonextdoublewv == 50){

            webviewwvdec.loadUrl("http://player.vimeo.com/video/274296776?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");

            // Reset to 0, so the next press increments it to 1 and restarts the list from the first
            // video.
            videonextdoublewv=0;

        }



        // A fresh request is loaded and show() is called right away, so whether an ad appears
        // depends on one already being loaded from an earlier request.
        adrequestwv = new AdRequest.Builder().build();

        interstitialadwv.loadAd(adrequestwv);
        interstitialadwv.show();

        // The listener is attached after show() and replaced on every call, so the listener from
        // the latest video is the one that credits the point.
        interstitialadwv.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // A new ad is requested on close so one can be ready for the next video, then the
                // counter gains exactly one point; for example "4.0" becomes "5.0".
                super.onAdClosed();

                adrequestwv = new AdRequest.Builder().build();
                interstitialadwv.loadAd(adrequestwv);


                double wvpointsaddeddouble1 = Double.parseDouble(wvpointsaddedstring);


                double pointsdataincrement1 = wvpointsaddeddouble1 + 1;
                String pointsstring1 = String.valueOf(pointsdataincrement1);
                wvpointsaddedstring = pointsstring1;
                tvtestingwvdec.setText(pointsstring1);


                // All counters are re-read from the default preferences here rather than reused
                // from onStart, so the total uses the values stored at the moment the ad closes.
                originalpointsmainactivitystring = getDefaults("originalmainpoints", getApplicationContext());

                Double wvpointsaddeddoublepluspoints = Double.parseDouble(wvpointsaddedstring);
                Double originalpointsmainactivitydoublepluspoints = Double.parseDouble(originalpointsmainactivitystring);

                SWPointsAddedString = getDefaults("swpointsadded", getApplicationContext());

                if (SWPointsAddedString == null) {

                    SWPointsAddedString = "0";

                }

                BCPointsAddedString = getDefaults("BCAddedPoints", getApplicationContext());

                if (BCPointsAddedString == null) {

                    BCPointsAddedString = "0";

                }

                RPSPointsAddedString = getDefaults("RPSAddedPoints", getApplicationContext());

                if (RPSPointsAddedString == null) {

                    RPSPointsAddedString = "0";

                }

                Double SWPointsAdded = Double.parseDouble(SWPointsAddedString);
                Double BCPointsAdded = Double.parseDouble(BCPointsAddedString);
                Double RPSPointsAdded = Double.parseDouble(RPSPointsAddedString);

                subtractedString = getDefaults("pointsSubtracted", getApplicationContext());
                if (subtractedString == null) subtractedString = "0";

                // Same formula as onStart, using the incremented counter, so the shown balance
                // rises by one.
                String totalpointsstringadded = String.valueOf(wvpointsaddeddoublepluspoints + originalpointsmainactivitydoublepluspoints + SWPointsAdded + BCPointsAdded + RPSPointsAdded - Double.parseDouble(subtractedString));

                pointsnumberwvdec.setText(totalpointsstringadded);

                // The credit is persisted at once, without waiting for onPause or onStop.
                setDefaults("wvpointsadded", wvpointsaddedstring, getApplicationContext());


            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Four known error codes each show a toast, and any other code is silent. No point
                // is added on this path, because crediting happens only in onAdClosed.
                super.onAdFailedToLoad(errorCode);
                if (errorCode == AdRequest.ERROR_CODE_INTERNAL_ERROR) {
                    Toast.makeText(getApplicationContext(), "Ad not displayed due to invalid request.Points will not be awarded until the ad is displayed", Toast.LENGTH_LONG).show();
                }

                if (errorCode == AdRequest.ERROR_CODE_INVALID_REQUEST) {
                    Toast.makeText(getApplicationContext(), "Ad not displayed due to invalid request", Toast.LENGTH_LONG).show();
                }

                if (errorCode == AdRequest.ERROR_CODE_NETWORK_ERROR) {

                    Toast.makeText(getApplicationContext(), "Ad not displayed due to bad network connection.Points will not be awarded until the ad is displayed", Toast.LENGTH_LONG).show();
                }

                if (errorCode == AdRequest.ERROR_CODE_NO_FILL) {
                    Toast.makeText(getApplicationContext(), "Ad not displayed due to invalid Ad inventory.Points will not be awarded until the ad is displayed", Toast.LENGTH_LONG).show();
                }


            }


        });






    }




    /**
     * Plays the video at the current index without advancing it, and starts the 15-second gate.
     * Index 50, or the 0 that it wraps to, plays video 50 and wraps to 0, so the next-button
     * increment lands on index 1.
     */
    public void playstartvideo(){

        // The gate starts when the load is requested, not when the page finishes, so the 15
        // seconds include page loading and the 1.5-second dialog delay.
        timeonclickingbutton= new java.util.GregorianCalendar().getTimeInMillis();


        timeBeforeNextVideoIsPlayed=timeonclickingbutton+15000;




        // Blank first so the previous page stops before the stored video loads.
        webviewwvdec.loadUrl ( "about:blank" );



        // As in playnextvideobtnmethod, the field now holds this dialog, which the delayed
        // runnable below dismisses.
        progressBar = ProgressDialog.show(WatchVideosView.this, "Playing Video", "Loading...");


        // Touches are blocked again on this start path, matching onStart and the next-video path.
        webviewwvdec.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;

            }
        });




        // Enable Javascript
        WebSettings webSettings = webviewwvdec.getSettings ( );
        // The same player settings as the next-video path: JavaScript on, no automatic windows,
        // and media allowed to start without a user gesture.
        webSettings.setJavaScriptEnabled ( true );

        webviewwvdec.getSettings ( ).setJavaScriptCanOpenWindowsAutomatically ( false );
        webviewwvdec.getSettings ( ).setMediaPlaybackRequiresUserGesture ( false );



        // Force links and redirects to open in the WebView instead of in a browser
        webviewwvdec.setWebViewClient ( new WebViewClient ( )
        {


            // Same redirect tracking as the next-video client; both clients write the shared
            // loadingFinished and redirect fields.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!loadingFinished) {
                    redirect = true;
                }

                loadingFinished = false;
                view.loadUrl(url);
                return true;
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadingFinished = false;

            }

            // As above, only a finish with no pending redirect schedules the dismiss 1500 ms
            // later.
            @Override
            public void onPageFinished(WebView view, String url) {
                if(!redirect){
                    loadingFinished = true;
                }

                if(loadingFinished && !redirect){
                    //HIDE LOADING IT HAS FINISHED

                    new android.os.Handler ().postDelayed (
                            new Runnable ( ) {
                                public void run() {


                                    progressBar.dismiss ( );


                                }
                            },
                            1500 );

                } else{
                    redirect = false;
                }


            }
        } );

            // A stored 0 is the index that wrapped after video 50, so it replays video 50. A stored
            // index outside 0 to 50 matches no branch, and the WebView stays on about:blank.
            if(videonextdoublewv == 1){

                webviewwvdec.loadUrl ("http://player.vimeo.com/video/130631832?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");



            }

            if (videonextdoublewv == 2){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/145140328?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");



            }

            if (videonextdoublewv == 3){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/145140004?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 4){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/130632032?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");



            }

            if (videonextdoublewv == 5){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/129153577?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 6){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/114558432?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 7){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/113607093?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");

            }

            if (videonextdoublewv == 8){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/113603230?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");

            }

            if (videonextdoublewv == 9){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/109659507?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");

            }


            if (videonextdoublewv == 10){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/108824940?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 11){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/72491719?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }


            if (videonextdoublewv == 12){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/72491320?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");

            }

            if (videonextdoublewv == 13){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/39301743?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");

            }

            if (videonextdoublewv == 14){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/129153577?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 15){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/29216771?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 16){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/146564036?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 17){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/127223734?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 18){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/113876605?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }
            if (videonextdoublewv == 19){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/113711364?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 20){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/113707290?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 21){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/113706810?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 22){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/113606053?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 23){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/110814206?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 24){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/103146916?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 25){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/98475032?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }
            if (videonextdoublewv == 26){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/14870217?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 27){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/22777917?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 28){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/63103861?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 29){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/40855495?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 30){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/23051846?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 31){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/21968507?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 32){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/13818311?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 33){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/274288666?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 34){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/274289457?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 35){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/274291450?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 36){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/274291203?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 37){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/274290802?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 38){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/274290437?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 39){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/274293516?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 40){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/274293788?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 41){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/274294031?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 42){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/274294582?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 43){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/274294773?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 44){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/274294882?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 45){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/274295057?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 46){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/274295358?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 47){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/274295803?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            if (videonextdoublewv == 48){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/274296018?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }
            if (videonextdoublewv == 49){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/274296681?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");


            }

            // Both 50 and the wrapped 0 load the last video and leave the index at 0, so the next
            // accepted press advances to 1.
            if (videonextdoublewv == 50 || videonextdoublewv == 0){

                webviewwvdec.loadUrl("http://player.vimeo.com/video/274296776?player_id=player&title=0&byline=0&portrait=0&autoplay=1&api=1");

                videonextdoublewv=0;

            }



    }


    public void backbuttonwvoc(View view) {
        // Starts the main screen without calling finish(), and this activity's onStop then saves
        // the index and counter.
        Intent backbuttonwvoctomain = new Intent(this, MainActivity.class);

        startActivity(backbuttonwvoctomain);
    }

    public void quewvoc(View view) {

        // Opens the help screen for this feature; this activity's onStop saves state in the same
        // way.
        Intent helpwvintent=new Intent(this,HelpForWatchVideos.class);

        startActivity(helpwvintent);

    }

    /**
     * A WebViewClient that keeps every navigation inside the WebView without tracking load state.
     * Nothing in this class instantiates it.
     */
    private class clientwv extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Loading the URL here and returning true keeps every link inside the WebView.
            view.loadUrl(url);
            return true;
        }

    }



}
