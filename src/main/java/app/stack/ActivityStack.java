/*
 * Static facade over one shared ActivityStackManager: each method forwards to that single
 * instance, so all callers work on the same activity stack.
 */
package app.stack;

import android.app.Activity;

import app.core.common.stack.ActivityStackManager;

public class ActivityStack {
    public static final ActivityStackManager stack = new ActivityStackManager();

    public ActivityStack() {
    }

    public static Activity getTopActivity() {
        return stack.getTopActivity();
    }

    public static void push(Activity activity) {
        stack.add(activity);
    }

    public static void finishAll() {
        stack.finishAll();
    }

    public static boolean remove(Activity activity){
        return stack.remove(activity);
    }
}
