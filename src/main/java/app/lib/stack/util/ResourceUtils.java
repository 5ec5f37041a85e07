/*
 * Static resource lookups backed by one stored Context.
 */
package app.lib.stack.util;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

/**
 * 资源工具：BaseApplication 中 init 后使用
 */
public final class ResourceUtils {

    private static Context context;

    private ResourceUtils() {
    }

    public static void init(Context context) {
        // Keeps the application context so no Activity is retained; until init runs, the field is
        // null and every getter throws NullPointerException.
        ResourceUtils.context = context.getApplicationContext();
    }

    public static Resources getResources() {
        return context.getResources();
    }

    public static String getString(int resId) {
        return context.getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(context, resId);
    }

    /**
     * 尺寸的像素值（取整）
     */
    public static int getDimension(int resId) {
        // Identical to getDimensionOffset, which truncates rather than rounds: 10.6px becomes 10.
        return getDimensionOffset(resId);
    }

    public static int getDimensionOffset(int resId) {
        return getResources().getDimensionPixelOffset(resId);
    }
}
