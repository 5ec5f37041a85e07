/*
 * Static logging helpers that write error and debug lines under one shared tag, which stays
 * "Logger" until init replaces it with the package name.
 */
package com.mivezo.log;

import android.content.Context;
import android.util.Log;

/**
 * 日志：以包名为 tag
 */
public final class Logger {

    private static String tag = "Logger";

    private Logger() {
    }

    public static void init(Context context) {
        tag = context.getPackageName();
    }

    public static void e(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.e(tag, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(tag, String.valueOf(message));
    }
}
