/*
 * Shows the FAQ layout; its back handler starts MainActivity.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class FaqsView extends AppCompatActivity {


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqs_view);
    }

    public void backButtonFaqsoc(View v){
        // Opens MainActivity as a new start instead of finishing this screen.
        Intent i = new Intent(FaqsView.this, MainActivity.class);
        startActivity(i);
    }


}
