package com.google.android.gms.ads;

/**
 * Stand-in for Google AdMob's ad listener (no AdMob code): the callbacks that the app overrides.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
