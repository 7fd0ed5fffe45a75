package com.mobfox.sdk.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adstub.AdPlaceholder;

/**
 * Stand-in for the MobFox SDK's interstitial (no MobFox code, no network): load() reports
 * onInterstitialLoaded on the main thread; show() of a loaded ad puts up the plain placeholder of
 * {@link AdPlaceholder} and reports onInterstitialShown; a tap on it reports onInterstitialClicked
 * and closing it reports onInterstitialClosed once. show() without a load reports
 * onInterstitialFailed.
 */
public class Interstitial {

    private final Context context;
    private InterstitialListener listener;
    private boolean loaded;

    public Interstitial(Context context, String inventoryHash) {
        this.context = context;
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onInterstitialLoaded(Interstitial.this);
                }
            }
        });
    }

    public void show() {
        if (!loaded) {
            if (listener != null) {
                listener.onInterstitialFailed("Interstitial not loaded");
            }
            return;
        }
        loaded = false;
        AdPlaceholder.show(context, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialClicked();
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialClosed();
                }
            }
        });
        if (listener != null) {
            listener.onInterstitialShown();
        }
    }
}
