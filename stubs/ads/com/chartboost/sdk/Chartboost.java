package com.chartboost.sdk;

import android.app.Activity;

/**
 * Stand-in for the Chartboost SDK's entry point (no Chartboost code, no network): startWithAppId
 * reports didInitialize to the delegate set before it. The app shows no Chartboost ad, so the
 * lifecycle calls and settings do nothing and onBackPressed answers false.
 */
public class Chartboost {

    private static ChartboostDelegate delegate;

    private Chartboost() {
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        if (delegate != null) {
            delegate.didInitialize();
        }
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static boolean onBackPressed() {
        return false;
    }

    public static void setShouldPrefetchVideoContent(boolean shouldPrefetch) {
    }

    public static void setShouldRequestInterstitialsInFirstSession(boolean shouldRequest) {
    }

    public static void setAutoCacheAds(boolean autoCache) {
    }
}
