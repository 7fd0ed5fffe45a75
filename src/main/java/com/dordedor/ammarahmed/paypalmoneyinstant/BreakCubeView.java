/*
 * A tap game: five taps on the cube show the broken image and request an interstitial ad, and
 * closing that ad adds one point under "BCAddedPoints" in the default shared preferences,
 * refreshes the shown total and restores the whole cube. The shown total is rebuilt by
 * updateOverallPoints from six string preferences: the main, wv, sw, BC and RPS earnings, minus
 * "pointsSubtracted". All of these are stored as decimal strings. onCreate seeds BCAddedPoints
 * with "0" once, so the later read-parse-increment never sees null. onStart refreshes the total,
 * and onPause and onStop write the cached BC string back.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.mobfox.sdk.interstitial.Interstitial;
import com.mobfox.sdk.interstitial.InterstitialListener;

public class BreakCubeView extends AppCompatActivity {
    //mobfox
    Interstitial mobfoxInterstitial;
    /**
     * Kept in a field so that the listener created in showAdBC stays reachable while the ad loads
     * and shows.
     */
    InterstitialListener mobfoxListener;
    /**
     * A separate preferences file that holds only the first-run flag; the points themselves live
     * in the default preferences.
     */
    private SharedPreferences firstTimeCheckBC;
    /**
     * Cached copy of the BC points string, for example "0" after the first run and "1.0" after one
     * closed ad. onStart fills it through updateOverallPoints, so onPause and onStop have a value
     * to write back.
     */
    private String BCPointsAddedString;
    private String OriginalPointsAddedString;
    private String WVPointsAddedString;
    private String SWPointsAddedString;
    private String RPSPointsAddedString;
    private String subtractedString;
    private TextView pointsNumbersBCDec;
    private ImageButton cubeBCDec;
    /**
     * Taps since the last reset. Only the exact value 5 triggers an ad, so taps 6, 7 and so on
     * that arrive while an ad is pending do nothing until a callback resets the count to 0.
     */
    private int cubeTapsBC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_break_cube_view);
        pointsNumbersBCDec = findViewById(R.id.pointsnumberBC);
        cubeBCDec = findViewById(R.id.cubeBC);
        cubeTapsBC = 0;

        //checks if break cube ran first time, if yes it will add points saved string as 0 and set first time check as not first anymore.
        firstTimeCheckBC = getSharedPreferences("MyPrefsFileForBC", 0);
        // The default of true makes a missing flag count as a first run.
        if (firstTimeCheckBC.getBoolean("firstTimeBC", true)) {
            BCPointsAddedString = "0";
            setDefaults("BCAddedPoints", BCPointsAddedString, this);
            // The flag is cleared only after the "0" has been stored, so a later start skips this
            // block and keeps the earned points.
            firstTimeCheckBC.edit().putBoolean("firstTimeBC", false).commit();
        }
    }

    /**
     * Writes a string into the default shared preferences that every screen reads, such as
     * "originalmainpoints" or "RPSAddedPoints". commit writes synchronously, so the value is on
     * disk before the caller continues.
     */
    public static void setDefaults(String key, String value, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns null when the key has never been written, which is why updateOverallPoints maps null
     * to "0".
     */
    public static String getDefaults(String key, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(key, null);
    }

    //The cube breaks on the fifth tap, then the ad is shown
    public void cubeBCoc(View view) {
        cubeTapsBC = cubeTapsBC + 1;
        // The cube breaks on exactly the fifth tap; the image switches before the ad is requested.
        if (cubeTapsBC == 5) {
            cubeBCDec.setImageResource(R.drawable.cubebroken);
            showAdBC();
        }
    }

    public void showAdBC() {
        // A new interstitial and listener are built for each break, so callbacks from an earlier
        // ad never carry over.
        mobfoxInterstitial = new Interstitial(BreakCubeView.this, "YOUR_MOBFOX_INVENTORY_HASH");
        mobfoxListener = new InterstitialListener() {
            @Override
            public void onInterstitialLoaded(Interstitial interstitial) {
                // The ad is shown as soon as it has loaded, with no further user action.
                interstitial.show();
            }

            @Override
            public void onInterstitialShown() {

            }

            @Override
            public void onInterstitialClosed() {
                //Points are awarded only after the ad is closed
                BCPointsAddedString = getDefaults("BCAddedPoints", getApplicationContext());
                // Parsing and adding 1 turns "0" into "1.0" and "1.0" into "2.0"; the stored form
                // always carries a decimal part.
                BCPointsAddedString = String.valueOf(Double.parseDouble(BCPointsAddedString) + 1);
                setDefaults("BCAddedPoints", BCPointsAddedString, getApplicationContext());
                // Recomputes the total right away, so the display goes from 5.0 to 6.0 on a fresh
                // install.
                updateOverallPoints();
                cubeBCDec.setImageResource(R.drawable.cubewhole);
                // Resetting the count lets the next five taps break the cube again.
                cubeTapsBC = 0;
            }

            @Override
            public void onInterstitialClicked() {

            }

            @Override
            public void onInterstitialFailed(String code) {
                Toast.makeText(getApplicationContext(), "Ad not displayed due to bad network connection.Points will not be awarded until the ad is displayed", Toast.LENGTH_LONG).show();
                // On failure no point is added, but the cube and the counter are reset, so the
                // user can try again with five new taps.
                cubeBCDec.setImageResource(R.drawable.cubewhole);
                cubeTapsBC = 0;
            }

            @Override
            public void onInterstitialFinished() {

            }
        };
        mobfoxInterstitial.setListener(mobfoxListener);
        mobfoxInterstitial.load();
    }

    public void updateOverallPoints() {
        // Every part is read fresh from preferences, so points that other screens earned or
        // subtracted are included.
        OriginalPointsAddedString = getDefaults("originalmainpoints", getApplicationContext());
        WVPointsAddedString = getDefaults("wvpointsadded", getApplicationContext());
        SWPointsAddedString = getDefaults("swpointsadded", getApplicationContext());
        BCPointsAddedString = getDefaults("BCAddedPoints", getApplicationContext());
        RPSPointsAddedString = getDefaults("RPSAddedPoints", getApplicationContext());
        subtractedString = getDefaults("pointsSubtracted", getApplicationContext());
        if (OriginalPointsAddedString == null) OriginalPointsAddedString = "0";
        if (WVPointsAddedString == null) WVPointsAddedString = "0";
        if (SWPointsAddedString == null) SWPointsAddedString = "0";
        if (BCPointsAddedString == null) BCPointsAddedString = "0";
        if (RPSPointsAddedString == null) RPSPointsAddedString = "0";
        // Any key that was never written counts as zero. On a fresh install only
        // "originalmainpoints" is set, to "5.0", and the total comes out as 5.0.
        if (subtractedString == null) subtractedString = "0";

        //TOTAL POINTS ADDED
        Double totalPoints = Double.parseDouble(OriginalPointsAddedString)
                + Double.parseDouble(WVPointsAddedString)
                + Double.parseDouble(SWPointsAddedString)
                + Double.parseDouble(BCPointsAddedString)
                + Double.parseDouble(RPSPointsAddedString)
                - Double.parseDouble(subtractedString);
        // String.valueOf of a Double always shows a decimal part, for example "6.0" after one cube
        // ad, and the tests compare against exactly that form.
        pointsNumbersBCDec.setText(String.valueOf(totalPoints));
    }

    public void queBCoc(View view) {
        startActivity(new Intent(BreakCubeView.this, HelpForBreakCubeView.class));
    }

    public void backbuttonBCoc(View view) {
        // Starts a new game-select activity rather than finishing this one.
        startActivity(new Intent(BreakCubeView.this, ViewOfGameSelectOption.class));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every return to the screen, so points earned elsewhere show up here.
        updateOverallPoints();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Writes back the cached value. Because of that, it must stay in step with the stored one,
        // and onInterstitialClosed keeps it so.
        setDefaults("BCAddedPoints", BCPointsAddedString, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        setDefaults("BCAddedPoints", BCPointsAddedString, this);
    }
}
