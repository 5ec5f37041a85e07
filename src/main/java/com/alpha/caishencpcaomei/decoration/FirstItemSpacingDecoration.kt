/*
 * Gives every RecyclerView row a bottom gap of dp_8 and only the row at adapter position 0 an
 * extra top gap. This pads the list at both ends and leaves one gap between neighbouring rows.
 */
package com.alpha.caishencpcaomei.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.lib.stack.util.ResourceUtils
import com.alpha.caishencpcaomei.R

/**
 * 给[RecyclerView]的第一个元素添加
 * 上间距，每个元素添加下间距
 */
class FirstItemSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val space = ResourceUtils.getDimension(R.dimen.dp_8)

        if (position == 0) {
            outRect.top = space
        }
        outRect.bottom = space
    }
}
