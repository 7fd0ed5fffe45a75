/*
 * Help screen that shows its layout; the close handler starts BreakCubeView.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class HelpForBreakCubeView extends AppCompatActivity {


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_for_break_cube_view);
    }

    public void closeHBCbtnoc(View v){
        // Closing does not finish this activity; it starts BreakCubeView again.
        Intent i = new Intent(HelpForBreakCubeView.this, BreakCubeView.class);
        startActivity(i);
    }
}
