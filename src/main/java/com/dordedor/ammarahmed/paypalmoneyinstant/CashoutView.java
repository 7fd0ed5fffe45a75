/*
 * The cashout menu. Each fixed option stores its point cost as a string under "pointsRedeemed" in
 * the default shared preferences and then opens PaypalInfo, which reads that key. The custom
 * option stores "0" and opens CustomRewardView, where the user types the points instead.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class CashoutView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashout_view);
    }

    /**
     * Same write as BreakCubeView.setDefaults. commit finishes before startActivity, so the next
     * screen reads the new cost.
     */
    public static void setDefaults(String key, String value, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    //Each Paypal option stores its points for PaypalInfo, which pays 0.0005$ a point
    public void cashout1dollaroc(View view) {
        // 2000 points × 0.0005$ = 1.0$, which PaypalInfo shows as "Amount : 1.0$".
        setDefaults("pointsRedeemed", "2000", CashoutView.this);
        startActivity(new Intent(CashoutView.this, PaypalInfo.class));
    }

    public void cashout5dollarsoc(View view) {
        // 10000 points × 0.0005$ = 5.0$.
        setDefaults("pointsRedeemed", "10000", CashoutView.this);
        startActivity(new Intent(CashoutView.this, PaypalInfo.class));
    }

    public void cashout10dollarsoc(View view) {
        // 20000 points × 0.0005$ = 10.0$.
        setDefaults("pointsRedeemed", "20000", CashoutView.this);
        startActivity(new Intent(CashoutView.this, PaypalInfo.class));
    }

    //CustomRewardView takes pointsRedeemed off beside the typed points, so no option is left in it
    public void customcashoutoc(View view) {
        setDefaults("pointsRedeemed", "0", CashoutView.this);
        startActivity(new Intent(CashoutView.this, CustomRewardView.class));
    }

    public void backbuttonCVoc(View view) {
        // Opens a new MainActivity instead of finishing this screen.
        startActivity(new Intent(CashoutView.this, MainActivity.class));
    }
}
