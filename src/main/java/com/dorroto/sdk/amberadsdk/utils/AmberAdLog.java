/*
 * Writes the SDK's messages to Android's log under the single tag AmberAdSdk, which is the tag the
 * tests read back through Robolectric's ShadowLog. The private constructor leaves only the static
 * methods.
 */
package com.dorroto.sdk.amberadsdk.utils;

import android.util.Log;

/**
 * The ad SDK's log, all under one tag.
 */
public final class AmberAdLog {

    private static final String TAG = "AmberAdSdk";

    private AmberAdLog() {
    }

    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
