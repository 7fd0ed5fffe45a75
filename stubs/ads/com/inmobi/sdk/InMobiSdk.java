package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the InMobi SDK's entry point (no InMobi code, no network): init and the log level
 * are accepted and change nothing.
 */
public class InMobiSdk {

    public enum LogLevel {
        DEBUG
    }

    private InMobiSdk() {
    }

    public static void init(Context context, String accountId, JSONObject consentObject) {
    }

    public static void setLogLevel(LogLevel logLevel) {
    }
}
