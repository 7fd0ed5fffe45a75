/*
 * Runs a spin-the-wheel screen. A button spins the wheel image by a random amount, and when the
 * spin animation ends a MobFox interstitial is loaded and shown. Closing that ad, and the InMobi
 * and Chartboost dismiss callbacks, all run the same award step: the final rotation in degree is
 * mapped to a prize by currentNumber, added to the spin-wheel total stored under "swpointsadded",
 * and updateOverallPoints recomputes the balance. Every point value lives as a string in the
 * default SharedPreferences, read and written through getDefaults and setDefaults, with other
 * screens' totals under their own keys. onStart shows the combined balance, and onPause and onStop
 * write the cached spin total back.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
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

public class SpinWheelView extends AppCompatActivity {
    /**
     * Prize text from the most recent award, as returned by currentNumber.
     */
    private String spinResult;
    private InterstitialAd interstitialAdspinwheel;
    /**
     * Balance label, set by the first-run block in onCreate, by onStart and by
     * updateOverallPoints.
     */
    private TextView pointsnumberswdec;
    /**
     * String caches of stored totals; each is re-read from the default preferences before it is
     * used, so they only hold the last values read or computed.
     */
    private String WVPointsAddedString;
    private String BCPointsAddedString;
    private String RPSPointsAddedString;
    private String subtractedString;
    private String mainActivityOriginalPointsString;
    private String SWPointsAddedString;
    private ImageView wheelswdec;
    /**
     * Half the angular width of one wheel segment in degrees. currentNumber cuts the circle at odd
     * multiples of it, so each segment spans 2 * 4.86 = 9.72 degrees and 37 segments cover 74 *
     * 4.86 = 359.64 degrees.
     */
    private float FACTOR;
    Random randomsw;
    /**
     * degree is the absolute end rotation of the latest spin and is read by all three award
     * callbacks; degree_old is where the next animation starts.
     */
    private int degree, degree_old;
    /**
     * A separate preferences file that holds only the first-run flag.
     */
    private SharedPreferences firstTimeCheckSW;
    private AdRequest swadrequest;
    /**
     * The tag is MainActivity's simple name, so this screen's log lines appear under that tag.
     */
    private final String TAG = MainActivity.class.getSimpleName();
    private AtomicInteger forcedRetry = new AtomicInteger(0);
    private String location = "default";
    private InMobiInterstitial mInterstitialAd;
    Interstitial mobfoxInterstitial;
    InterstitialListener mobfoxListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin_wheel_view);
        pointsnumberswdec = findViewById(R.id.pointsnumbersw);
        wheelswdec = findViewById(R.id.wheelsw);
        FACTOR = 4.86f;
        degree = 0;
        degree_old = 0;
        randomsw = new Random();
        swadrequest = new AdRequest.Builder()
                .build();
        interstitialAdspinwheel = new InterstitialAd(this);
        interstitialAdspinwheel.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        interstitialAdspinwheel.loadAd(swadrequest);
        // Mode 0 is MODE_PRIVATE.
        firstTimeCheckSW = getSharedPreferences("MyPrefsFileForSW",0);

        //checking if its first time opening SW.This is done so the points starts at 0 when its the users first time
        if (firstTimeCheckSW.getBoolean("firsttimesw",true)){
            // This seeds the spin total with "0" so the award callbacks can parse it later. It
            // also shows the main balance, which must already be stored under
            // "originalmainpoints", because Double.parseDouble(null) throws a
            // NullPointerException.
            SWPointsAddedString = "0";
            mainActivityOriginalPointsString = getDefaults("originalmainpoints",SpinWheelView.this);
            Double addingPointsSWWithOriginalPoints = Double.parseDouble(SWPointsAddedString) +
                    Double.parseDouble(mainActivityOriginalPointsString);
            String finalresult = String.valueOf(addingPointsSWWithOriginalPoints);
            pointsnumberswdec.setText(finalresult);
            setDefaults("swpointsadded",SWPointsAddedString,SpinWheelView.this);
            // commit() writes synchronously. Once the flag is false, this block is skipped on
            // every later creation.
            firstTimeCheckSW.edit().putBoolean("firsttimesw",false).commit();
        }

        // Consent data handed to InMobiSdk.init. JSONObject.put declares JSONException, which is
        // why the catch is needed.
        JSONObject consentObject = new JSONObject();
        try {
            consentObject.put("gdpr_consent_available", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InMobiSdk.init(this, "YOUR_INMOBI_ACCOUNT_ID", consentObject);
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);

        // On a new activity mInterstitialAd is still null, so the setup branch runs. The
        // unconditional call after the if/else then builds another instance, which replaces the
        // first.
        if (mInterstitialAd == null) {
            setupInterstitial();
        } else {
            mInterstitialAd.load();
        }
        setupInterstitial();


        // The delegate is set before the SDK starts, so that Chartboost dismissals reach
        // didDismissInterstitial, which awards the spin.
        Chartboost.setDelegate(delegate);
        Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
        Chartboost.onCreate(this);
    }


    /**
     * Stores a string in the app-wide default preferences, the store that the other screens' point
     * totals share. commit() blocks until the write finishes, and its boolean result is ignored.
     */
    public static void setDefaults(String key, String value, Context context)
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor= preferences.edit();
        editor.putString(key , value);
        editor.commit();
    }



    /**
     * Returns null for a key that was never written. updateOverallPoints and onStart turn such
     * nulls into "0" before parsing.
     */
    public static String getDefaults(String key, Context context)
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, null);
    }


    /**
     * Opens MainActivity as a new activity without finishing this one.
     */
    public void backbuttonswoc(View view) {
        startActivity(new Intent(SpinWheelView.this,MainActivity.class));
    }


    /**
     * Spins the wheel from where the last spin left it to a new random end angle. When the
     * animation stops, it loads a MobFox interstitial, and closing that ad awards the prize.
     */
    public void spinwheelbtnoc(View view) {
        // Starting from degree % 360 keeps the motion continuous. Because fillAfter leaves the
        // image at the old end angle, that position equals the old angle modulo 360.
        degree_old = degree % 360;
        // The end angle falls in 720..4319, so the wheel turns at least 720 - 359 = 361 degrees.
        // For example, nextInt returning 280 gives degree 1000, which is 280 modulo 360.
        degree = randomsw.nextInt(3600) + 720;
        // The rotation pivots on the image centre, at 0.5 of its own width and height.
        RotateAnimation rotate = new RotateAnimation(degree_old, degree,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // A 3.6-second spin that slows toward the end. fillAfter keeps the final angle on screen
        // instead of snapping the image back.
        rotate.setDuration(3600);
        rotate.setFillAfter(true);
        rotate.setInterpolator(new DecelerateInterpolator());
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A new MobFox interstitial and listener are built on each spin. The ad is shown
                // as soon as it loads, and points are awarded only when it is closed.
                mobfoxInterstitial = new Interstitial(getApplicationContext(), "YOUR_MOBFOX_INVENTORY_HASH");
                mobfoxListener = new InterstitialListener() {
                    @Override
                    public void onInterstitialLoaded(Interstitial interstitial) {
                        interstitial.show();
                    }

                    @Override
                    public void onInterstitialShown() {
                    }

                    @Override
                    public void onInterstitialFailed(String message) {
                        // On a load failure only this toast appears, and the stored totals are not
                        // changed for this spin.
                        Toast.makeText(getApplicationContext(),
                                "Ad not displayed due to bad network connection.Points will not be awarded until the ad is displayed"
                                , Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onInterstitialClicked() {
                    }

                    @Override
                    public void onInterstitialClosed() {
                        // Award step, repeated in the InMobi and Chartboost dismiss callbacks. It
                        // reads the stored spin total, adds the prize for the current degree,
                        // writes the sum back and then refreshes the whole balance.
                        SWPointsAddedString = getDefaults("swpointsadded",getApplicationContext());
                        // Maps the clockwise rotation back onto the wheel's own angle, giving a
                        // value in 1..360. For example, degree 1000 gives 360 - 280 = 80, which
                        // lies in the "2" band from 43.74 to 82.62. A multiple of 360 gives 360,
                        // which falls in the final "1" band.
                        int originalAngle = 360 - degree % 360;
                        spinResult = currentNumber(originalAngle);
                        // The stored spin total must exist, as seeded by the first-run block,
                        // because parsing null throws. The new total is stored in String.valueOf
                        // form, e.g. "3.0".
                        Double parsedSpinResult = Double.parseDouble(spinResult);
                        Double SWPointsWithSpinResult = parsedSpinResult + Double.parseDouble(SWPointsAddedString);
                        SWPointsAddedString = String.valueOf(SWPointsWithSpinResult);
                        setDefaults("swpointsadded",SWPointsAddedString,getApplicationContext());
                        double spinPoints = Double.parseDouble(spinResult);
                        // Each toast compares the parsed prize to an exact double, so a message
                        // appears only for those listed values.
                        if (spinPoints == 1) {
                            Toast.makeText(getApplicationContext(), "1 point added"
                                    , Toast.LENGTH_LONG).show();
                        }
                        if (spinPoints == 2) {
                            Toast.makeText(getApplicationContext(), "2 point added"
                                    ,Toast.LENGTH_LONG).show();
                        }
                        if (spinPoints == 100) {
                            Toast.makeText(getApplicationContext(), "100 points added"
                                    ,Toast.LENGTH_LONG).show();
                        }
                        if (spinPoints == 1.5) {
                            Toast.makeText(getApplicationContext(), "1.5 points added"
                                    ,Toast.LENGTH_LONG).show();
                        }
                        // Recomputes the full balance from storage so the label reflects the new
                        // spin total.
                        updateOverallPoints();
                    }

                    @Override
                    public void onInterstitialFinished() {

                    }
                };
                mobfoxInterstitial.setListener(mobfoxListener);
                mobfoxInterstitial.load();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        wheelswdec.startAnimation(rotate);
    }

    /**
     * Builds an InMobi interstitial for the configured placement without loading it. Its listener
     * logs each event, shows a toast on load or display failure, and on dismissal requests another
     * ad and then awards the spin prize.
     */
    private void setupInterstitial() {
        mInterstitialAd = new InMobiInterstitial(SpinWheelView.this, PlacementId.YOUR_PLACEMENT_ID, new InterstitialAdEventListener() {
            /**
             * Mobile ad has been loaded successfully.
             */
            @Override
            public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
                super.onAdLoadSucceeded(inMobiInterstitial);
                Log.d(TAG, "onAdLoadSuccessful");
                inMobiInterstitial.isReady();
            }

            /**
             * Mobile ad has failed to load due to some error.
             */
            @Override
            public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
                super.onAdLoadFailed(inMobiInterstitial, inMobiAdRequestStatus);
                Log.d(TAG, "Unable to load interstitial ad (error message: " +
                        inMobiAdRequestStatus.getMessage());
                // Same message as the other ad paths; no stored points change on failure.
                Toast.makeText(getApplicationContext(), "Ad not displayed due to bad network connection.Points will not be awarded until the ad is displayed"
                        , Toast.LENGTH_LONG).show();
            }

            /**
             * Interstitial could not be displayed.
             */
            @Override
            public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
                super.onAdDisplayFailed(inMobiInterstitial);
                Log.d(TAG, "onAdDisplayFailed FAILED");
                Toast.makeText(getApplicationContext(), "Ad not displayed due to bad network connection.Points will not be awarded until the ad is displayed"
                        , Toast.LENGTH_LONG).show();
            }

            /**
             * Mobile ad has been dismissed; reload it and award the spin result.
             */
            @Override
            public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
                super.onAdDismissed(inMobiInterstitial);
                Log.d(TAG, "onAdDismissed " + inMobiInterstitial);


                // Requests a fresh ad before awarding, rebuilding the instance if the field is
                // null, so one can be ready for the next spin.
                if (mInterstitialAd == null) {
                    setupInterstitial();
                } else {
                    mInterstitialAd.load();
                }
                // Same award step as the MobFox close callback, using degree from the most recent
                // spin.
                SWPointsAddedString = getDefaults("swpointsadded",getApplicationContext());
                int originalAngle = 360 - degree % 360;
                spinResult = currentNumber(originalAngle);
                Double parsedSpinResult = Double.parseDouble(spinResult);
                Double SWPointsWithSpinResult = parsedSpinResult + Double.parseDouble(SWPointsAddedString);
                SWPointsAddedString = String.valueOf(SWPointsWithSpinResult);
                setDefaults("swpointsadded",SWPointsAddedString,getApplicationContext());
                double spinPoints = Double.parseDouble(spinResult);
                if (spinPoints == 1) {
                    Toast.makeText(getApplicationContext(), "1 point added"
                            , Toast.LENGTH_LONG).show();
                }
                if (spinPoints == 2) {
                    Toast.makeText(getApplicationContext(), "2 point added"
                            ,Toast.LENGTH_LONG).show();
                }
                if (spinPoints == 100) {
                    Toast.makeText(getApplicationContext(), "100 points added"
                            ,Toast.LENGTH_LONG).show();
                }
                if (spinPoints == 1.5) {
                    Toast.makeText(getApplicationContext(), "1.5 points added"
                            ,Toast.LENGTH_LONG).show();
                }
                updateOverallPoints();
            }

            /**
             * User left the application through the ad.
             */
            @Override
            public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
                super.onUserLeftApplication(inMobiInterstitial);
                Log.d(TAG, "onUserWillLeaveApplication " + inMobiInterstitial);
            }

            /**
             * Rewards unlocked for a user.
             *
             * @param map reward parameters
             */
            @Override
            public void onRewardsUnlocked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                super.onRewardsUnlocked(inMobiInterstitial, map);
                Log.d(TAG, "onRewardsUnlocked " + map.size());
            }
        });
    }

    /**
     * Recomputes the balance as main + WV + SW + BC + RPS - subtracted, reading each value from
     * the default preferences and counting any missing key as 0. For example, main "10", SW "3.0",
     * subtracted "2" and the rest unset give 11.0, shown as "11.0".
     */
    public void updateOverallPoints() {
        mainActivityOriginalPointsString = getDefaults("originalmainpoints",SpinWheelView.this);
        WVPointsAddedString = getDefaults("wvpointsadded", getApplicationContext());
        SWPointsAddedString = getDefaults("swpointsadded", getApplicationContext());
        BCPointsAddedString = getDefaults("BCAddedPoints", getApplicationContext());
        RPSPointsAddedString = getDefaults("RPSAddedPoints", getApplicationContext());
        subtractedString = getDefaults("pointsSubtracted",getApplicationContext());
        if (mainActivityOriginalPointsString == null){
            mainActivityOriginalPointsString = "0";
        }
        if (WVPointsAddedString == null){
            WVPointsAddedString = "0";
        }
        if (SWPointsAddedString == null){
            SWPointsAddedString = "0";
        }
        if (BCPointsAddedString == null){
            BCPointsAddedString = "0";
        }
        if (RPSPointsAddedString == null){
            RPSPointsAddedString = "0";
        }
        if (subtractedString == null){
            subtractedString = "0";
        }
        // String.valueOf output such as "11.0" parses back with Double.parseDouble, so totals
        // written as doubles round-trip.
        Double totalBasketPoints = Double.parseDouble(mainActivityOriginalPointsString)
                + Double.parseDouble(WVPointsAddedString)
                + Double.parseDouble(SWPointsAddedString)
                + Double.parseDouble(BCPointsAddedString)
                + Double.parseDouble(RPSPointsAddedString)
                - Double.parseDouble(subtractedString);
        String totalResult = String.valueOf(totalBasketPoints);
        pointsnumberswdec.setText(totalResult);
        // Writes back the spin total just read, which also stores "0" when the key was missing.
        setDefaults("swpointsadded", SWPointsAddedString,SpinWheelView.this);
    }

    /**
     * Maps a wheel angle to prize text. From 4.86 to 315.9 degrees the prize alternates between
     * "1" and "2" every 8 * FACTOR = 38.88 degrees, starting with "1". From 315.9 to 354.78 it is
     * "100", and from 354.78 through 360, plus from 0 up to 4.86, it is "1". An angle outside
     * 0..360 matches no test and returns "", which Double.parseDouble rejects with a
     * NumberFormatException.
     */
    private String currentNumber(int degrees) {
        String text = "";
        float angle = degrees;
        // Each test covers the half-open range FACTOR*(2k-1) to FACTOR*(2k+1). The ranges don't
        // overlap, so at most one of the sequential ifs assigns text.
        if (angle >= FACTOR * 1 && angle < FACTOR * 3 ) {
            text = "1";
        }
        if (angle >= FACTOR * 3 && angle < FACTOR * 5 ) {
            text = "1";
        }
        if (angle >= FACTOR * 5 && angle < FACTOR * 7  ) {
            text = "1";
        }
        if (angle >= FACTOR * 7 && angle < FACTOR * 9 ) {
            text = "1";
        }
        if (angle >= FACTOR * 9 && angle < FACTOR * 11 ) {
            text = "2";
        }
        if (angle >= FACTOR * 11 && angle < FACTOR * 13 ) {
            text = "2";
        }
        if (angle >= FACTOR * 13 && angle < FACTOR * 15 ) {
            text = "2";
        }
        if (angle >= FACTOR * 15 && angle < FACTOR * 17  ) {
            text = "2";
        }
        if (angle >= FACTOR * 17 && angle < FACTOR * 19 ) {
            text = "1";
        }
        if (angle >= FACTOR * 19 && angle < FACTOR * 21 ) {
            text = "1";
        }
        if (angle >= FACTOR * 21 && angle < FACTOR * 23  ) {
            text = "1";
        }
        if (angle >= FACTOR * 23 && angle < FACTOR * 25 ) {
            text = "1";
        }
        if (angle >= FACTOR * 25 && angle < FACTOR * 27 ) {
            text = "2";
        }
        if (angle >= FACTOR * 27 && angle < FACTOR * 29 ) {
            text = "2";
        }
        if (angle >= FACTOR * 29 && angle < FACTOR * 31 ) {
            text = "2";
        }
        if (angle >= FACTOR * 31 && angle < FACTOR * 33  ) {
            text = "2";
        }
        if (angle >= FACTOR * 33 && angle < FACTOR * 35 ) {
            text = "1";
        }
        if (angle >= FACTOR * 35 && angle < FACTOR * 37 ) {
            text = "1";
        }
        if (angle >= FACTOR * 37 && angle < FACTOR * 39  ) {
            text = "1";
        }
        if (angle >= FACTOR * 39 && angle < FACTOR * 41 ) {
            text = "1";
        }
        if (angle >= FACTOR * 41 && angle < FACTOR * 43 ) {
            text = "2";
        }
        if (angle >= FACTOR * 43 && angle < FACTOR * 45 ) {
            text = "2";
        }
        if (angle >= FACTOR * 45 && angle < FACTOR * 47  ) {
            text = "2";
        }
        if (angle >= FACTOR * 47 && angle < FACTOR * 49 ) {
            text = "2";
        }
        if (angle >= FACTOR * 49 && angle < FACTOR * 51 ) {
            text = "1";
        }
        if (angle >= FACTOR * 51 && angle < FACTOR * 53 ) {
            text = "1";
        }
        if (angle >= FACTOR * 53 && angle < FACTOR * 55  ) {
            text = "1";
        }
        if (angle >= FACTOR * 55 && angle < FACTOR * 57 ) {
            text = "1";
        }
        if (angle >= FACTOR * 57 && angle < FACTOR * 59 ) {
            text = "2";
        }
        if (angle >= FACTOR * 59 && angle < FACTOR * 61 ) {
            text = "2";
        }
        if (angle >= FACTOR * 61 && angle < FACTOR * 63  ) {
            text = "2";
        }
        if (angle >= FACTOR * 63 && angle < FACTOR * 65 ) {
            text = "2";
        }
        // Four segments, from 315.9 to 354.78 degrees, give the 100-point prize.
        if (angle >= FACTOR * 65 && angle < FACTOR * 67 ) {
            text = "100";
        }
        if (angle >= FACTOR * 67 && angle < FACTOR * 69 ) {
            text = "100";
        }
        if (angle >= FACTOR * 69 && angle < FACTOR * 71  ) {
            text = "100";
        }
        if (angle >= FACTOR * 71 && angle < FACTOR * 73 ) {
            text = "100";
        }
        // The last segment wraps past 360 back to 0; this test and the next one together cover
        // 354.78..360 and 0..4.86.
        if (angle >= FACTOR * 73 && degrees <= 360) {
            text = "1";
        }
        if (degrees >= 0 && angle < FACTOR * 1) {
            text = "1";
        }
        return text;
    }

    /**
     * Opens the spin-wheel help screen as a new activity.
     */
    public void queswoc(View view) {
        startActivity(new Intent(SpinWheelView.this,HelpForSpinWheel.class));
    }


    //these are for chartboost
    @Override
    public void onPause() {
        super.onPause();
        // Forwards pause to Chartboost, then saves the cached spin total so it persists when the
        // user leaves the screen.
        Chartboost.onPause(this);
        setDefaults("swpointsadded",SWPointsAddedString,SpinWheelView.this);

    }

    @Override
    public void onResume() {
        super.onResume();
        Chartboost.onResume(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Chartboost.onDestroy(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Chartboost.onStop(this);
        // Saves the cached spin total again on stop, the same way as in onPause.
        setDefaults("swpointsadded",SWPointsAddedString,SpinWheelView.this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Chartboost.onStart(this);
        // Rebuilds and shows the balance each time the screen becomes visible, using the same sum
        // as updateOverallPoints. Here "originalmainpoints" gets no "0" default, so it must
        // already be stored or parsing null throws. This also refreshes SWPointsAddedString, which
        // onPause and onStop later write back.
        mainActivityOriginalPointsString = getDefaults("originalmainpoints",getApplicationContext());
        WVPointsAddedString = getDefaults("wvpointsadded",getApplicationContext());
        if (WVPointsAddedString == null){
            WVPointsAddedString = "0";
        }
        SWPointsAddedString = getDefaults("swpointsadded",getApplicationContext());
        if (SWPointsAddedString == null){
            SWPointsAddedString = "0";
        }
        BCPointsAddedString = getDefaults("BCAddedPoints",getApplicationContext());
        if (BCPointsAddedString == null){
            BCPointsAddedString = "0";
        }
        RPSPointsAddedString = getDefaults("RPSAddedPoints",getApplicationContext());
        if (RPSPointsAddedString == null){
            RPSPointsAddedString = "0";
        }
        subtractedString = getDefaults("pointsSubtracted",getApplicationContext());
        if (subtractedString == null){
            subtractedString = "0";
        }
        Double totalBasketPoints = Double.parseDouble(SWPointsAddedString)
                +
                Double.parseDouble(mainActivityOriginalPointsString)
                +
                Double.parseDouble(WVPointsAddedString)
                +
                Double.parseDouble(BCPointsAddedString)
                +
                Double.parseDouble(RPSPointsAddedString)
                -
                Double.parseDouble(subtractedString);
        String totalResult = String.valueOf(totalBasketPoints);
        pointsnumberswdec.setText(totalResult);
    }


    /**
     * Chartboost callbacks. Only load failure and dismissal do anything, and dismissal runs the
     * same award step as the other ad networks.
     */
    public ChartboostDelegate delegate = new ChartboostDelegate() {
        @Override
        public void willDisplayInterstitial(String location) {

        }

        @Override
        public void didCloseInterstitial(String location) {

        }

        @Override
        public void didClickInterstitial(String location) {

        }

        @Override
        public void didFailToLoadInterstitial(String location,CBError.CBImpressionError error) {
            // Failure only shows this toast; the stored totals are left as they were.
            Toast.makeText(getApplicationContext(), "Ad not displayed due to bad network connection.Points will not be awarded until the ad is displayed"
                    ,Toast.LENGTH_LONG).show();
        }

        @Override
        public void	 didDismissInterstitial(String location){
            // Award step, the same as the MobFox and InMobi paths, using degree from the latest
            // spin.
            SWPointsAddedString = getDefaults("swpointsadded",getApplicationContext());
            int originalAngle = 360 - degree % 360;
            spinResult = currentNumber(originalAngle);
            Double parsedSpinResult = Double.parseDouble(spinResult);
            Double SWPointsWithSpinResult = parsedSpinResult + Double.parseDouble(SWPointsAddedString);
            SWPointsAddedString = String.valueOf(SWPointsWithSpinResult);
            setDefaults("swpointsadded", SWPointsAddedString,getApplicationContext());
            double spinPoints = Double.parseDouble(spinResult);
            if (spinPoints == 1) {
                Toast.makeText(getApplicationContext(), "1 point added"
                        ,Toast.LENGTH_LONG).show();
            }
            if (spinPoints == 2) {
                Toast.makeText(getApplicationContext(), "2 point added"
                        ,Toast.LENGTH_LONG).show();
            }
            if (spinPoints == 100) {
                Toast.makeText(getApplicationContext(), "100 points added"
                        ,Toast.LENGTH_LONG).show();
            }
            if (spinPoints == 1.5) {
                Toast.makeText(getApplicationContext(), "1.5 points added"
                        ,Toast.LENGTH_LONG).show();
            }
            updateOverallPoints();
        }
    };
}
