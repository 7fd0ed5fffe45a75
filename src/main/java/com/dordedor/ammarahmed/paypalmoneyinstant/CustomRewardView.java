/*
 * Lets the user cash out a typed number of points to a PayPal email. Points live as strings in the
 * default SharedPreferences: getOverallPoints adds up the earned-points keys, subtracts
 * pointsSubtracted, and stores the result in totalPointsString, which the check methods parse.
 * CRVcashoutBtnoc runs the insufficient-points check and then the sufficient-points path, which
 * validates the two email entries and calls addItemToSheet. Only a successful response to that
 * POST calls subtractOverallPoints and then recomputes the total. onCreate runs getOverallPoints,
 * so a balance exists before any check runs.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

public class CustomRewardView extends AppCompatActivity {



    /**
     * Point amount to redeem, plus the PayPal email entered twice for confirmation.
     */
    private EditText
            pointsRedeemedETDec
            ,paypalEmailET1
            ,paypalEmailET2;
    /**
     * Cached copy of the pointsRedeemed preference, read again in subtractOverallPoints and on
     * pause or stop after a cashout.
     */
    String 
            CIPointsRedeemedString
            ;
    /**
     * Set to 1 once a cashout request has been queued, otherwise 0.
     */
    int checkPointsRedeemed;
    /**
     * Current balance as written by getOverallPoints, for example "450.0".
     */
    private String
            totalPointsString;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_reward_view);

        pointsRedeemedETDec=findViewById(R.id.ptsRedemedUser);
        paypalEmailET1=findViewById(R.id.peCRV1);
        paypalEmailET2=findViewById(R.id.peCRV2);
        checkPointsRedeemed=0;
        CIPointsRedeemedString=getDefaults("pointsRedeemed", getApplicationContext());
        // Computes totalPointsString now so the cashout checks have a balance to compare against.
        getOverallPoints();






    }


    public static String getDefaults(String key, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns null for a key that was never stored.
        return preferences.getString(key, null);
    }

    public static void setDefaults(String key, String value, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes the value to storage before returning.
        editor.commit();
    }


    //Main Points Calculation Code Starts Here
    public void getOverallPoints(){
        //This part is for adding Oginal Points + WatchVideos + SpinWheel + BreakCube + RPS
        String originalMainPoints=getDefaults("originalmainpoints", getApplicationContext());
        // Each of the four earning sources counts as "0" below when its key is unset.
        String addeditemspointsWV= getDefaults("wvpointsadded", getApplicationContext());
        String addeditemspointsSW=getDefaults("swpointsadded", getApplicationContext());
        String addeditemspointsBC=getDefaults("BCAddedPoints", getApplicationContext());
        String addeditemspointsRPS=getDefaults("RPSAddedPoints", getApplicationContext());

        //This part is for Subtracting Points

        String pointsSubtracted=getDefaults("pointsSubtracted",getApplicationContext());


        if (addeditemspointsWV == null) {
            addeditemspointsWV = "0";
        }
        if (addeditemspointsSW == null) {
            addeditemspointsSW = "0";
        }
        if (addeditemspointsBC == null) {
            addeditemspointsBC = "0";
        }
        if (addeditemspointsRPS == null) {
            addeditemspointsRPS = "0";
        }
        if(pointsSubtracted == null) {
            /** If Points by default are null then it will add zero to subtract more easily **/
            pointsSubtracted = "0";
        }

        // originalmainpoints gets no null default, so it must already be stored for parseDouble to
        // succeed. For example, original 1000, watch videos 50, the other sources unset and
        // pointsSubtracted 600 give "450.0".
        totalPointsString = String.valueOf(Double.parseDouble(originalMainPoints)
                +Double.parseDouble(addeditemspointsWV)
                +Double.parseDouble(addeditemspointsSW)
                +Double.parseDouble(addeditemspointsBC)
                +Double.parseDouble(addeditemspointsRPS)
                -Double.parseDouble(pointsSubtracted));

    }
    //Main Points Calculation Code Ends Here


    public void CRVcashoutBtnoc(View v){
        // An empty entry only shows a message, and nothing is parsed.
        if(pointsRedeemedETDec.getText().toString().equals("")){
            Toast.makeText(getApplicationContext(),"Enter Points For Cashout",Toast.LENGTH_LONG).show();

        }

        if(!pointsRedeemedETDec.getText().toString().equals("")) {
            // Both checks run. The first only reports too few points; the second handles the email
            // checks and the request. With a balance of 450, an entry of 500 and mismatched
            // emails, both the insufficient-points message and the mismatch message appear.
            ifAllPtsLessThanRedeemedPts();
            ifAllPtsMoreOrEqualThanRedeemedPts();
        }

    }


    //If All Points Are Less Than Redeemed Points

    public void ifAllPtsLessThanRedeemedPts(){
        Double allPts= Double.parseDouble(totalPointsString);


        Double pointsRedeemedET=Double.parseDouble(pointsRedeemedETDec.getText().toString());

        if(allPts<pointsRedeemedET){
            Toast.makeText(getApplicationContext(),"Points are insufficient for this cashout option",Toast.LENGTH_LONG).show();
        }



    }

    //If All Points Are More Than Or Equal To Redeemed Points

    public void ifAllPtsMoreOrEqualThanRedeemedPts(){
        Double allPts= Double.parseDouble(totalPointsString);


        Double pointsRedeemedET=Double.parseDouble(pointsRedeemedETDec.getText().toString());

        // The mismatch message is shown whatever the balance.
        if(!paypalEmailET1.getText().toString().equals(paypalEmailET2.getText().toString())){
            Toast.makeText(getApplicationContext(),"The two emails entered do not match each other.",Toast.LENGTH_LONG).show();
        }

        if(paypalEmailET1.getText().toString().equals(paypalEmailET2.getText().toString())){

            if(allPts>=pointsRedeemedET) {

                // Both entries are equal at this point, so this amounts to testing for an empty
                // email.
                if(paypalEmailET1.getText().toString().equals("")&&paypalEmailET2.getText().toString().equals("")){
                    Toast.makeText(getApplicationContext(),"Please write a valid Paypal email address",Toast.LENGTH_LONG).show();
                }

                else{
                    // The flag is set as soon as the request is queued, before any response
                    // arrives.
                    addItemToSheet();
                    checkPointsRedeemed=1;

                }
            }
        }

    }

    public void subtractOverallPoints(){

        // Amounts already stored under pointsRedeemed are added to pointsSubtracted along with the
        // typed amount.
        CIPointsRedeemedString=getDefaults("pointsRedeemed", getApplicationContext());

        if(CIPointsRedeemedString==null)
        {
            CIPointsRedeemedString="0";
        }

        final Double pointsRedeemed=Double.parseDouble(CIPointsRedeemedString);
        final Double pointsRedeemedET=Double.parseDouble(pointsRedeemedETDec.getText().toString());

        final String pointsSubtracted=getDefaults("pointsSubtracted",getApplicationContext());

        Double pointsSubtractedD;

        if(pointsSubtracted == null) {
            /** If Points by default are null then it will add zero to subtract more easily **/
            pointsSubtractedD =0.0;
        } else {
            pointsSubtractedD = Double.parseDouble(pointsSubtracted);
        }


 //The part below is basically to get both new points and old points

        pointsSubtractedD=pointsSubtractedD+pointsRedeemed+pointsRedeemedET;

        // For example, a stored pointsSubtracted of 100, an unset pointsRedeemed and an entry of
        // 500 store "600.0", which lowers the next computed total by 600.
        setDefaults("pointsSubtracted", String.valueOf(pointsSubtractedD),getApplicationContext());



    }


    private void addItemToSheet()  {
        // The dialog stays up until one of the Volley callbacks dismisses it.
        final ProgressDialog loading = ProgressDialog.show(this,"Processing Payment","Please wait");

        final String pointsRedeemedString = pointsRedeemedETDec.getText().toString();
        final String paypalemail=paypalEmailET1.getText().toString().trim();
        final String points=pointsRedeemedString.trim();
        // A scriptUrl preference overrides the built-in web app address.
        String scriptUrl=getDefaults("scriptUrl",getApplicationContext());
        if(scriptUrl == null) {
            scriptUrl = "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec";
        }
        // A new queue is made for each request, and both callbacks stop it after the single
        // response.
        final RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, scriptUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        requestQueue.stop();
                        loading.dismiss();
                        // The deduction happens only after a successful response. It must come
                        // before getOverallPoints so the recomputed total includes it.
                        subtractOverallPoints();
                        getOverallPoints();
                        Toast.makeText(getApplicationContext(),"You have sucessfully cashed out. Your payment will be sent to your Paypal account within a day.",Toast.LENGTH_LONG).show();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error){
                        // On failure the stored balance is left unchanged.
                        requestQueue.stop();
                        loading.dismiss();
                        Toast.makeText(getApplicationContext(),"Error Processing Payment",Toast.LENGTH_LONG).show();
                    }
                })
        {
            @Override
            protected Map<String,String > getParams() throws AuthFailureError {
                // Sent as form fields: the trimmed email goes in itemName and the typed points go
                // in brand.
                Map<String,String > params = new HashMap<>();

                //Here we are passing the information to script
                params.put("action","addItem");
                params.put("itemName",paypalemail);
                params.put("brand",points);
                return params;


            }
        };

        int socketTimeout = 50000; //50 seconds
        // Zero retries means a single attempt, which fails if no response comes within 50 seconds.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);

        requestQueue.add(stringRequest);

    }


    private void sendEmail()
    {
        String email = "payments@mail.example".trim();
        String subject="Make A Payment : Instant Paypal Cash".trim();
        // The message joins the first email entry and the typed point amount; SendMail receives it
        // along with the recipient and subject.
        String message= (paypalEmailET1.getText().toString()+" "+"'Space_________"+" "+"Code:YOUR_CODE....'"+ " "
                +"Points are "+pointsRedeemedETDec.getText().toString()).trim();
        //Creating SendMail object
        SendMail sm = new SendMail(this, email, subject, message);
        //Executing sendmain to send email
        sm.execute();
    }



    public void CRVBackButtonoc(View v){
        // Starts CashoutView without finishing this activity.
        Intent i = new Intent(CustomRewardView.this, CashoutView.class);
        startActivity(i);
    }

    public void onPause(){
        super.onPause();
        // After a cashout, refreshes the cached pointsRedeemed copy; onStop repeats this.
        if (checkPointsRedeemed == 1)
        {
            CIPointsRedeemedString=getDefaults("pointsRedeemed", getApplicationContext());

        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        if (checkPointsRedeemed == 1)
        {
            CIPointsRedeemedString=getDefaults("pointsRedeemed", getApplicationContext());

        }
    }

    public void onBackPressed() {
        // The default back handling runs first, and CashoutView is started afterwards.
        super.onBackPressed();
        Intent i = new Intent(CustomRewardView.this, CashoutView.class);
        startActivity(i);

    }
}
