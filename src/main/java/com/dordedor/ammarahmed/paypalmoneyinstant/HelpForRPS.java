/*
 * Help screen that shows its layout; the close handler starts RPSView.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class HelpForRPS extends AppCompatActivity {


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_for_rps);
    }

    public void closehelprpsbtnoc(View v){
        // Closing does not finish this activity; it starts RPSView again.
        Intent i = new Intent(HelpForRPS.this, RPSView.class);
        startActivity(i);
    }
}
