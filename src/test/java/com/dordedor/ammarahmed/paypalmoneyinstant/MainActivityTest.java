package com.dordedor.ammarahmed.paypalmoneyinstant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstStartGivesFivePoints() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("5.0", ((TextView) main.findViewById(R.id.pointsnumbers)).getText().toString());
    }
}
