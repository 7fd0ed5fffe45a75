package com.google.android.gms.ads;

/**
 * Stand-in for Google AdMob's ad request (no AdMob code, no network): built by its Builder, it
 * carries nothing; the error codes are the ones the app compares in onAdFailedToLoad.
 */
public class AdRequest {

    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
