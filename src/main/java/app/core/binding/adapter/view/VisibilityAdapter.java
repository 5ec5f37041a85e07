/*
 * Static adapters that change a view's visibility, background and elevation, and decorate
 * ImageViews with a stroke or a rounded clip. The stroke and corner adapters return early on
 * non-positive input, leaving whatever an earlier call set.
 */
package app.core.binding.adapter.view;

import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import app.core.ui.R;

/**
 * View binding adapters: visibility, background, elevation, stroke and corners.
 */
public class VisibilityAdapter {

    public static void setVisible(View view, boolean visible) {
        // false gives GONE, so the view also gives up its layout space instead of staying as an
        // empty INVISIBLE gap.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setElevation(View view, int elevation) {
        view.setElevation(elevation);
    }

    /**
     * A stroke (in px) around the image, in the divider colour; 0 draws none.
     */
    public static void setStrokeWidth(ImageView view, int width) {
        if (width <= 0) {
            return;
        }
        // A GradientDrawable with no shape set draws a rectangle, so the stroke frames the whole
        // view as its foreground, on top of the image.
        GradientDrawable stroke = new GradientDrawable();
        stroke.setStroke(width, view.getResources().getColor(R.color.fw_divider));
        view.setForeground(stroke);
    }

    /**
     * Clips the view to rounded corners; the outline takes the largest of the four radii.
     */
    public static void setCornerRadii(ImageView view, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        // The outline takes a single radius: for example, 4, 8, 0, 0 rounds all four corners by 8.
        final int radius = Math.max(Math.max(topLeft, topRight), Math.max(bottomRight, bottomLeft));
        if (radius <= 0) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The outline reads the view's size each time it is queried, so later resizes stay
                // clipped.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
