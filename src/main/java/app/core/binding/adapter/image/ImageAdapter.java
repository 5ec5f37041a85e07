/*
 * Binds images into ImageViews: resource ids and bitmaps are set directly, and URLs go through
 * loadImage. loadImage tags the view with its URL and serves a cache hit at once. Otherwise it
 * shows the placeholder while fetch runs on the shared three-thread pool. The result is posted
 * back to the main looper and checked against the view's current tag, then cached and passed
 * through round before display.
 */
package app.core.binding.adapter.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import app.core.ui.R;
import com.mivezo.image.engine.ImageEngine;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Image binding adapters. A URL is fetched off the main thread and set on it; the placeholder shows
 * meanwhile and the error drawable on failure.
 */
public class ImageAdapter {
    private static final ExecutorService executor = Executors.newFixedThreadPool(3);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts entries, not bytes, because sizeOf is not overridden, so it holds at most 20 decoded
     * bitmaps. They are stored before rounding, so one entry serves any radius.
     */
    private static final LruCache<String, Bitmap> cache = new LruCache<>(20);

    public static void setImageRes(ImageView view, int resId) {
        // 0 means no resource, so the view keeps what it already shows.
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    public static void setImageBitmap(ImageView view, Bitmap bitmap) {
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    public static void setImageUrl(ImageView view, String url, Drawable placeholder, Drawable error) {
        loadImage(view, url, 0, placeholder, error, null);
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        // Same as setImageUrl; with radius 0, round returns the bitmap untouched.
        loadImage(view, url, 0, placeholder, error, null);
    }

    public static void loadImage(ImageView view, String url, float radius, Drawable placeholder, Drawable error, ImageEngine.CornerType cornerType) {
        // A null or empty URL returns before the tag is written, leaving both the view and its tag
        // as they were.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // the latest request of a view wins (views are reused in lists)
        view.setTag(R.id.fw_image_url, url);
        Bitmap cached = cache.get(url);
        if (cached != null) {
            view.setImageBitmap(round(cached, radius, cornerType));
            return;
        }
        view.setImageDrawable(placeholder);
        executor.execute(() -> {
            Bitmap bitmap = fetch(url);
            mainHandler.post(() -> {
                // If the view was rebound to another URL while this fetch ran, the result is
                // dropped and is not cached.
                if (!url.equals(view.getTag(R.id.fw_image_url))) {
                    return;
                }
                // fetch yields null for any exception and for data BitmapFactory cannot decode, so
                // both cases show the error drawable.
                if (bitmap == null) {
                    view.setImageDrawable(error);
                    return;
                }
                cache.put(url, bitmap);
                view.setImageBitmap(round(bitmap, radius, cornerType));
            });
        });
    }

    private static Bitmap fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // try-with-resources closes the stream before the finally block disconnects.
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Rounds the corners of the given side (all corners without a side).
     */
    private static Bitmap round(Bitmap source, float radius, ImageEngine.CornerType cornerType) {
        if (radius <= 0) {
            return source;
        }
        // A new ARGB_8888 copy is made on every call, cache hits included.
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        float r = radius;
        // Radii pairs run top-left, top-right, bottom-right, bottom-left. For example, radius 8
        // with LEFT gives {8,8,0,0,0,0,8,8}; any other type, null included, rounds all four
        // corners.
        float[] radii = cornerType == ImageEngine.CornerType.LEFT
                ? new float[]{r, r, 0, 0, 0, 0, r, r} : new float[]{r, r, r, r, r, r, r, r};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, out.getWidth(), out.getHeight()), radii, Path.Direction.CW);
        Canvas canvas = new Canvas(out);
        canvas.clipPath(path);
        canvas.drawBitmap(source, 0, 0, null);
        return out;
    }
}
