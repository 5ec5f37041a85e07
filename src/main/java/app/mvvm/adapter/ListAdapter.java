/*
 * Binding adapters for LinearLayout lists and a bottom divider.
 */
package app.mvvm.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.core.ui.R;
import app.mvvm.BaseViewModel;
import app.mvvm.ViewFactory;

import java.util.List;

/**
 * 绑定适配：LinearLayout按列表加载子ViewModel；底部分割线
 */
public class ListAdapter {

    public static void setItems(LinearLayout layout, List<BaseViewModel> items) {
        // Old views go first, so a null list leaves the layout empty.
        layout.removeAllViews();
        if (items == null) {
            return;
        }
        for (BaseViewModel item : items) {
            // Null parent: items are not tied to any lifecycle holder.
            ViewFactory.create(layout, null, item);
        }
    }

    public static void setHasDivider(ViewGroup group, boolean hasDivider) {
        // false clears any foreground, including one set by other code.
        group.setForeground(!hasDivider ? null : new ColorDrawable(ContextCompat.getColor(group.getContext(), R.color.color_d7d7d7)) {
            @Override
            public void draw(Canvas canvas) {
                // 只画底部1px
                Rect b = getBounds();
                // save and restore keep the clip from reaching later drawing on the canvas.
                canvas.save();
                // Clips to the last row of pixels: with bounds 0..100 high, only row 99..100 is
                // filled.
                canvas.clipRect(b.left, b.bottom - 1, b.right, b.bottom);
                super.draw(canvas);
                canvas.restore();
            }
        });
    }
}
