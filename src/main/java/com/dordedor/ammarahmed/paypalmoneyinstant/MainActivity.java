/*
 * Runs the app's main screen. Points are earned there through a daily check-in, ad clicks and
 * rewarded videos from the AdMob, InMobi, Chartboost and MobFox SDKs, and a menu opens other
 * screens. Awards follow one path: add to the in-memory originalmainpointsstring, write it to the
 * default SharedPreferences under "originalmainpoints" through setDefaults, then call
 * updateOverallPoints, which rereads that key plus the other earned and subtracted keys and shows
 * their sum. The check-in timestamp, the first-run flag and the wvbuttonclk counter live in
 * separate named preference files. onCreate opens those files and starts the SDKs, and onStart
 * loads the points string from storage, so award handlers depend on onStart having already run.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.mobfox.sdk.interstitial.Interstitial;
import com.mobfox.sdk.interstitial.InterstitialListener;

import java.util.GregorianCalendar;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the layout views, ad SDK objects and preference handles for the whole screen. The ad
 * callbacks are anonymous inner classes that read and write these fields, so they act on whatever
 * the fields hold when the callback fires, not when the listener was built.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Set to 1 by a MobFox click callback and read when that ad closes, which repeats the "10
     * points" message. It is reset to 0 there and at the end of onCreate.
     */
    int checkclickads;
    AdRequest adrequestclkads;
    InterstitialAd interstitialadclkads;
    ProgressDialog progressBarMA;
    SharedPreferences firsttimecheckpreference;
    /**
     * Editor over the "mainpointspreferences" file, created in onCreate and exposed statically
     * alongside mainPointsPreferences. The points handled in this class go to the default
     * preferences through setDefaults instead.
     */
    public static SharedPreferences.Editor mainPointsEditor;
    private String gettimestring;
    SharedPreferences firsttimecheckwv;
    /**
     * AdMob rewarded-video instance obtained in onCreate. Its pause, resume and destroy calls are
     * forwarded from onPause, onResume and onDestroy.
     */
    private RewardedVideoAd VideoAd;

    private final String TAG = MainActivity.class.getSimpleName();
    /**
     * InMobi interstitial built by setupInterstitial. Its listener hides the loading overlay and
     * awards 10 points when the user leaves the app from the ad.
     */
    private InMobiInterstitial mInterstitialAd;
    /**
     * Second InMobi interstitial, built by setupInMobiVideoAd. Its listener awards 3 points when
     * rewards are unlocked and reports load or display failures as "Video Unavailable".
     */
    private InMobiInterstitial InMobiVideoAd;
    private Button mLoadAdButton;
    private AtomicInteger forcedRetry = new AtomicInteger(0);
    private String location = "default";
    private Button mShowAdButton;


    /**
     * Handle on the "mainpointspreferences" file, opened in onCreate. Because it is static, it is
     * shared by every instance of this activity and is reassigned each time onCreate runs.
     */
    public static SharedPreferences mainPointsPreferences;
    private String BCPointsAddedString;
    private String RPSPointsAddedString;
    private String subtractedString;
    SharedPreferences sharedPreferencesCA = null;
    private String SWPointsAddedString;
    private TextView pointsnumbersdec;
    /**
     * Running main point value kept as the text of a double, for example "5.0". On a launch after
     * the first it stays null until updateOverallPoints in onStart fills it from storage. Each
     * award handler parses it with Double.parseDouble.
     */
    String originalmainpointsstring;
    String wvpointsstring;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    private ImageButton loadagainclkadsdec;
    private Button cancelclkadsdec;
    private ImageView mainbackgrounddec;
    private TextView pointstextdec;
    private ImageButton breakcubedec;
    private ImageButton checkinpoints2dec;
    private ImageButton checkinpointsdec;
    private ImageButton clickadsdec;
    private ImageButton earnpointsitemdec;
    private ImageButton contactusitemdec;
    private ImageButton cashoutitemdec;
    private ImageButton shareitemdec;
    private ImageButton faqsitemdec;
    private ImageButton menuclkreturndec;
    private ImageButton menuclkdec;
    private ImageButton watchvideosdec;
    private ImageView maintitledec;
    private ImageView mtcoverdec;
    private ImageView ndmainmenudec;
    private ImageView coverscreenmenudec;
    private ImageView menutitledec;
    private ImageView adloadingcoverdec;
    private ImageView adloadingtextimgdec;
    TextView tvtestingdec;
    private ImageButton spinwheeldec;
    /**
     * Which check-in button last awarded: "cp1clicked" from onCreate, "cp2clicked" after
     * checkinpoints2oc awards. checkinpointsoc compares it by reference, which matches here
     * because it is only ever assigned string literals, and Java interns those.
     */
    private String clickstring;
    /**
     * Millisecond time after which the next check-in is allowed. On first run it is set to the
     * current time, so a check-in is available at once. After each check-in it is the current time
     * plus 86,400,000 ms (24 hours).
     */
    private Long timeAfterADay;
    /**
     * Current time in milliseconds, captured just before timeAfterADay is derived from it. Being
     * static, it is shared across instances of this activity.
     */
    private static Long exactTimeAtMoment;
    /**
     * MobFox interstitial. onCreate loads one whose callbacks do nothing; clickadsoc and
     * loadagainclkadsoc each replace it with a new instance whose listener shows the ad once it is
     * loaded.
     */
    Interstitial mobfoxInterstitial;
    InterstitialListener mobfoxListener;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //finding controls
        mainbackgrounddec = findViewById(R.id.mainbackground);
        maintitledec = findViewById(R.id.maintitle);
        pointstextdec = findViewById(R.id.pointstext);
        pointsnumbersdec = findViewById(R.id.pointsnumbers);
        checkinpointsdec = findViewById(R.id.checkinpoints);
        checkinpoints2dec = findViewById(R.id.checkinpoints2);
        clickadsdec = findViewById(R.id.clickads);
        watchvideosdec = findViewById(R.id.watchvideos);
        spinwheeldec = findViewById(R.id.spinwheel);
        breakcubedec = findViewById(R.id.breakcube);
        coverscreenmenudec = findViewById(R.id.coverscreenmenu);
        ndmainmenudec = findViewById(R.id.ndmainmenu);
        mtcoverdec = findViewById(R.id.mtcover);
        menutitledec = findViewById(R.id.menutitle);
        earnpointsitemdec = findViewById(R.id.earnpointsitem);
        cashoutitemdec = findViewById(R.id.cashoutitem);
        faqsitemdec = findViewById(R.id.faqsitem);
        shareitemdec = findViewById(R.id.shareitem);
        contactusitemdec = findViewById(R.id.contactusitem);
        menuclkreturndec = findViewById(R.id.menuclkreturn);
        menuclkdec = findViewById(R.id.menuclk);
        adloadingcoverdec = findViewById(R.id.adloadingcover);
        adloadingtextimgdec = findViewById(R.id.adloadtingtextimg);
        loadagainclkadsdec = findViewById(R.id.loadagainclkads);
        cancelclkadsdec = findViewById(R.id.cancelclkads);
        progressBarClkAds = findViewById(R.id.loadingpb);
        // Tints the indeterminate spinner red by multiplying its drawable's colors with red.
        progressBarClkAds.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);


        // "loginref" holds the next-check-in time under "timetxtview" and the wvbuttonclk counter.
        // This one editor is reused for all writes to that file, and each write is committed
        // synchronously.
        sharedPreferences = getSharedPreferences("loginref", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        mainPointsPreferences = getSharedPreferences("mainpointspreferences", Context.MODE_PRIVATE);
        mainPointsEditor = mainPointsPreferences.edit();

        tvtestingdec = findViewById(R.id.tvtesting);


        // "my_first_tme" defaults to true when absent, so this block runs on the first launch
        // only; it writes false at its end.
        firsttimecheckpreference = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        if (firsttimecheckpreference.getBoolean("my_first_tme", true)) {
            wvbuttonclk = 0;
            editor.putInt("wvbuttonclk",wvbuttonclk);
            editor.commit();
            // Storing the current time as the next check-in time means later launches find the
            // current time past it, so the active check-in button is shown.
            exactTimeAtMoment = new GregorianCalendar().getTimeInMillis();
            timeAfterADay = exactTimeAtMoment;
            String timestring = Long.toString(timeAfterADay);
            editor.putString("timetxtview",timestring);
            editor.commit();
            Toast.makeText(getApplicationContext(), "5 Points Added For Using The App First Time ",Toast.LENGTH_LONG).show();
            originalmainpointsstring = "0";
            // Example: "0" parses to 0.0, plus 5 gives 5.0, stored as "5.0". The total label is
            // set directly here because updateOverallPoints has not run yet in this launch.
            originalmainpointsstring = String.valueOf(Double.parseDouble(originalmainpointsstring) + 5);
            tvtestingdec.setText(originalmainpointsstring);
            pointsnumbersdec.setText(originalmainpointsstring);
            setDefaults("originalmainpoints", originalmainpointsstring, MainActivity.this);
            // record the fact that the app has been started at least once
            firsttimecheckpreference.edit().putBoolean("my_first_tme", false).commit();
        }
        // Reads the stored next-check-in time. Long.parseLong below needs a numeric string, which
        // the first-run block supplies on the first launch and each check-in rewrites later.
        gettimestring = sharedPreferences.getString("timetxtview",null);

        //setting click state
        clickstring = "cp1clicked";

        // Chooses which check-in button is visible by comparing now with the stored time: before
        // it, the second button shows; after it, the first. When the two times are exactly equal,
        // neither branch runs and the layout's own visibility stands.
        Long dt = new GregorianCalendar().getTimeInMillis();
        Long dt2 = Long.parseLong(gettimestring);
        if(dt < dt2)
        {
            checkinpointsdec.setVisibility(View.INVISIBLE);
            checkinpoints2dec.setVisibility(View.VISIBLE);
        }
        if(dt > dt2)
        {
            checkinpointsdec.setVisibility(View.VISIBLE);
            checkinpoints2dec.setVisibility(View.INVISIBLE);
        }

        // Builds and starts loading an AdMob interstitial with a default request.
        adrequestclkads = new AdRequest.Builder().build();
        interstitialadclkads = new InterstitialAd(MainActivity.this);
        interstitialadclkads.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        interstitialadclkads.loadAd(adrequestclkads);

        // Initializes the Mobile Ads SDK and starts loading a rewarded video, so watchvideosrvoc
        // can find one already loaded.
        MobileAds.initialize(getApplicationContext(),"YOUR_ADMOB_APP_ID");
        VideoAd = MobileAds.getRewardedVideoAdInstance(this);
        loadRewardedVideoAd();

        // Consent JSON passed to InMobiSdk.init. A JSONException from put is only printed, and
        // initialization proceeds with whatever the object holds.
        JSONObject consentObject = new JSONObject();
        try {
            // Provide correct consent value to sdk which is obtained by User
            consentObject.put("gdpr_consent_available", true);
        }catch (JSONException e)
            {
            e.printStackTrace();
        }
        // Initialize the SDK
        InMobiSdk.init(MainActivity.this, "YOUR_INMOBI_ACCOUNT_ID",consentObject);
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);

        if (null == mInterstitialAd) {
            setupInterstitial();
            } else {
            mInterstitialAd.load();
            }
        setupInterstitial();

        if (null == InMobiVideoAd) {
            setupInMobiVideoAd();
        } else {
            InMobiVideoAd.load();
        }
        setupInMobiVideoAd();

            //Set up the Chartboost interface and register Chartboost events
        Chartboost.setDelegate(delegate);
            // Initialize the Chartboost library
        Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
        // Forwards activity creation to Chartboost. The matching onStart, onResume, onPause,
        // onStop, onDestroy and onBackPressed overrides below continue this, so the SDK follows
        // the activity's lifecycle.
        Chartboost.onCreate(this);
        // Cleared so that the award message in onResume only follows a Chartboost click made after
        // this point.
        checkclickchartboostads = 0;

        // Preloads a MobFox interstitial with callbacks that do nothing. The click-ads flow builds
        // its own instance and listener, replacing this one.
        mobfoxInterstitial = new Interstitial(this, "YOUR_MOBFOX_INVENTORY_HASH");
        mobfoxListener = new InterstitialListener() {

            @Override
            public void onInterstitialLoaded(Interstitial interstitial) {
            }

            @Override
            public void onInterstitialFailed(String error) {
            }

            @Override
            public void onInterstitialShown() {
            }

            @Override
            public void onInterstitialFinished() {
            }

            @Override
            public void onInterstitialClosed() {
            }

            @Override
            public void onInterstitialClicked() {
            }
        };
        mobfoxInterstitial.setListener(mobfoxListener);
        mobfoxInterstitial.load();
        checkclickads = 0;
    }

    private void setupSdkWithCustomSettings() {
        sharedPreferencesCA = PreferenceManager.getDefaultSharedPreferences( getBaseContext() );
        Chartboost.setShouldPrefetchVideoContent(sharedPreferencesCA.getBoolean(getString(R.string.key_enable_video_prefetch),true));
        Chartboost.setShouldRequestInterstitialsInFirstSession((sharedPreferencesCA.getBoolean(getString(R.string.key_request_interstitial_in_first_session),true)));
        Chartboost.setAutoCacheAds(sharedPreferencesCA.getBoolean(getString(R.string.key_enable_autocache), true));
    }

    /**
     * Requests a new rewarded video into the shared VideoAd instance. It is called from onCreate
     * and again whenever a shown video closes, so the next press finds one ready.
     */
    private void loadRewardedVideoAd() {
        VideoAd.loadAd("YOUR_ADMOB_REWARDED_UNIT_ID",new AdRequest.Builder().build());
    }

    /**
     * Menu handler bound by name from the layout. Like shareitemoc, contactusitemoc and
     * cashoutitemoc, it starts its screen with an explicit intent, leaving this activity on the
     * back stack.
     */
    public void faqsitemoc(View view)
    {
        Intent get_faqs_item = new Intent(this,FaqsView.class);
        startActivity(get_faqs_item);
    }
    public void shareitemoc(View view)
    {
        Intent get_share_item = new Intent(this,ShareView.class);
        startActivity(get_share_item);
    }
    public void contactusitemoc(View view)
    {
        Intent get_contactus_item = new Intent(this,ContactUsView.class);
        startActivity(get_contactus_item);
    }

    /**
     * Handler for the first check-in button. An award always hides this button, shows the second,
     * sets the next allowed time to now plus 24 hours, saves it under "timetxtview", adds 1 point
     * and refreshes the total.
     */
    public void checkinpointsoc(View view)
    {
        // This branch runs only after checkinpoints2oc has set the flag, and it applies the
        // 24-hour gate against gettimestring. Equal times fall through with no award and no
        // message.
        if(clickstring == "cp2clicked")
        {
            Long dt = new GregorianCalendar().getTimeInMillis();
            Long dt2 = Long.parseLong(gettimestring);
            if(dt < dt2)
            {
                Toast.makeText(this,"Already Checked In. Please Check In Tommorow",Toast.LENGTH_LONG).show();
            }
            if(dt > dt2)
            {
                checkinpointsdec.setVisibility(View.INVISIBLE);
                checkinpoints2dec.setVisibility(View.VISIBLE);
                exactTimeAtMoment = new GregorianCalendar().getTimeInMillis();
                // Example: now = 1,000,000 ms gives 87,400,000 ms, so the gate stays closed until
                // a full day later.
                timeAfterADay = exactTimeAtMoment + 86400000;
                Toast.makeText(this, "1 point added",Toast.LENGTH_LONG).show();
                String timestring = Long.toString(timeAfterADay);
                // Updating the field as well as storage keeps later checks in this session
                // consistent without rereading preferences.
                gettimestring = timestring;
                editor.putString("timetxtview",timestring);
                editor.commit();
                // Example: "5.0" becomes "6.0". It is written through setDefaults before
                // updateOverallPoints because that method rereads the stored value and replaces
                // the field with it.
                originalmainpointsstring = String.valueOf(Double.parseDouble(originalmainpointsstring) + 1);
                tvtestingdec.setText(originalmainpointsstring);
                setDefaults("originalmainpoints", originalmainpointsstring, MainActivity.this);
                updateOverallPoints();
            }
        }

            // Runs whenever the flag is not "cp2clicked", which includes the "cp1clicked" set in
            // onCreate. This path awards without comparing against the stored time. The first
            // branch never changes the flag, so one call runs at most one of the two branches.
            if(clickstring != "cp2clicked")
            {
                checkinpointsdec.setVisibility(View.INVISIBLE);
                checkinpoints2dec.setVisibility(View.VISIBLE);
                exactTimeAtMoment = new GregorianCalendar().getTimeInMillis();
                timeAfterADay = exactTimeAtMoment + 86400000;
                clickstring = "cp1clicked";
                Toast.makeText(this, "1 points added",Toast.LENGTH_LONG).show();
                String timestring = Long.toString(timeAfterADay);
                gettimestring = timestring;
                editor.putString("timetxtview",timestring);
                editor.commit();
                originalmainpointsstring = String.valueOf(Double.parseDouble(originalmainpointsstring) + 1);
                tvtestingdec.setText(originalmainpointsstring);
                setDefaults("originalmainpoints", originalmainpointsstring, MainActivity.this);
                updateOverallPoints();
            }

    }
    /**
     * Handler for the second check-in button. Before the stored time it only shows a reminder.
     * Once the time has passed, it awards 1 point, records the next time 24 hours ahead and sets
     * clickstring to "cp2clicked", so later taps on the first button go through its time check.
     */
    public void checkinpoints2oc(View view)
    {
        Long dt = new GregorianCalendar().getTimeInMillis();
        Long dt2 = Long.parseLong(gettimestring);
        if(dt < dt2)
        {
            Toast.makeText(this,"Already Checked In. Please Check In Tommorow",Toast.LENGTH_LONG).show();
        }
        if(dt > dt2)
        {
            checkinpointsdec.setVisibility(View.VISIBLE);
            checkinpoints2dec.setVisibility(View.INVISIBLE);
            clickstring = "cp2clicked";
            exactTimeAtMoment = new GregorianCalendar().getTimeInMillis();
            timeAfterADay = exactTimeAtMoment + 86400000;
            Toast.makeText(this, "1 point added",Toast.LENGTH_LONG).show();
            String timestring = Long.toString(timeAfterADay);
            gettimestring = timestring;
            editor.putString("timetxtview",timestring);
            editor.commit();
            originalmainpointsstring = String.valueOf(Double.parseDouble(originalmainpointsstring) + 1);
            tvtestingdec.setText(originalmainpointsstring);
            setDefaults("originalmainpoints", originalmainpointsstring, MainActivity.this);
            updateOverallPoints();
        }



    }




    /**
     * Shows the loading overlay (cover, text image, retry and cancel buttons, spinner) and loads a
     * fresh MobFox interstitial. Its listener shows the ad once loaded and hides the overlay again
     * on click or close. Points come only from the click callback.
     */
    public void clickadsoc(View view)
    {
                adloadingcoverdec.setVisibility(View.VISIBLE);
                cancelclkadsdec.setVisibility(View.VISIBLE);
                adloadingtextimgdec.setVisibility(View.VISIBLE);
                loadagainclkadsdec.setVisibility(View.VISIBLE);
                progressBarClkAds.setVisibility(View.VISIBLE);

        mobfoxInterstitial = new Interstitial(this, "YOUR_MOBFOX_INVENTORY_HASH");
        mobfoxListener = new InterstitialListener() {

            @Override
            public void onInterstitialLoaded(Interstitial interstitial) {
                // Shows the ad as soon as it arrives, so the user needs no second tap.
                interstitial.show();
            }

            @Override
            public void onInterstitialFailed(String error) {
                // The overlay stays up on failure, leaving the retry and cancel buttons available.
                Toast toast1 = Toast.makeText(getApplicationContext(), "Ad not displayed due to bad network connection.Points will not be awarded until the ad is displayed",Toast.LENGTH_LONG);
                toast1.show();
            }

            @Override
            public void onInterstitialShown() {
            }

            @Override
            public void onInterstitialFinished() {
            }

            @Override
            public void onInterstitialClosed() {
                adloadingcoverdec.setVisibility(View.INVISIBLE);
                loadagainclkadsdec.setVisibility(View.INVISIBLE);
                adloadingtextimgdec.setVisibility(View.INVISIBLE);
                cancelclkadsdec.setVisibility(View.INVISIBLE);
                progressBarClkAds.setVisibility(View.INVISIBLE);

                // checkclickads is 1 only if the click callback ran first, so this repeats the
                // award message without adding points, then clears the flag.
                if (checkclickads == 1)
                {
                    Toast.makeText(getApplicationContext(), "10 points added for clicking Ad",Toast.LENGTH_LONG).show();
                    checkclickads = 0;
                }

            }

            @Override
            public void onInterstitialClicked() {
                // Awards 10 points at the moment of the click. The flag lets the close callback
                // repeat the message.
                checkclickads = 1;
                adloadingcoverdec.setVisibility(View.INVISIBLE);
                loadagainclkadsdec.setVisibility(View.INVISIBLE);
                adloadingtextimgdec.setVisibility(View.INVISIBLE);
                cancelclkadsdec.setVisibility(View.INVISIBLE);
                progressBarClkAds.setVisibility(View.INVISIBLE);
                originalmainpointsstring = String.valueOf(Double.parseDouble(originalmainpointsstring) + 10);
                tvtestingdec.setText(originalmainpointsstring);
                setDefaults("originalmainpoints", originalmainpointsstring, MainActivity.this);
                updateOverallPoints();
                Toast.makeText(getApplicationContext(), "10 points added for clicking Ad",Toast.LENGTH_LONG).show();
            }
        };
        mobfoxInterstitial.setListener(mobfoxListener);
        mobfoxInterstitial.load();
    }
    /**
     * Builds the InMobi interstitial for its placement with an event listener. Most callbacks only
     * log. Dismissal reloads the ad and hides the overlay; leaving the app hides the overlay and
     * awards 10 points.
     */
    private void setupInterstitial(){
            // Create an interstitial instance
        mInterstitialAd= new InMobiInterstitial(this, PlacementId.YOUR_PLACEMENT_ID, new InterstitialAdEventListener() {
            @Override
            public void onAdLoadSucceeded(InMobiInterstitial ad) {
                super.onAdLoadSucceeded(ad);
                Log.d(TAG, "onAdLoadSuccessful");
                if (ad.isReady()) {
                    if (null != mShowAdButton) {
                        mShowAdButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    Log.d(TAG, "onAdLoadSuccessful inMobiInterstitial not ready");
                }
            }
            @Override
            public void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) {
                super.onAdLoadFailed(ad, status);
                Log.d(TAG, "Unable to load interstitial ad (error message: " + status.getMessage());
            }
            @Override
            public void onAdReceived(InMobiInterstitial ad) {
                super.onAdReceived(ad);
                Log.d(TAG, "onAdReceived");
            }
            @Override
            public void onAdClicked(InMobiInterstitial ad, Map<Object, Object> rewards) {
                super.onAdClicked(ad, rewards);
                // This callback only logs and shows the message; points for InMobi clicks are
                // added in onUserLeftApplication.
                Log.d(TAG, "onAdClicked " + rewards.size());
                Toast.makeText(getApplicationContext(), "10 points added for clicking Ad",Toast.LENGTH_LONG).show();
            }
            @Override
            public void onAdWillDisplay(InMobiInterstitial ad) {
                super.onAdWillDisplay(ad);
                Log.d(TAG, "onAdWillDisplay " + ad);
            }
            @Override
            public void onAdDisplayed(InMobiInterstitial ad) {
                super.onAdDisplayed(ad);
                Log.d(TAG, "onAdDisplayed " + ad);
            }
            @Override
            public void onAdDisplayFailed(InMobiInterstitial ad) {
                super.onAdDisplayFailed(ad);
                Log.d(TAG, "onAdDisplayFailed FAILED");
            }
            @Override
            public void onAdDismissed(InMobiInterstitial ad) {
                super.onAdDismissed(ad);
                Log.d(TAG, "onAdDismissed " + ad);
                // After dismissal, reloads the existing instance, or builds one if the field is
                // empty, so the next display has a fresh ad.
                if (null == mInterstitialAd) {
                    setupInterstitial();
                } else {
                    mInterstitialAd.load();
                }
                adloadingcoverdec.setVisibility(View.INVISIBLE);
                loadagainclkadsdec.setVisibility(View.INVISIBLE);
                adloadingtextimgdec.setVisibility(View.INVISIBLE);
                cancelclkadsdec.setVisibility(View.INVISIBLE);
                progressBarClkAds.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onUserLeftApplication(InMobiInterstitial ad) {
                super.onUserLeftApplication(ad);
                Log.d(TAG, "onUserWillLeaveApplication " + ad);
                adloadingcoverdec.setVisibility(View.INVISIBLE);
                loadagainclkadsdec.setVisibility(View.INVISIBLE);
                adloadingtextimgdec.setVisibility(View.INVISIBLE);
                cancelclkadsdec.setVisibility(View.INVISIBLE);
                progressBarClkAds.setVisibility(View.INVISIBLE);
                // Example: "12.0" becomes "22.0" before it is stored and the total refreshed.
                originalmainpointsstring = String.valueOf(Double.parseDouble(originalmainpointsstring) + 10);
                tvtestingdec.setText(originalmainpointsstring);
                setDefaults("originalmainpoints", originalmainpointsstring, MainActivity.this);
                updateOverallPoints();
                Toast.makeText(getApplicationContext(), "10 points added for clicking Ad",Toast.LENGTH_LONG).show();
            }
            @Override
            public void onRewardsUnlocked(InMobiInterstitial ad, Map<Object, Object> rewards) {
                super.onRewardsUnlocked(ad, rewards);
                Log.d(TAG, "onRewardsUnlocked " + rewards.size());
            }
        }
                );
    }
    /**
     * Builds the InMobi video placement. Load or display failures show "Video Unavailable", and
     * unlocked rewards add 3 points through the usual save-and-refresh path.
     */
    private void setupInMobiVideoAd(){
            // Create an interstitial instance
        InMobiVideoAd= new InMobiInterstitial(this, PlacementId.YOUR_PLACEMENT_VIDEO_ID, new InterstitialAdEventListener() {
            @Override
            public void onAdLoadSucceeded(InMobiInterstitial ad) {
                super.onAdLoadSucceeded(ad);
                Log.d(TAG, "onAdLoadSuccessful");
                if (ad.isReady()) {
                    if (null != mShowAdButton) {
                        mShowAdButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    Log.d(TAG, "onAdLoadSuccessful inMobiInterstitial not ready");
                }
            }
            @Override
            public void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status) {
                super.onAdLoadFailed(ad, status);
                Log.d(TAG, "Unable to load interstitial ad (error message: " + status.getMessage());
                Toast.makeText(getApplicationContext(), "Video Unavailable", Toast.LENGTH_LONG).show();
            }
            @Override
            public void onAdDisplayFailed(InMobiInterstitial ad) {
                super.onAdDisplayFailed(ad);
                Log.d(TAG, "onAdDisplayFailed FAILED");
                Toast.makeText(getApplicationContext(), "Video Unavailable", Toast.LENGTH_LONG).show();
            }
            @Override
            public void onAdDismissed(InMobiInterstitial ad) {
                super.onAdDismissed(ad);
                Log.d(TAG, "onAdDismissed " + ad);
                if (null == mInterstitialAd) {
                    setupInterstitial();
                } else {
                    InMobiVideoAd.load();
                }
            }
            @Override
            public void onRewardsUnlocked(InMobiInterstitial ad, Map<Object, Object> rewards) {
                super.onRewardsUnlocked(ad, rewards);
                Log.d(TAG, "onRewardsUnlocked " + rewards.size());
                // Example: "22.0" becomes "25.0", then is stored and summed by
                // updateOverallPoints.
                originalmainpointsstring = String.valueOf(Double.parseDouble(originalmainpointsstring) + 3);
                tvtestingdec.setText(originalmainpointsstring);
                setDefaults("originalmainpoints", originalmainpointsstring, MainActivity.this);
                updateOverallPoints();
                Toast.makeText(getApplicationContext(), "3 points added for successfully watching video. ", Toast.LENGTH_LONG).show();
            }
        }
        );
    }



    /**
     * Chartboost callbacks for this screen. The three should* methods return true, so
     * interstitials and rewarded videos may always be requested and shown. Interstitial failure,
     * dismiss, close and click take down the loading overlay. A click adds 10 points, and a
     * completed rewarded video adds 3.
     */
    public ChartboostDelegate delegate = new ChartboostDelegate(){

        @Override
        public boolean shouldDisplayInterstitial(String location) {
            return true;
        }

        @Override
        public boolean shouldRequestInterstitial(String location) {
            return true;
        }

        @Override
        public boolean shouldDisplayRewardedVideo(String location) {
            return true;
        }



        //* Activity Callbacks *//

        @Override
        public void didInitialize() {
        }

        /*
        * Interstitial Callbacks
        */
        @Override
        public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error)
        {
            // On a failed load, the overlay is removed and a message says no points are given
            // until an ad is shown.
            progressBarClkAds.setVisibility(View.INVISIBLE);
            adloadingcoverdec.setVisibility(View.INVISIBLE);
            loadagainclkadsdec.setVisibility(View.INVISIBLE);
            adloadingtextimgdec.setVisibility(View.INVISIBLE);
            cancelclkadsdec.setVisibility(View.INVISIBLE);
            Toast.makeText(getApplicationContext(), "Ad not displayed due to bad network connection.Points will not be awarded until the ad is displayed",Toast.LENGTH_LONG).show();
        }
        @Override
        public void didDismissInterstitial(String location)
        {
            progressBarClkAds.setVisibility(View.INVISIBLE);
            adloadingcoverdec.setVisibility(View.INVISIBLE);
            loadagainclkadsdec.setVisibility(View.INVISIBLE);
            adloadingtextimgdec.setVisibility(View.INVISIBLE);
            cancelclkadsdec.setVisibility(View.INVISIBLE);
        }
        @Override
        public void didCloseInterstitial(String location)
        {
            progressBarClkAds.setVisibility(View.INVISIBLE);
            adloadingcoverdec.setVisibility(View.INVISIBLE);
            loadagainclkadsdec.setVisibility(View.INVISIBLE);
            adloadingtextimgdec.setVisibility(View.INVISIBLE);
            cancelclkadsdec.setVisibility(View.INVISIBLE);
        }
        @Override
        public void didClickInterstitial(String location)
        {
            // Marks the click so the next onResume shows the award message once and clears the
            // flag.
            checkclickchartboostads = 1;
            progressBarClkAds.setVisibility(View.INVISIBLE);
            adloadingcoverdec.setVisibility(View.INVISIBLE);
            loadagainclkadsdec.setVisibility(View.INVISIBLE);
            adloadingtextimgdec.setVisibility(View.INVISIBLE);
            cancelclkadsdec.setVisibility(View.INVISIBLE);
            originalmainpointsstring = String.valueOf(Double.parseDouble(originalmainpointsstring) + 10);
            tvtestingdec.setText(originalmainpointsstring);
            setDefaults("originalmainpoints", originalmainpointsstring, MainActivity.this);
            updateOverallPoints();
            Toast.makeText(getApplicationContext(), "10 points added for clicking Ad",Toast.LENGTH_LONG).show();
        }
        @Override
        public void didCacheInterstitial(String location)
        {
        }


        @Override
        public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {

            Toast.makeText(getApplicationContext(), "Video Unavailable ", Toast.LENGTH_LONG).show();
        }
        @Override
        public void didDismissRewardedVideo(String location)
        {
        }
        @Override
        public void didCloseRewardedVideo(String location)
        {

        }
        @Override
        public void didClickRewardedVideo(String location)
        {
        }
        @Override
        public void didCacheRewardedVideo(String location)
        {
        }
        @Override
        public void didCompleteRewardedVideo(String location, int reward)
        {
            // Example: "25.0" becomes "28.0". The reward value passed by the SDK is not used; the
            // increment is a fixed 3.
            originalmainpointsstring = String.valueOf(Double.parseDouble(originalmainpointsstring) + 3);
            tvtestingdec.setText(originalmainpointsstring);
            setDefaults("originalmainpoints", originalmainpointsstring, MainActivity.this);
            updateOverallPoints();
            Toast.makeText(getApplicationContext(), "3 points added for successfully watching video. ", Toast.LENGTH_LONG).show();
        }

        @Override
        public void didDisplayRewardedVideo(String location)
        {
        }


        /*
         * InterstitialVideo callbacks
         */
        @Override
        public void willDisplayVideo(String location)
        {
        }

        /*
         * InPlay callbacks
         */
        @Override
        public void didCacheInPlay(String location) {
        }

        @Override
        public void didDisplayInterstitial(String location) {
        }

        @Override
        public void didFailToRecordClick(String uri, CBError.CBClickError error) {
        }

        @Override
        public void didFailToLoadInPlay(String location, CBError.CBImpressionError error) {
        }

        @Override
        public void willDisplayInterstitial(String location) {
        }
    };

    /**
     * 1 after a Chartboost interstitial click until onResume shows the message. It is set to 0 in
     * onCreate and onResume.
     */
    int checkclickchartboostads;


    /**
     * Recomputes the displayed total from storage: the main points, plus points saved under
     * "wvpointsadded", "swpointsadded", "BCAddedPoints" and "RPSAddedPoints", minus
     * "pointsSubtracted". It also replaces originalmainpointsstring with the stored value, which
     * is how onStart loads it.
     */
    public void updateOverallPoints()
    {
        originalmainpointsstring = getDefaults("originalmainpoints", MainActivity.this);
        wvpointsstring = getDefaults("wvpointsadded", getApplicationContext());
        SWPointsAddedString = getDefaults("swpointsadded", getApplicationContext());
        BCPointsAddedString = getDefaults("BCAddedPoints", getApplicationContext());
        RPSPointsAddedString = getDefaults("RPSAddedPoints", getApplicationContext());
        subtractedString = getDefaults("pointsSubtracted", getApplicationContext());
        // Missing keys read as null and count as zero, so a store holding only
        // "originalmainpoints" still sums.
        if (originalmainpointsstring == null)
        {
            originalmainpointsstring = "0";
        }
        if (wvpointsstring == null)
        {
            wvpointsstring = "0";
        }
        if (SWPointsAddedString == null)
        {
            SWPointsAddedString = "0";
        }
        if (BCPointsAddedString == null)
        {
            BCPointsAddedString = "0";
        }
        if (RPSPointsAddedString == null)
        {
            RPSPointsAddedString = "0";
        }
        if (subtractedString == null)
        {
            subtractedString = "0";
        }
        // Example: main "6.0", wv "2.0", sw missing, BC "1.5", RPS missing, subtracted "4.0" gives
        // 6 + 2 + 0 + 1.5 + 0 − 4 = 5.5, shown as "5.5". A stored value that is not a number makes
        // parseDouble throw NumberFormatException.
        String overallpoints = String.valueOf(Double.parseDouble(originalmainpointsstring) + Double.parseDouble(wvpointsstring) + Double.parseDouble(SWPointsAddedString) + Double.parseDouble(BCPointsAddedString) + Double.parseDouble(RPSPointsAddedString) - Double.parseDouble(subtractedString));
        pointsnumbersdec.setText(overallpoints);
        // Writing the main value back turns an absent key into "0" in storage.
        setDefaults("originalmainpoints", originalmainpointsstring, MainActivity.this);
    }

    /**
     * Spinner in the ad-loading overlay. It is assigned in onCreate and shown or hidden together
     * with the rest of the overlay.
     */
    ProgressBar progressBarClkAds;
    /**
     * Retry button on the overlay. It replaces the MobFox interstitial with a new one whose
     * listener matches clickadsoc's. The overlay stays as it is until the ad is clicked or closed.
     */
    public void loadagainclkadsoc(View view)
    {
        mobfoxInterstitial = new Interstitial(this, "YOUR_MOBFOX_INVENTORY_HASH");
        mobfoxListener = new InterstitialListener() {

            @Override
            public void onInterstitialLoaded(Interstitial inters) {
                inters.show();
            }

            @Override
            public void onInterstitialFailed(String error) {
                Toast.makeText(getApplicationContext(), "Ad not displayed due to bad network connection.Points will not be awarded until the ad is displayed",Toast.LENGTH_LONG).show();
            }

            @Override
            public void onInterstitialShown() {
            }

            @Override
            public void onInterstitialFinished() {
            }

            @Override
            public void onInterstitialClosed() {
                adloadingcoverdec.setVisibility(View.INVISIBLE);
                loadagainclkadsdec.setVisibility(View.INVISIBLE);
                adloadingtextimgdec.setVisibility(View.INVISIBLE);
                cancelclkadsdec.setVisibility(View.INVISIBLE);
                progressBarClkAds.setVisibility(View.INVISIBLE);


                if (checkclickads == 1)
                {
                    Toast.makeText(getApplicationContext(), "10 points added for clicking Ad",Toast.LENGTH_LONG).show();
                    checkclickads = 0;
                }

            }

            @Override
            public void onInterstitialClicked() {
                checkclickads = 1;
                adloadingcoverdec.setVisibility(View.INVISIBLE);
                loadagainclkadsdec.setVisibility(View.INVISIBLE);
                adloadingtextimgdec.setVisibility(View.INVISIBLE);
                cancelclkadsdec.setVisibility(View.INVISIBLE);
                progressBarClkAds.setVisibility(View.INVISIBLE);
                originalmainpointsstring = String.valueOf(Double.parseDouble(originalmainpointsstring) + 10);
                tvtestingdec.setText(originalmainpointsstring);
                setDefaults("originalmainpoints", originalmainpointsstring, MainActivity.this);
                updateOverallPoints();
                Toast.makeText(getApplicationContext(), "10 points added for clicking Ad",Toast.LENGTH_LONG).show();
            }
        };
        mobfoxInterstitial.setListener(mobfoxListener);
        mobfoxInterstitial.load();
    }

    /**
     * Cancel button: hides the overlay and its controls. It does not stop a MobFox load already
     * requested, whose listener remains attached.
     */
    public void cancelclkadsoc(View view)
    {
        adloadingcoverdec.setVisibility(View.INVISIBLE);
        cancelclkadsdec.setVisibility(View.INVISIBLE);
        loadagainclkadsdec.setVisibility(View.INVISIBLE);
        adloadingtextimgdec.setVisibility(View.INVISIBLE);
        progressBarClkAds.setVisibility(View.INVISIBLE);
    }
    /**
     * Set to 1 when the videos screen is opened. It is saved to "loginref" in onStop and on first
     * run, and reread in onStart.
     */
    int wvbuttonclk;
    /**
     * Shows the preloaded AdMob rewarded video if it is loaded, otherwise a message. It then
     * attaches a listener, replaced on each press, that awards 3 points on reward, loads the next
     * video on close and reports load failures by error code.
     */
    public void watchvideosrvoc(View view)
    {

        if(VideoAd.isLoaded())
        {
            VideoAd.show();
        }
        else
            {
            Toast.makeText(getApplicationContext(),"Video Unavailable ",Toast.LENGTH_LONG).show();
        }


        VideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
                        // Loading the next video here keeps one ready for the next press.
                        loadRewardedVideoAd();

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {

                // Example: "28.0" becomes "31.0". The RewardItem's amount is not read; the
                // increment is a fixed 3.
                originalmainpointsstring = String.valueOf(Double.parseDouble(originalmainpointsstring) + 3);
                tvtestingdec.setText(originalmainpointsstring);
                setDefaults("originalmainpoints", originalmainpointsstring, MainActivity.this);
                updateOverallPoints();
                Toast.makeText(getApplicationContext(), "3 points added for successfully watching video. ", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                Toast.makeText(getApplicationContext(), "Video Failed ", Toast.LENGTH_LONG).show();
                // The AdMob error codes are distinct constants, so at most one of these messages
                // follows the general "Video Failed" message.
                if (errorCode == AdRequest.ERROR_CODE_INTERNAL_ERROR)
                {
                    Toast.makeText(getApplicationContext(), "Ad not displayed due to invalid request.Points will not be awarded until the ad is displayed",Toast.LENGTH_LONG).show();
                }
                if (errorCode == AdRequest.ERROR_CODE_INVALID_REQUEST)
                {
                    Toast.makeText(getApplicationContext(), "Ad not displayed due to invalid request",Toast.LENGTH_LONG).show();
                }
                if (errorCode == AdRequest.ERROR_CODE_NETWORK_ERROR)
                {
                    Toast.makeText(getApplicationContext(), "Ad not displayed due to bad network connection.Points will not be awarded until the ad is displayed",Toast.LENGTH_LONG).show();
                }
                if (errorCode == AdRequest.ERROR_CODE_NO_FILL)
                {
                    Toast.makeText(getApplicationContext(), "Ad not displayed due to invalid Ad inventory.Points will not be awarded until the ad is displayed",Toast.LENGTH_LONG).show();
                }

            }
        });
    }
    /**
     * Opens the videos screen and passes the displayed total text as the "mainpoints" extra, for
     * example "5.5".
     */
    public void watchvideosoc(View view)
    {
        Intent watchvideos = new Intent(this, WatchVideosView.class);
        watchvideos.putExtra("mainpoints",pointsnumbersdec.getText().toString());
        wvbuttonclk = 1;
        startActivity(watchvideos);
    }

    /**
     * Hides the slide-in menu and its items and swaps the return button back to the menu button;
     * menuclkreturnoc does the same.
     */
    public void closemenuview(View view)
    {
        coverscreenmenudec.setVisibility(View.INVISIBLE);
        ndmainmenudec.setVisibility(View.INVISIBLE);
        mtcoverdec.setVisibility(View.INVISIBLE);
        menutitledec.setVisibility(View.INVISIBLE);
        earnpointsitemdec.setVisibility(View.INVISIBLE);
        cashoutitemdec.setVisibility(View.INVISIBLE);
        faqsitemdec.setVisibility(View.INVISIBLE);
        shareitemdec.setVisibility(View.INVISIBLE);
        faqsitemdec.setVisibility(View.INVISIBLE);
        contactusitemdec.setVisibility(View.INVISIBLE);
        menuclkdec.setVisibility(View.VISIBLE);
        menuclkreturndec.setVisibility(View.INVISIBLE);
    }

    public void spinwheeloc(View view)
    {
        Intent get_spinwheel = new Intent(this,SpinWheelView.class);
        startActivity(get_spinwheel);
    }
    public void breakcubeoc(View view)
    {
        Intent get_breakcube = new Intent(this,ViewOfGameSelectOption.class);
        startActivity(get_breakcube);
    }
    /**
     * Shows the menu overlay and its items and swaps the menu button for the return button.
     */
    public void menuclkoc(View view)
    {
        coverscreenmenudec.setVisibility(View.VISIBLE);
        ndmainmenudec.setVisibility(View.VISIBLE);
        mtcoverdec.setVisibility(View.VISIBLE);
        menutitledec.setVisibility(View.VISIBLE);
        earnpointsitemdec.setVisibility(View.VISIBLE);
        cashoutitemdec.setVisibility(View.VISIBLE);
        faqsitemdec.setVisibility(View.VISIBLE);
        shareitemdec.setVisibility(View.VISIBLE);
        faqsitemdec.setVisibility(View.VISIBLE);
        contactusitemdec.setVisibility(View.VISIBLE);
        menuclkdec.setVisibility(View.INVISIBLE);
        menuclkreturndec.setVisibility(View.VISIBLE);
    }
    public void menuclkreturnoc(View view)
    {
        coverscreenmenudec.setVisibility(View.INVISIBLE);
        ndmainmenudec.setVisibility(View.INVISIBLE);
        mtcoverdec.setVisibility(View.INVISIBLE);
        menutitledec.setVisibility(View.INVISIBLE);
        earnpointsitemdec.setVisibility(View.INVISIBLE);
        cashoutitemdec.setVisibility(View.INVISIBLE);
        faqsitemdec.setVisibility(View.INVISIBLE);
        shareitemdec.setVisibility(View.INVISIBLE);
        faqsitemdec.setVisibility(View.INVISIBLE);
        contactusitemdec.setVisibility(View.INVISIBLE);
        menuclkdec.setVisibility(View.VISIBLE);
        menuclkreturndec.setVisibility(View.INVISIBLE);
    }
    /**
     * Closes the menu, shows the earning buttons, then reapplies the check-in button choice, so
     * only one check-in button remains visible unless the times are exactly equal.
     */
    public void earnpointsitemoc(View view)
    {
        coverscreenmenudec.setVisibility(View.INVISIBLE);
        ndmainmenudec.setVisibility(View.INVISIBLE);
        mtcoverdec.setVisibility(View.INVISIBLE);
        menutitledec.setVisibility(View.INVISIBLE);
        earnpointsitemdec.setVisibility(View.INVISIBLE);
        cashoutitemdec.setVisibility(View.INVISIBLE);
        faqsitemdec.setVisibility(View.INVISIBLE);
        shareitemdec.setVisibility(View.INVISIBLE);
        faqsitemdec.setVisibility(View.INVISIBLE);
        contactusitemdec.setVisibility(View.INVISIBLE);
        menuclkdec.setVisibility(View.VISIBLE);
        menuclkreturndec.setVisibility(View.INVISIBLE);

        checkinpointsdec.setVisibility(View.VISIBLE);
        checkinpoints2dec.setVisibility(View.VISIBLE);
        watchvideosdec.setVisibility(View.VISIBLE);
        spinwheeldec.setVisibility(View.VISIBLE);
        breakcubedec.setVisibility(View.VISIBLE);
        clickadsdec.setVisibility(View.VISIBLE);
        // Same time gate as in onCreate; gettimestring must already hold a numeric time.
        Long dt = new GregorianCalendar().getTimeInMillis();
        Long dt2 = Long.parseLong(gettimestring);
        if(dt < dt2)
        {
            checkinpointsdec.setVisibility(View.INVISIBLE);
            checkinpoints2dec.setVisibility(View.VISIBLE);
        }
        if(dt > dt2)
        {
            checkinpointsdec.setVisibility(View.VISIBLE);
            checkinpoints2dec.setVisibility(View.INVISIBLE);
        }
    }
    public void cashoutitemoc(View view)
    {
        Intent get_cashout_item = new Intent(this,CashoutView.class);
        startActivity(get_cashout_item);
    }

    /**
     * Adds 1000 to the main points through the usual save-and-refresh path, for example "6.0" to
     * "1006.0".
     */
    public void addkpointsoc(View view)
    {
        originalmainpointsstring = String.valueOf(Double.parseDouble(originalmainpointsstring) + 1000);
        tvtestingdec.setText(originalmainpointsstring);
        setDefaults("originalmainpoints", originalmainpointsstring, MainActivity.this);
        updateOverallPoints();
    }


    /**
     * Saves the main points and the wvbuttonclk counter when the screen stops, and forwards the
     * stop to Chartboost.
     */
    public void onStop()
    {
        super.onStop();
        Chartboost.onStop(this);
        // Persists the in-memory value in case an award changed it after the last write.
        setDefaults("originalmainpoints", originalmainpointsstring, MainActivity.this);
        editor.putInt("wvbuttonclk",wvbuttonclk);
        editor.commit();
    }

    /**
     * Forwards the pause to the rewarded-video instance and to Chartboost, and saves the main
     * points.
     */
    public void onPause()
    {
        super.onPause();
        VideoAd.pause(this);
        Chartboost.onPause(this);
        setDefaults("originalmainpoints", originalmainpointsstring, MainActivity.this);
    }

    /**
     * Writes one string to the default SharedPreferences with commit, which writes synchronously
     * before returning. Being static and taking a Context, it needs no instance of this activity.
     */
    public static void setDefaults(String key, String value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
    }
    /**
     * Returns null when the key is absent; updateOverallPoints turns that into "0".
     */
    public static String getDefaults(String key, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }


    /**
     * Chartboost.onBackPressed returns true when it consumed the back press for one of its ads; in
     * that case this activity stays open.
     */
    public void onBackPressed()
    {
        // If an interstitial is on screen, close it. Otherwise continue as normal.
        if (Chartboost.onBackPressed())
            return;
        else
            super.onBackPressed();
    }

    /**
     * Forwards the resume to AdMob and Chartboost, then shows the pending Chartboost click message
     * once and clears its flag.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        VideoAd.resume(this);
        Chartboost.onResume(this);
        if (checkclickchartboostads == 1)
        {
            Toast.makeText(getApplicationContext(), "10 points added for clicking Ad",Toast.LENGTH_LONG).show();
            checkclickchartboostads = 0;
        }
    }

    /**
     * Releases the rewarded-video instance and tells Chartboost the activity is going away.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        VideoAd.destroy(this);
        Chartboost.onDestroy(this);
    }
    /**
     * Width in pixels of the default display, taken from system resources rather than from this
     * activity's own configuration.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
    /**
     * Converts density-independent pixels to pixels. Example: 10 dp at density 2.75 gives 27.5,
     * rounded to 28.
     */
    public int dpToPx(int dp) {
        return Math.round(dp*(getApplicationContext().getResources().getDisplayMetrics().density));

    }

    /**
     * Sizes the six earning buttons to half the screen width and a tenth of its height, forwards
     * the start to Chartboost, refreshes the total and restores the counter.
     */
    @Override
    public void onStart()
    {
        super.onStart();

        Chartboost.onStart(this);

        float scale = getResources().getDisplayMetrics().density;
        float dpWidth  = getScreenWidth() * scale;
        float dpHeight = getScreenHeight() * scale;
        // The scale factor multiplies and then divides out, so the result is plain pixels.
        // Example: a 1080×1920 screen at density 3.0 gives 3240 / 2 / 3 = 540 px wide and 5760 /
        // 10 / 3 = 192 px high.
        int viewwidth = Math.round((dpWidth/2)/scale);
        int viewheight = Math.round((dpHeight/10)/scale);
        checkinpointsdec.getLayoutParams().height = viewheight;
        checkinpointsdec.getLayoutParams().width = viewwidth;
        checkinpoints2dec.getLayoutParams().height = viewheight;
        checkinpoints2dec.getLayoutParams().width = viewwidth;
        clickadsdec.getLayoutParams().height = viewheight;
        clickadsdec.getLayoutParams().width = viewwidth;
        watchvideosdec.getLayoutParams().height = viewheight;
        watchvideosdec.getLayoutParams().width = viewwidth;
        spinwheeldec.getLayoutParams().height = viewheight;
        spinwheeldec.getLayoutParams().width = viewwidth;
        breakcubedec.getLayoutParams().height = viewheight;
        breakcubedec.getLayoutParams().width = viewwidth;
        // Layout params were changed in place, so each view asks for a new layout pass for the
        // sizes to take effect.
        checkinpointsdec.requestLayout();
        checkinpoints2dec.requestLayout();
        clickadsdec.requestLayout();
        watchvideosdec.requestLayout();
        spinwheeldec.requestLayout();
        breakcubedec.requestLayout();
        // Loads originalmainpointsstring from storage on every start. The award handlers need this
        // before they parse it.
        updateOverallPoints();
        // Restores the counter saved in onStop or on first run, defaulting to 0 when absent.
        wvbuttonclk = sharedPreferences.getInt("wvbuttonclk",0);
    }

    /**
     * Adds one to the number shown in the tvtesting label, for example "5.0" to "6.0". The label
     * must hold text that Double.parseDouble accepts.
     */
    public void plusoc()
    {
        String plusone = String.valueOf(Double.parseDouble(tvtestingdec.getText().toString()) + 1);
        tvtestingdec.setText(plusone);
    }
}
