package com.google.android.gms.ads;

import android.content.Context;

import adstub.AdPlaceholder;

/**
 * Stand-in for Google AdMob's interstitial (no AdMob code, no network): loadAd makes an ad
 * loaded; show() of a loaded ad puts up the plain placeholder of {@link AdPlaceholder}, and closing
 * it reports onAdClosed to the listener set at that time. show() without a loaded ad does nothing.
 */
public class InterstitialAd {

    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdPlaceholder.show(context, null, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
