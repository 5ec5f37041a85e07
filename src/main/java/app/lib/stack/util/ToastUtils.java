/*
 * Shows short toasts through a stored application context; init must run before show.
 */
package app.lib.stack.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具：BaseApplication 中 init 后使用
 */
public final class ToastUtils {

    private static Context context;

    private ToastUtils() {
    }

    public static void init(Context context) {
        // The application context outlives any Activity, so a toast shown after its screen closes
        // still has a valid context.
        ToastUtils.context = context.getApplicationContext();
    }

    public static void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(context.getString(resId));
    }
}
