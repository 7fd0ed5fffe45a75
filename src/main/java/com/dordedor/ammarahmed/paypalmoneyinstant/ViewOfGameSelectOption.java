/*
 * Shows a game menu whose buttons each start a new activity: RPSView, BreakCubeView or
 * MainActivity.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class ViewOfGameSelectOption extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_of_game_select_option);
    }

    public void rpsbtnoc(View view) {
        startActivity(new Intent(ViewOfGameSelectOption.this,RPSView.class));
    }

    public void breakcubebtnoc(View view) {
        startActivity(new Intent(ViewOfGameSelectOption.this,BreakCubeView.class));
    }

    /**
     * Opens MainActivity as a new activity instead of finishing this menu.
     */
    public void closegsobtnoc(View view) {
        startActivity(new Intent(ViewOfGameSelectOption.this,MainActivity.class));
    }
}
