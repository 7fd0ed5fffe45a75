package com.mobfox.sdk.interstitial;

/**
 * Stand-in for the MobFox SDK's interstitial listener (no MobFox code): the callbacks that the app
 * implements, reported by the stand-in {@link Interstitial}.
 */
public interface InterstitialListener {

    void onInterstitialLoaded(Interstitial interstitial);

    void onInterstitialFailed(String error);

    void onInterstitialShown();

    void onInterstitialFinished();

    void onInterstitialClosed();

    void onInterstitialClicked();
}
