package com.google.android.gms.ads.reward;

/**
 * Stand-in for Google AdMob's reward item (no AdMob code): handed to onRewarded; the app reads
 * nothing from it.
 */
public interface RewardItem {
}
