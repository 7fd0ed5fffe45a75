/*
 * Help screen that shows its layout; the close handler starts WatchVideosView.
 */
package com.dordedor.ammarahmed.paypalmoneyinstant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class HelpForWatchVideos extends AppCompatActivity {



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_for_watch_videos);
    }

    public void closealerthwvqueoc(View v){
        // Closing does not finish this activity; it starts WatchVideosView again.
        Intent i = new Intent(HelpForWatchVideos.this, WatchVideosView.class);
        startActivity(i);

    }
}
