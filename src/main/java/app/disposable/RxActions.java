/*
 * Factory methods for RxJava callbacks: an Action that finishes a given Activity, and Throwable
 * consumers that log the error under the "RxActions" log tag with an optional prefix and print its
 * stack trace. defaultErrorConsumer delegates to errorConsumer with an empty prefix.
 */
package app.disposable;

import android.app.Activity;
import android.util.Log;

import java.lang.ref.WeakReference;

/**
 * действия для RX
 */
public class RxActions {

    public static io.reactivex.functions.Action finishActivity(final Activity activity) {
        return new io.reactivex.functions.Action() {
            @Override
            public void run() {
                WeakReference<Activity> activityRef = new WeakReference<>(activity);
                if (activityRef.get() != null) {
                    activityRef.get().finish();
                }
            }
        };
    }

    public static io.reactivex.functions.Consumer<Throwable> defaultErrorConsumer() {
        return errorConsumer("");
    }

    private static String nullToEmpty(String string) {
        return (string == null) ? "" : string;
    }

    public static io.reactivex.functions.Consumer<Throwable> errorConsumer(final String tag) {
        return new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A null tag becomes "", so errorConsumer("load") logs "load_onError: " plus the
                // throwable, and defaultErrorConsumer logs just "_onError: " plus the throwable.
                Log.e("RxActions", nullToEmpty(tag) + "_onError: " + throwable);
                throwable.printStackTrace();
            }
        };
    }
}
