package com.google.android.gms.ads.reward;

import android.content.Context;

import adstub.AdPlaceholder;

/**
 * Stand-in for Google AdMob's rewarded video (no AdMob code, no video): loadAd makes it loaded;
 * show() of a loaded video puts up the plain placeholder of {@link AdPlaceholder} and reports
 * opened and started; closing it counts as the video watched and reports onRewarded, then
 * onRewardedVideoAdClosed, to the listener set at that time. After a show it is not loaded until
 * the next loadAd.
 */
public class RewardedVideoAd {

    private final Context context;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public void loadAd(String adUnitId, com.google.android.gms.ads.AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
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
                    listener.onRewarded(new RewardItem() {
                    });
                    listener.onRewardedVideoAdClosed();
                }
            }
        });
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
        }
    }

    public void pause(Context context) {
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
    }
}
