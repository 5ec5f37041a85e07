/*
 * Static text binding adapters. setText delegates to the library adapter, which leaves the view
 * untouched when the text is unchanged.
 */
package app.core.binding.adapter.text;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Text binding adapters.
 */
public class ColorBindingAdapters {

    public static void setText(TextView view, String text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setFocusable(View view, boolean focusable) {
        // Both flags are set so the view can be focused in touch mode as well as by keys.
        view.setFocusable(focusable);
        view.setFocusableInTouchMode(focusable);
    }

    /**
     * color: a colour value
     */
    public static void setTextColor(TextView view, int color) {
        // Expects a resolved colour int, not a resource id; a resource id here would be read as a
        // colour value.
        view.setTextColor(color);
    }
}
