/*
 * Writes debug-level lines to the Android log under the tag "shoppingguide", unless the caller
 * passes its own tag.
 */
package com.lanreza.shoppingguide.util.log;

import android.util.Log;

/**
 * The app's debug log.
 */
public class Logger {

    private static final String TAG = "shoppingguide";

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
