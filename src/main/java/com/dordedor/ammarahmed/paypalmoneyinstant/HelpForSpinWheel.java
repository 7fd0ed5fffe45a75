/*
 * Help screen that shows its layout; the close handler starts SpinWheelView.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class HelpForSpinWheel extends AppCompatActivity {



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_for_spin_wheel);
    }

    public void closealerthswqueoc(View v){
        // Closing does not finish this activity; it starts SpinWheelView again.
        Intent i = new Intent(HelpForSpinWheel.this, SpinWheelView.class);
        startActivity(i);

    }
}
