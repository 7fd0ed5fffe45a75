/*
 * Runs a rock-paper-scissors round against a random opponent and credits points to a tally kept in
 * the default shared preferences once an interstitial ad closes. A click handler records the
 * player's pick and calls anyBtnPressedGameRPS, which animates both items, picks the opponent and
 * posts showresult two seconds later. showresult sets resultStatusString and, one second after
 * that, showAdRPS loads a MobFox interstitial. The close or dismiss callbacks for MobFox,
 * Chartboost and InMobi add 2, 1 or 0 to the stored "RPSAddedPoints" and show the combined total
 * of several stored point strings minus "pointsSubtracted". The failure callbacks only hide the
 * battle views, while onStart recomputes the same total and onPause and onStop write the field
 * back.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.mobfox.sdk.interstitial.Interstitial;
import com.mobfox.sdk.interstitial.InterstitialListener;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class RPSView extends AppCompatActivity {
    private final String TAG = MainActivity.class.getSimpleName();
    private AtomicInteger forcedRetry = new AtomicInteger(0);
    //mobfox
    Interstitial mobfoxInterstitial;
    InterstitialListener mobfoxListener;
    //important for firsttimecheck
    private SharedPreferences firstTimeCheckRPS;
    /**
     * This game's running points as a decimal string such as "6.0". onPause and onStop save
     * whatever it holds at that moment, so it must stay in step with the stored "RPSAddedPoints".
     */
    private String RPSPointsAddedString;
    /**
     * Set by the credit callbacks from resultStatusString. If the status is none of "Win", "Lost"
     * or "Tie", the value from the previous round is kept and saved again.
     */
    private double newRPSPointsDouble;
    private TextView pointsNumbersRPSDec;
    private InterstitialAd adRPS;
    private AdRequest adRequestRPS;
    /**
     * Point strings from other stored keys that go into the displayed total. They are read in
     * onStart and again in the credit callbacks.
     */
    private String OriginalPointsAddedString;
    private String BCPointsAddedString;
    private String WVPointsAddedString;
    private String SWPointsAddedString;
    /**
     * Holds "Win", "Lost" or "Tie" once showresult has run, and stays null before the first round.
     * The credit callbacks call equals on it, so they depend on a round having finished.
     */
    private String resultStatusString;
    private InMobiInterstitial mInterstitialAd;
    private String subtractedString;
    private Button mShowAdButton;
    private Button mLoadAdButton;
    /**
     * The player's and the opponent's picks. These are the exact strings "Rock", "Paper" or
     * "Scissors" that showresult compares against.
     */
    private String itemselectyou;
    private String itemselectopp;
    private ImageView battlebgdec;
    private ImageView battleitemyoudec;
    private ImageView battleitemoppdec;
    private ImageView youtextdec;
    private ImageView opponenttextdec;
    private ImageView rpslinedec;
    private ImageView comptextdec;
    private ImageView battleresultdec;
    private ImageView battleresultcoverdec;
    private ImageView mainbackgroundRPSdec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rpsview);
        battlebgdec = findViewById(R.id.battlebg);
        battleitemyoudec = findViewById(R.id.battleitemyou);
        battleitemoppdec = findViewById(R.id.battleitemopp);
        youtextdec = findViewById(R.id.youtext);
        opponenttextdec = findViewById(R.id.opponenttext);
        rpslinedec = findViewById(R.id.rpsline);
        comptextdec = findViewById(R.id.comptext);
        battleresultcoverdec = findViewById(R.id.battleresultcover);
        battleresultdec = findViewById(R.id.battleresult);
        mainbackgroundRPSdec = findViewById(R.id.mainbackgroundRPS);

        pointsNumbersRPSDec = findViewById(R.id.pointsnumberRPS);

        //loads google ad for rps in beginning.
        adRequestRPS = new AdRequest.Builder().build();
        // An AdMob interstitial is built and its load is requested as soon as the screen is
        // created.
        adRPS = new InterstitialAd(this);
        adRPS.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
        adRPS.loadAd(adRequestRPS);

        //checks if rps ran first time, if yes it will add points saved string as 0 and set first time check as not first anymore.
        firstTimeCheckRPS = getSharedPreferences("MyPrefsFileForRPS", 0);
        // The default is true, so the absence of the flag means first launch. The RPS points are
        // then seeded with "0" before the flag is turned off.
        boolean firstTimeRPS = firstTimeCheckRPS.getBoolean("firstTimeRPS", true);
        if (firstTimeRPS) {
            RPSPointsAddedString = "0";
            setDefaults("RPSAddedPoints", RPSPointsAddedString, this);
            // commit writes synchronously, so the flag is saved before onStart reads the points.
            firstTimeCheckRPS.edit().putBoolean("firstTimeRPS", false).commit();
        }
        // The consent object is passed to InMobiSdk.init. A JSONException from put is only
        // printed, and init still runs with whatever the object holds.
        JSONObject consentObject = new JSONObject();
        try {
            consentObject.put("gdpr_consent_available", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InMobiSdk.init(this, "YOUR_INMOBI_ACCOUNT_ID", consentObject);
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
        // On a freshly created activity mInterstitialAd is null, so this branch builds the InMobi
        // interstitial through setupInterstitial.
        if (mInterstitialAd == null) {
            setupInterstitial();
        } else {
            mInterstitialAd.load();
        }
        setupInterstitial();
        // The delegate field is registered before the SDK starts, so Chartboost's interstitial
        // callbacks reach the handlers defined in delegate below.
        Chartboost.setDelegate(delegate);
        Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
        // Chartboost is told about each lifecycle step. onStart, onResume, onPause, onStop and
        // onDestroy below forward the matching calls.
        Chartboost.onCreate(this);
    }

    /**
     * The (View) signature lets the layout bind this as a click handler. It shows the player's
     * item, stores the pick and starts the round.
     */
    public void rockbtnoc(View view){
        battleitemyoudec.setImageResource(R.drawable.battlerockdesignyou);
        itemselectyou = "Rock";
        anyBtnPressedGameRPS();
    }
    public void paperbtnoc(View view){
        battleitemyoudec.setImageResource(R.drawable.battlepaperdesignyou);
        itemselectyou = "Paper";

        anyBtnPressedGameRPS();
    }
    public void scissorsbtnoc(View view){
        battleitemyoudec.setImageResource(R.drawable.battlescissorsdesignyou);
        itemselectyou = "Scissors";
        anyBtnPressedGameRPS();
    }
    /**
     * Shows the battle overlay, slides both items toward the centre, picks the opponent's item and
     * posts showresult after 2000 ms. The views made visible here are hidden again by every ad
     * close, dismiss or failure callback.
     */
    public void anyBtnPressedGameRPS(){

        battlebgdec.setVisibility(View.VISIBLE);
        battleitemyoudec.setVisibility(View.VISIBLE);
        battleitemoppdec.setVisibility(View.VISIBLE);
        youtextdec.setVisibility(View.VISIBLE);
        opponenttextdec.setVisibility(View.VISIBLE);
        rpslinedec.setVisibility(View.VISIBLE);
        comptextdec.setVisibility(View.VISIBLE);


        float percentofbackgroundtoswipe;
        // getWidth() is an int and dividing by 2.25 gives a double. For a background 1080 px wide
        // the player's item moves 480 px to the right, and a width of 0 before layout means no
        // movement.
        percentofbackgroundtoswipe = (float) (mainbackgroundRPSdec.getWidth()/2.25);
        TranslateAnimation youitemanimation = new TranslateAnimation
                (0, percentofbackgroundtoswipe,
                        0, 0);
        youitemanimation.setDuration(500);  // animation duration
        // setFillAfter keeps the item at its end position after the 500 ms animation. The
        // callbacks call clearAnimation so the item returns to its place.
        youitemanimation.setFillAfter(true);
        battleitemyoudec.startAnimation(youitemanimation);

        Random rand = new Random();
        // nextInt(3) returns 0 to 2, so adding 1 gives 1 to 3. Each value maps to exactly one of
        // the three branches below, so itemselectopp is always set.
        int whatitemoppselect = rand.nextInt(3)+1;
        if(whatitemoppselect==1){
            battleitemoppdec.setImageResource(R.drawable.battlerockdesignopp);
            itemselectopp = "Rock";
        }
        if(whatitemoppselect==2){
            battleitemoppdec.setImageResource(R.drawable.battlepaperdesignopp);
            itemselectopp = "Paper";
        }
        if(whatitemoppselect==3){
            battleitemoppdec.setImageResource(R.drawable.battlescissorsdesignopp);
            itemselectopp = "Scissors";
        }
        float percentofbackgroundtoswipe1;
        // The int width is negated before the division, so 1080 gives -480 and the opponent's item
        // slides left by the same distance the player's slides right.
        percentofbackgroundtoswipe1 = (float) (-mainbackgroundRPSdec.getWidth()/2.25);
        TranslateAnimation oppitemanimation = new TranslateAnimation
                (0, percentofbackgroundtoswipe1,
                        0, 0);
        oppitemanimation.setDuration(500);  // animation duration
        oppitemanimation.setFillAfter(true);
        battleitemoppdec.startAnimation(oppitemanimation);

        // This Handler is created on the UI thread, so showresult runs there. The 2000 ms delay
        // lets both 500 ms slides finish first, and every tap posts its own delayed call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This method will be executed once the timer is over
                showresult();
            }
        }, 2000);
    }
    /**
     * Checks all nine pairs of picks. Because both fields hold one of three fixed strings, exactly
     * one branch matches, for example Paper against Rock shows the win image and sets "Win". Each
     * matching branch shows the cover and result images that the ad callbacks later hide.
     */
    public void showresult(){

        if(itemselectyou.equals("Rock") && itemselectopp.equals("Rock")){
            battleresultcoverdec.setVisibility(View.VISIBLE);
            battleresultdec.setImageResource(R.drawable.battletie);
            battleresultdec.setVisibility(View.VISIBLE);
            resultStatusString = "Tie";
        }
        if(itemselectyou.equals("Rock") && itemselectopp.equals("Paper")){
            battleresultcoverdec.setVisibility(View.VISIBLE);
            battleresultdec.setImageResource(R.drawable.battlelostrps);
            battleresultdec.setVisibility(View.VISIBLE);
            resultStatusString = "Lost";

        }
        if(itemselectyou.equals("Rock") && itemselectopp.equals("Scissors")){
            battleresultcoverdec.setVisibility(View.VISIBLE);
            battleresultdec.setImageResource(R.drawable.battlewinrps);
            battleresultdec.setVisibility(View.VISIBLE);
            resultStatusString = "Win";

        }




        if(itemselectyou.equals("Paper") && itemselectopp.equals("Rock")){
            battleresultcoverdec.setVisibility(View.VISIBLE);
            battleresultdec.setImageResource(R.drawable.battlewinrps);
            battleresultdec.setVisibility(View.VISIBLE);
            resultStatusString = "Win";

        }
        if(itemselectyou.equals("Paper") && itemselectopp.equals("Paper")){
            battleresultcoverdec.setVisibility(View.VISIBLE);
            battleresultdec.setImageResource(R.drawable.battletie);
            battleresultdec.setVisibility(View.VISIBLE);
            resultStatusString = "Tie";
        }
        if(itemselectyou.equals("Paper") && itemselectopp.equals("Scissors")){
            battleresultcoverdec.setVisibility(View.VISIBLE);
            battleresultdec.setImageResource(R.drawable.battlelostrps);
            battleresultdec.setVisibility(View.VISIBLE);
            resultStatusString = "Lost";
        }




        if(itemselectyou.equals("Scissors") && itemselectopp.equals("Rock")){
            battleresultcoverdec.setVisibility(View.VISIBLE);
            battleresultdec.setImageResource(R.drawable.battlelostrps);
            battleresultdec.setVisibility(View.VISIBLE);
            resultStatusString = "Lost";
        }
        if(itemselectyou.equals("Scissors") && itemselectopp.equals("Paper")){
            battleresultcoverdec.setVisibility(View.VISIBLE);
            battleresultdec.setImageResource(R.drawable.battlewinrps);
            battleresultdec.setVisibility(View.VISIBLE);
            resultStatusString = "Win";
        }
        if(itemselectyou.equals("Scissors") && itemselectopp.equals("Scissors")){
            battleresultcoverdec.setVisibility(View.VISIBLE);
            battleresultdec.setImageResource(R.drawable.battletie);
            battleresultdec.setVisibility(View.VISIBLE);
            resultStatusString = "Tie";
        }


        // After a further 1000 ms, so the result stays on screen for about a second, the ad load
        // starts. Points are only credited from the ad callbacks, never here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This method will be executed once the timer is over
                showAdRPS();
            }
        }, 1000);
    }


    /**
     * Writes one string into the default shared preferences with a synchronous commit. Every point
     * key in this class goes through here, and it is shared with getDefaults.
     */
    public static void setDefaults(String key, String value, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns null when the key was never written. That is why each caller replaces a null result
     * with "0" before parsing, except for "originalmainpoints".
     */
    public static String getDefaults(String key, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, null);
    }


    /**
     * Builds a new MobFox interstitial for each round and attaches its listener before load. The
     * listener is therefore in place when onInterstitialLoaded fires and shows the ad right away.
     */
    public void showAdRPS(){
        mobfoxInterstitial = new Interstitial(RPSView.this, "YOUR_MOBFOX_INVENTORY_HASH");
        mobfoxListener = new InterstitialListener() {
            @Override
            public void onInterstitialLoaded(Interstitial interstitial) {
                interstitial.show();
            }

            @Override
            public void onInterstitialShown() {

            }

            @Override
            public void onInterstitialClosed() {
                // The stored value is non-null here because onCreate seeds "0" on first run and
                // onStart writes a non-null value. parseDouble accepts both "0" and "6.0".
                RPSPointsAddedString = getDefaults("RPSAddedPoints", getApplicationContext());
                double RPSPointsAddedDouble = Double.parseDouble(RPSPointsAddedString);

                // resultStatusString is set only by showresult, which runs two seconds after a
                // button press, so this callback assumes a round has already finished. Each of the
                // three results sets newRPSPointsDouble exactly once.
                if(resultStatusString.equals("Win")){
                    // For example, a stored "4.0" and a win give 6.0, which becomes "6.0" below
                    // and is saved.
                    newRPSPointsDouble = RPSPointsAddedDouble + 2;
                    Toast.makeText(getApplicationContext(), "You Won. 2 Points Added", Toast.LENGTH_LONG).show();
                }
                if(resultStatusString.equals("Lost")){
                    newRPSPointsDouble = RPSPointsAddedDouble + 0;
                    Toast.makeText(getApplicationContext(), "You Lost. No Points Added", Toast.LENGTH_LONG).show();
                }
                if(resultStatusString.equals("Tie")){
                    newRPSPointsDouble = RPSPointsAddedDouble + 1;
                    Toast.makeText(getApplicationContext(), "It's a Tie. 1 Points Added", Toast.LENGTH_LONG).show();

                }
                // String.valueOf(double) always adds a fraction, so once a round is credited the
                // stored value takes the form "6.0" rather than "6".
                RPSPointsAddedString = String.valueOf(newRPSPointsDouble);

                // Unlike the other keys, "originalmainpoints" gets no "0" fallback. parseDouble
                // below therefore relies on that key already holding a number.
                OriginalPointsAddedString = getDefaults("originalmainpoints", getApplicationContext());
                WVPointsAddedString = getDefaults("wvpointsadded", getApplicationContext());
                SWPointsAddedString = getDefaults("swpointsadded", getApplicationContext());

                // BCPointsAddedString is not read again here, so the value loaded in onStart is
                // reused for the total.
                if(BCPointsAddedString==null) BCPointsAddedString = "0";
                if(WVPointsAddedString==null) WVPointsAddedString = "0";
                if(SWPointsAddedString==null) SWPointsAddedString = "0";
                if(RPSPointsAddedString==null) RPSPointsAddedString = "0";


                subtractedString = getDefaults("pointsSubtracted", getApplicationContext());
                if(subtractedString==null) subtractedString = "0";


                //TOTAL POINTS ADDED
                double OriginalPointsDouble = Double.parseDouble(OriginalPointsAddedString);
                double BCPointsDouble = Double.parseDouble(BCPointsAddedString);
                double WVPointsDouble = Double.parseDouble(WVPointsAddedString);
                double SWPointsDouble = Double.parseDouble(SWPointsAddedString);
                double RPSPointsDouble = Double.parseDouble(RPSPointsAddedString);
                double SubtractedPointsDouble = Double.parseDouble(subtractedString);
                // For example, original 10, BC 0, WV 5, SW 0 and RPS 6 sum to 21.0. Subtracting a
                // stored 3 gives 18.0 as the displayed total.
                double originalSumPoints = OriginalPointsDouble + BCPointsDouble + WVPointsDouble + SWPointsDouble + RPSPointsDouble;
                double originalSumPointsAfterSubtracted = originalSumPoints - SubtractedPointsDouble;
                String originalSumPointsString = String.valueOf(originalSumPointsAfterSubtracted);

                pointsNumbersRPSDec.setText(originalSumPointsString);
                // The credited RPS value is saved right away, so the pause and stop writes later
                // save the same string.
                setDefaults("RPSAddedPoints", RPSPointsAddedString, getApplicationContext());

                // clearAnimation undoes the fill-after slide and the views are hidden, which
                // leaves the screen ready for the next pick.
                battleitemyoudec.clearAnimation();
                battleitemoppdec.clearAnimation();
                battlebgdec.setVisibility(View.INVISIBLE);
                battleitemyoudec.setVisibility(View.INVISIBLE);
                battleitemoppdec.setVisibility(View.INVISIBLE);
                youtextdec.setVisibility(View.INVISIBLE);
                opponenttextdec.setVisibility(View.INVISIBLE);
                rpslinedec.setVisibility(View.INVISIBLE);
                comptextdec.setVisibility(View.INVISIBLE);
                battleresultcoverdec.setVisibility(View.INVISIBLE);
                battleresultdec.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onInterstitialClicked() {

            }

            @Override
            public void onInterstitialFailed(String code) {
                // A failed load hides the round without touching any points. The stored RPS value
                // is left as it was, so the round earns nothing.
                Toast.makeText(getApplicationContext(), "Ad not displayed due to bad network connection.Points will not be awarded until the ad is displayed", Toast.LENGTH_LONG).show();
                battleitemyoudec.clearAnimation();
                battleitemoppdec.clearAnimation();
                battlebgdec.setVisibility(View.INVISIBLE);
                battleitemyoudec.setVisibility(View.INVISIBLE);
                battleitemoppdec.setVisibility(View.INVISIBLE);
                youtextdec.setVisibility(View.INVISIBLE);
                opponenttextdec.setVisibility(View.INVISIBLE);
                rpslinedec.setVisibility(View.INVISIBLE);
                comptextdec.setVisibility(View.INVISIBLE);
                battleresultcoverdec.setVisibility(View.INVISIBLE);
                battleresultdec.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onInterstitialFinished() {

            }
        };
        mobfoxInterstitial.setListener(mobfoxListener);
        mobfoxInterstitial.load();

    }

    /**
     * Chartboost callbacks, registered in onCreate. The dismiss handler repeats the MobFox close
     * logic step by step: it reads, credits by result, totals, saves and hides.
     */
    public ChartboostDelegate delegate = new ChartboostDelegate() {
         @Override
         public void didDismissInterstitial(String location) {
             RPSPointsAddedString = getDefaults("RPSAddedPoints", getApplicationContext());
             double RPSPointsAddedDouble = Double.parseDouble(RPSPointsAddedString);

             // Win adds 2, a loss adds 0 and a tie adds 1, the same table used by the other two ad
             // networks.
             if(resultStatusString.equals("Win")){
                 newRPSPointsDouble = RPSPointsAddedDouble + 2;
                 Toast.makeText(getApplicationContext(), "You Won. 2 Points Added", Toast.LENGTH_LONG).show();
             }
             if(resultStatusString.equals("Lost")){
                 newRPSPointsDouble = RPSPointsAddedDouble + 0;
                 Toast.makeText(getApplicationContext(), "You Lost. No Points Added", Toast.LENGTH_LONG).show();
             }
             if(resultStatusString.equals("Tie")){
                 newRPSPointsDouble = RPSPointsAddedDouble + 1;
                 Toast.makeText(getApplicationContext(), "It's a Tie. 1 Points Added", Toast.LENGTH_LONG).show();

             }
             RPSPointsAddedString = String.valueOf(newRPSPointsDouble);

             OriginalPointsAddedString = getDefaults("originalmainpoints", getApplicationContext());
             WVPointsAddedString = getDefaults("wvpointsadded", getApplicationContext());
             SWPointsAddedString = getDefaults("swpointsadded", getApplicationContext());

             // As in the MobFox path, the BC value comes from the last onStart rather than from
             // storage.
             if(BCPointsAddedString==null) BCPointsAddedString = "0";
             if(WVPointsAddedString==null) WVPointsAddedString = "0";
             if(SWPointsAddedString==null) SWPointsAddedString = "0";
             if(RPSPointsAddedString==null) RPSPointsAddedString = "0";


             subtractedString = getDefaults("pointsSubtracted", getApplicationContext());
             if(subtractedString==null) subtractedString = "0";


             //TOTAL POINTS ADDED
             double OriginalPointsDouble = Double.parseDouble(OriginalPointsAddedString);
             double BCPointsDouble = Double.parseDouble(BCPointsAddedString);
             double WVPointsDouble = Double.parseDouble(WVPointsAddedString);
             double SWPointsDouble = Double.parseDouble(SWPointsAddedString);
             double RPSPointsDouble = Double.parseDouble(RPSPointsAddedString);
             double SubtractedPointsDouble = Double.parseDouble(subtractedString);
             double originalSumPoints = OriginalPointsDouble + BCPointsDouble + WVPointsDouble + SWPointsDouble + RPSPointsDouble;
             double originalSumPointsAfterSubtracted = originalSumPoints - SubtractedPointsDouble;
             String originalSumPointsString = String.valueOf(originalSumPointsAfterSubtracted);

             pointsNumbersRPSDec.setText(originalSumPointsString);
             // The new RPS string is saved before the views are hidden, so an interruption right
             // after this point keeps the credit.
             setDefaults("RPSAddedPoints", RPSPointsAddedString, getApplicationContext());

             battleitemyoudec.clearAnimation();
             battleitemoppdec.clearAnimation();
             battlebgdec.setVisibility(View.INVISIBLE);
             battleitemyoudec.setVisibility(View.INVISIBLE);
             battleitemoppdec.setVisibility(View.INVISIBLE);
             youtextdec.setVisibility(View.INVISIBLE);
             opponenttextdec.setVisibility(View.INVISIBLE);
             rpslinedec.setVisibility(View.INVISIBLE);
             comptextdec.setVisibility(View.INVISIBLE);
             battleresultcoverdec.setVisibility(View.INVISIBLE);
             battleresultdec.setVisibility(View.INVISIBLE);
         }

         @Override
         public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {

            // A failed Chartboost load hides the battle overlay and shows the no-points notice
            // without changing stored points.
            battleitemyoudec.clearAnimation();
            battleitemoppdec.clearAnimation();
            battlebgdec.setVisibility(View.INVISIBLE);
            battleitemyoudec.setVisibility(View.INVISIBLE);
            battleitemoppdec.setVisibility(View.INVISIBLE);
            youtextdec.setVisibility(View.INVISIBLE);
            opponenttextdec.setVisibility(View.INVISIBLE);
            rpslinedec.setVisibility(View.INVISIBLE);
            comptextdec.setVisibility(View.INVISIBLE);
            battleresultcoverdec.setVisibility(View.INVISIBLE);
            battleresultdec.setVisibility(View.INVISIBLE);
            Toast.makeText(getApplicationContext(), "Ad  not  displayed due to bad connection.Points will not be awarded until the ad is displayed", Toast.LENGTH_LONG).show();

        }

        // No work is done when the interstitial is about to display, is clicked or is closed.
        // Crediting waits for didDismissInterstitial.
        @Override
        public void willDisplayInterstitial(String location) {

        }

         @Override
         public void didClickInterstitial(String location) {

         }

         @Override
        public void didCloseInterstitial(String location) {

        }
    };
    /**
     * Creates the InMobi interstitial with its event listener. Its load and display failures hide
     * the round without credit, and its dismiss callback both requests the next ad and credits the
     * finished round.
     */
    private void setupInterstitial() {
        mInterstitialAd = new InMobiInterstitial(this, PlacementId.YOUR_PLACEMENT_ID, new InterstitialAdEventListener() {
            @Override
            public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
                super.onAdLoadSucceeded(inMobiInterstitial);
                Log.d(TAG, "onAdLoadSuccessful");
                // A successful load is only logged unless isReady is true, and then mShowAdButton
                // is shown if it exists. The null check skips the button when it was never
                // assigned.
                if (inMobiInterstitial.isReady()) {
                    if (mShowAdButton != null) {
                        mShowAdButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    Log.d(TAG, "onAdLoadSuccessful inMobiInterstitial not ready");
                }
            }

            @Override
            public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
                super.onAdLoadFailed(inMobiInterstitial, inMobiAdRequestStatus);
                Log.d(TAG, "Unable to load interstitial ad (error message: " +
                        inMobiAdRequestStatus.getMessage());
                // A load failure clears the slides, hides every battle view and shows the
                // no-points notice, the same as the other networks' failure paths.
                battleitemyoudec.clearAnimation();
                battleitemoppdec.clearAnimation();
                battlebgdec.setVisibility(View.INVISIBLE);
                battleitemyoudec.setVisibility(View.INVISIBLE);
                battleitemoppdec.setVisibility(View.INVISIBLE);
                youtextdec.setVisibility(View.INVISIBLE);
                opponenttextdec.setVisibility(View.INVISIBLE);
                rpslinedec.setVisibility(View.INVISIBLE);
                comptextdec.setVisibility(View.INVISIBLE);
                battleresultcoverdec.setVisibility(View.INVISIBLE);
                battleresultdec.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(), "Ad  not  displayed due to bad connection.Points will not be awarded until the ad is displayed", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdReceived(InMobiInterstitial inMobiInterstitial) {
                super.onAdReceived(inMobiInterstitial);
                Log.d(TAG, "onAdReceived");
            }

            @Override
            public void onAdClicked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                super.onAdClicked(inMobiInterstitial, map);
                Log.d(TAG, "onAdClicked " + map.size());
            }

            @Override
            public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
                super.onAdWillDisplay(inMobiInterstitial);
                Log.d(TAG, "onAdWillDisplay " + inMobiInterstitial);
            }

            @Override
            public void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
                super.onAdDisplayed(inMobiInterstitial);
                Log.d(TAG, "onAdDisplayed " + inMobiInterstitial);
            }

            @Override
            public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
                // A display failure is treated like a load failure: the views are hidden and
                // stored points are not changed.
                super.onAdDisplayFailed(inMobiInterstitial);
                Log.d(TAG, "onAdDisplayFailed FAILED");
                battleitemyoudec.clearAnimation();
                battleitemoppdec.clearAnimation();
                battlebgdec.setVisibility(View.INVISIBLE);
                battleitemyoudec.setVisibility(View.INVISIBLE);
                battleitemoppdec.setVisibility(View.INVISIBLE);
                youtextdec.setVisibility(View.INVISIBLE);
                opponenttextdec.setVisibility(View.INVISIBLE);
                rpslinedec.setVisibility(View.INVISIBLE);
                comptextdec.setVisibility(View.INVISIBLE);
                battleresultcoverdec.setVisibility(View.INVISIBLE);
                battleresultdec.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(), "Ad  not  displayed due to bad connection.Points will not be awarded until the ad is displayed", Toast.LENGTH_LONG).show();

            }

            @Override
            public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
                super.onAdDismissed(inMobiInterstitial);
                Log.d(TAG, "onAdDismissed " + inMobiInterstitial);

                // The next InMobi ad is requested before crediting. A missing object is rebuilt
                // through setupInterstitial, and an existing one is loaded again.
                if (mInterstitialAd == null) {
                    setupInterstitial();
                } else {
                    mInterstitialAd.load();
                }

                // The credit steps here match the MobFox and Chartboost handlers: 2 for a win, 1
                // for a tie, 0 for a loss, added to the stored value and saved.
                RPSPointsAddedString = getDefaults("RPSAddedPoints", getApplicationContext());
                double RPSPointsAddedDouble = Double.parseDouble(RPSPointsAddedString);

                if(resultStatusString.equals("Win")){
                    newRPSPointsDouble = RPSPointsAddedDouble + 2;
                    Toast.makeText(getApplicationContext(), "You Won. 2 Points Added", Toast.LENGTH_LONG).show();
                }
                if(resultStatusString.equals("Lost")){
                    newRPSPointsDouble = RPSPointsAddedDouble + 0;
                    Toast.makeText(getApplicationContext(), "You Lost. No Points Added", Toast.LENGTH_LONG).show();
                }
                if(resultStatusString.equals("Tie")){
                    newRPSPointsDouble = RPSPointsAddedDouble + 1;
                    Toast.makeText(getApplicationContext(), "It's a Tie. 1 Points Added", Toast.LENGTH_LONG).show();

                }
                RPSPointsAddedString = String.valueOf(newRPSPointsDouble);

                OriginalPointsAddedString = getDefaults("originalmainpoints", getApplicationContext());
                WVPointsAddedString = getDefaults("wvpointsadded", getApplicationContext());
                SWPointsAddedString = getDefaults("swpointsadded", getApplicationContext());

                if(BCPointsAddedString==null) BCPointsAddedString = "0";
                if(WVPointsAddedString==null) WVPointsAddedString = "0";
                if(SWPointsAddedString==null) SWPointsAddedString = "0";
                if(RPSPointsAddedString==null) RPSPointsAddedString = "0";


                subtractedString = getDefaults("pointsSubtracted", getApplicationContext());
                if(subtractedString==null) subtractedString = "0";


                //TOTAL POINTS ADDED
                double OriginalPointsDouble = Double.parseDouble(OriginalPointsAddedString);
                double BCPointsDouble = Double.parseDouble(BCPointsAddedString);
                double WVPointsDouble = Double.parseDouble(WVPointsAddedString);
                double SWPointsDouble = Double.parseDouble(SWPointsAddedString);
                double RPSPointsDouble = Double.parseDouble(RPSPointsAddedString);
                double SubtractedPointsDouble = Double.parseDouble(subtractedString);
                // The displayed total adds the original, BC, WV, SW and RPS points and then
                // subtracts the stored "pointsSubtracted".
                double originalSumPoints = OriginalPointsDouble + BCPointsDouble + WVPointsDouble + SWPointsDouble + RPSPointsDouble;
                double originalSumPointsAfterSubtracted = originalSumPoints - SubtractedPointsDouble;
                String originalSumPointsString = String.valueOf(originalSumPointsAfterSubtracted);

                pointsNumbersRPSDec.setText(originalSumPointsString);
                setDefaults("RPSAddedPoints", RPSPointsAddedString, getApplicationContext());

                battleitemyoudec.clearAnimation();
                battleitemoppdec.clearAnimation();
                battlebgdec.setVisibility(View.INVISIBLE);
                battleitemyoudec.setVisibility(View.INVISIBLE);
                battleitemoppdec.setVisibility(View.INVISIBLE);
                youtextdec.setVisibility(View.INVISIBLE);
                opponenttextdec.setVisibility(View.INVISIBLE);
                rpslinedec.setVisibility(View.INVISIBLE);
                comptextdec.setVisibility(View.INVISIBLE);
                battleresultcoverdec.setVisibility(View.INVISIBLE);
                battleresultdec.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
                super.onUserLeftApplication(inMobiInterstitial);
                Log.d(TAG, "onUserWillLeaveApplication " + inMobiInterstitial);

            }

            @Override
            public void onRewardsUnlocked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                super.onRewardsUnlocked(inMobiInterstitial, map);
                // Rewards are only logged with the size of the map, and no points are credited
                // from them.
                Log.d(TAG, "onRewardsUnlocked " + map.size());
            }
        });
    }

    /**
     * Opens the help screen for this game.
     */
    public void querpsoc(View view){
        Intent intent = new Intent(RPSView.this, HelpForRPS.class);
        startActivity(intent);
    }
    /**
     * Starts the game selection screen as a new activity.
     */
    public void backbuttonRPSoc(View view){
        Intent intent = new Intent(RPSView.this, ViewOfGameSelectOption.class);
        startActivity(intent);
    }

    /**
     * Recomputes the displayed total each time the screen becomes visible, so points changed on
     * other screens show up. It also loads the field values that the credit callbacks later reuse,
     * including BC.
     */
    @Override
    public void onStart() {
        super.onStart();

        OriginalPointsAddedString = getDefaults("originalmainpoints", getApplicationContext());
        WVPointsAddedString = getDefaults("wvpointsadded", getApplicationContext());
        SWPointsAddedString = getDefaults("swpointsadded", getApplicationContext());
        BCPointsAddedString = getDefaults("BCAddedPoints", getApplicationContext());

        if(BCPointsAddedString==null) BCPointsAddedString = "0";
        if(WVPointsAddedString==null) WVPointsAddedString = "0";
        if(SWPointsAddedString==null) SWPointsAddedString = "0";

        // A missing RPS value becomes "0" here and is written back below, so later reads in the
        // callbacks find a parseable string.
        RPSPointsAddedString = getDefaults("RPSAddedPoints", getApplicationContext());
        if(RPSPointsAddedString==null) RPSPointsAddedString = "0";

        subtractedString = getDefaults("pointsSubtracted", getApplicationContext());
        if(subtractedString==null) subtractedString = "0";


        //TOTAL POINTS ADDED
        double OriginalPointsDouble = Double.parseDouble(OriginalPointsAddedString);
        double BCPointsDouble = Double.parseDouble(BCPointsAddedString);
        double WVPointsDouble = Double.parseDouble(WVPointsAddedString);
        double SWPointsDouble = Double.parseDouble(SWPointsAddedString);
        double RPSPointsDouble = Double.parseDouble(RPSPointsAddedString);
        double SubtractedPointsDouble = Double.parseDouble(subtractedString);
        // Uses the same sum as the callbacks. For example, 10 + 0 + 5 + 0 + 6 - 3 shows 18.0.
        double originalSumPoints = OriginalPointsDouble + BCPointsDouble + WVPointsDouble + SWPointsDouble + RPSPointsDouble;
        double originalSumPointsAfterSubtracted = originalSumPoints - SubtractedPointsDouble;
        String originalSumPointsString = String.valueOf(originalSumPointsAfterSubtracted);

        pointsNumbersRPSDec.setText(originalSumPointsString);

        // Writing the value back keeps storage and the field equal, even when it was just
        // defaulted to "0".
        setDefaults("RPSAddedPoints", RPSPointsAddedString, getApplicationContext());

        Chartboost.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the current field on stop. After a credited round this rewrites the value that was
        // already stored.
        setDefaults("RPSAddedPoints", RPSPointsAddedString, this);

        Chartboost.onStop(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause saves the same field, so the value is written even when the activity is only
        // partly hidden.
        setDefaults("RPSAddedPoints", RPSPointsAddedString, this);
        Chartboost.onPause(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Chartboost.onDestroy(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        Chartboost.onResume(this);
    }
}
