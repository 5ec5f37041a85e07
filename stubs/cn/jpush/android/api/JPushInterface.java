/*
 * setAlias answers at once with a local broadcast instead of a round trip to the JPush service,
 * and the sequence is only logged, never handed back.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the JPush Android client's JPushInterface (not served by any registry).
 * Only the members the app calls. The push service's answer to setAlias is a broadcast with
 * ACTION_RECEIVE_MESSAGE to the app's own package, which the app's JPushMessageReceiver subclass
 * (declared in the manifest with that action) receives on the main thread.
 */
public class JPushInterface {

    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    /** Action of the service's answers to the app's JPushMessageReceiver. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";

    private static Context appContext;
    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        log("init " + appContext.getPackageName());
    }

    /**
     * Sets the alias; the answer (the alias) reaches JPushMessageReceiver.onAliasOperatorResult.
     * Nothing happens before init.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        if (appContext == null) {
            Log.w("JPush", "setAlias before init");
            return;
        }
        log("setAlias " + sequence + " " + alias);
        appContext.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE)
                .setPackage(appContext.getPackageName())
                .putExtra(EXTRA_ALIAS, alias));
    }

    private static void log(String message) {
        if (debug) Log.d("JPush", message);
    }
}
