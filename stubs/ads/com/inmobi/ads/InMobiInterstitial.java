package com.inmobi.ads;

import android.content.Context;

import com.inmobi.ads.listeners.InterstitialAdEventListener;

/**
 * Stand-in for the InMobi SDK's interstitial (no InMobi code, no network): load() reports
 * onAdLoadSucceeded, and isReady() is then true. The app shows no InMobi ad.
 */
public class InMobiInterstitial {

    private final InterstitialAdEventListener listener;
    private boolean ready;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = true;
        listener.onAdLoadSucceeded(this);
    }

    public boolean isReady() {
        return ready;
    }
}
