/*
 * Cashes out a preset point amount, read from the pointsRedeemed preference, to a PayPal email
 * entered twice. onCreate computes the balance with getOverallPoints and shows the dollar value of
 * the preset amount. cashoutbuttonoc compares the balance with that amount, validates the emails
 * and calls addItemToSheet. After a successful POST, subtractOverallPoints adds the preset amount
 * to pointsSubtracted and getOverallPoints recomputes allPointsString. All point values are
 * strings in the default SharedPreferences, parsed as doubles.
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
import android.widget.TextView;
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

public class PaypalInfo extends AppCompatActivity {

    /**
     * PayPal email and its confirmation entry.
     */
    private EditText
            peET1Dec
            ,peET2Dec;

    /**
     * Shows the dollar value of the preset amount.
     */
    private TextView
            PIAmountTextView;
    /**
     * Cached pointsRedeemed preference, read again before each use.
     */
    private String
            PIPointsRedeemedString;

    /**
     * allPointsString holds the balance from getOverallPoints; PISubPtsRedeemed keeps the amount
     * read in onCreate.
     */
    private String
            allPointsString
            ,PISubPtsRedeemed;
    /**
     * Becomes 1 once a cashout request has been queued.
     */
    int checkPointsRedeemed;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paypal_info);

        peET1Dec=findViewById(R.id.peET1);
        peET2Dec=findViewById(R.id.peET2);
        PIAmountTextView=findViewById(R.id.pointsPI2);

        getOverallPoints();


        PIPointsRedeemedString=getDefaults("pointsRedeemed", getApplicationContext());
        PISubPtsRedeemed=PIPointsRedeemedString;

        // pointsRedeemed is parsed with no null default, so it must be stored before this screen
        // opens.
        Double PIPointsRedeemedStringDouble=Double.parseDouble(PIPointsRedeemedString);
        // Each point is worth 0.0005 dollars, so 10000 points correspond to 5 dollars.
        String PIAmount =String.valueOf(PIPointsRedeemedStringDouble*0.0005);
        PIAmountTextView.setText("Amount : "+PIAmount+"$");
        checkPointsRedeemed=0;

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

    public void PIBackButtonOC(View v){
        // Starts CashoutView without finishing this screen.
        Intent i = new Intent(PaypalInfo.this, CashoutView.class);
        startActivity(i);
    }

    // The code below is the main points calculation code
    public void getOverallPoints(){
        //This part is for adding Oginal Points + WatchVideos + SpinWheel + BreakCube + RPS
        String originalMainPoints=getDefaults("originalmainpoints", getApplicationContext());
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
            pointsSubtracted = "0";
        }

        // The four earning keys count as "0" when unset, but originalmainpoints must exist. For
        // example, 1000 plus 200 from the spin wheel minus 300 already subtracted gives "900.0".
        allPointsString = String.valueOf(Double.parseDouble(originalMainPoints)
                +Double.parseDouble(addeditemspointsWV)
                +Double.parseDouble(addeditemspointsSW)
                +Double.parseDouble(addeditemspointsBC)
                +Double.parseDouble(addeditemspointsRPS)
                -Double.parseDouble(pointsSubtracted));

    }




    public void subtractOverallPoints(){
        PIPointsRedeemedString=getDefaults("pointsRedeemed", getApplicationContext());


        // Only the preset amount is added here, and pointsRedeemed gets no null default.
        final Double pointsRedeemed=Double.parseDouble(PIPointsRedeemedString);

        final String pointsSubtracted=getDefaults("pointsSubtracted",getApplicationContext());

        Double pointsSubtractedD;

        if(pointsSubtracted == null) {
            pointsSubtractedD =0.0;
        } else {
            pointsSubtractedD = Double.parseDouble(pointsSubtracted);
        }


        pointsSubtractedD=pointsSubtractedD+pointsRedeemed;

        // For example, a pointsSubtracted of 900 and a preset amount of 10000 store "10900.0",
        // which lowers the next total by 10000.
        setDefaults("pointsSubtracted", String.valueOf(pointsSubtractedD),getApplicationContext());



    }

    public void cashoutbuttonoc(View v){

        // Reads the preset amount again so the check uses the current preference rather than the
        // value from onCreate.
        PIPointsRedeemedString=getDefaults("pointsRedeemed",getApplicationContext());

        double allPts= Double.parseDouble(allPointsString);
        double pointsRedeemed=Double.parseDouble(PIPointsRedeemedString);



        // The email checks run only when the balance covers the amount; otherwise only the
        // insufficient-points message appears. With equal entries, the empty test amounts to the
        // first entry being empty.
        if(allPts>=pointsRedeemed) {
            if(peET1Dec.getText().toString().equals(peET2Dec.getText().toString())){

                if(peET1Dec.getText().toString().equals("")&&peET2Dec.getText().toString().equals("")){
                    Toast.makeText(getApplicationContext(),"Please write a valid Paypal email address",Toast.LENGTH_LONG).show();
                }

                else{
                    addItemToSheet();
                    checkPointsRedeemed=1;

                }
            }

            // This condition is the opposite of the one above, so only one of the two email
            // branches fires.
            if(!peET1Dec.getText().toString().equals(peET2Dec.getText().toString())){
                Toast.makeText(getApplicationContext(),"The two emails entered do not match each other.",Toast.LENGTH_LONG).show();

            }
        }

        if(allPts<pointsRedeemed){
            Toast.makeText(getApplicationContext(),"The points required for this cashout are insufficient.",Toast.LENGTH_LONG).show();
        }


    }





    private void addItemToSheet()  {
        final ProgressDialog loading = ProgressDialog.show(this,"Processing Payment","Please wait");

        final String paypalemail=peET1Dec.getText().toString().trim();
        // The posted points come from the preference, not from any text entry.
        PIPointsRedeemedString=getDefaults("pointsRedeemed",getApplicationContext());

        final String points=PIPointsRedeemedString.trim();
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
                        // The deduction happens only on success, and before getOverallPoints so
                        // the new total reflects it.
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
                // Sent as form fields: the trimmed email goes in itemName and the preset points go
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
        PIPointsRedeemedString=getDefaults("pointsRedeemed",getApplicationContext());

        // The message joins the first email entry and the preset points; SendMail receives it
        // along with the recipient and subject.
        String message= (peET1Dec.getText().toString()+" "+"'Space_________"+" "+"Code:YOUR_CODE....'"+ " "
                +"Points are "+PIPointsRedeemedString).trim();
        //Creating SendMail object
        SendMail sm = new SendMail(this, email, subject, message);
        //Executing sendmain to send email
        sm.execute();
    }




    public void onPause(){
        super.onPause();
        // After a cashout, refreshes the cached pointsRedeemed copy; onStop repeats this.
        if (checkPointsRedeemed == 1)
        {
            PIPointsRedeemedString=getDefaults("pointsRedeemed",getApplicationContext());

        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        if (checkPointsRedeemed == 1)
        {
            PIPointsRedeemedString=getDefaults("pointsRedeemed",getApplicationContext());

        }
    }

    @Override
    public void onStart() {
        // Adds nothing to the default start behaviour.
        super.onStart();

    }

    public void onBackPressed() {
        // The default back handling runs first, and CashoutView is started afterwards.
        super.onBackPressed();
        Intent i = new Intent(PaypalInfo.this, CashoutView.class);
        startActivity(i);

    }


}
