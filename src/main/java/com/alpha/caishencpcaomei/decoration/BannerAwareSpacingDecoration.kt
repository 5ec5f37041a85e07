/*
 * Sets row spacing for a list that may start with a banner. Banner rows get no offsets. The first
 * non-banner row gets a top gap, and every non-banner row gets a bottom gap, all sized by dp_8.
 */
package com.alpha.caishencpcaomei.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.lib.stack.util.ResourceUtils
import com.alpha.caishencpcaomei.R

/**
 * banner条目不添加任何间距；
 * 如果第一个条目是banner，那么给第二个条目添加上间距，否则给第一个条目添加上间距；
 * 其余条目只添加下间距
 */
class BannerAwareSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val holder = parent.getChildViewHolder(view)
        // View types are compared against the banner layout id, so a banner row keeps the zero
        // offsets and returns early.
        if (holder.itemViewType == R.layout.item_home_banner) {
            return
        }


        val position = parent.getChildAdapterPosition(view)
        val space = ResourceUtils.getDimension(R.dimen.dp_8)

        val firstViewType = parent.adapter?.getItemViewType(0) ?: -1
        val isBanner = firstViewType == R.layout.item_home_banner

        // With a banner at position 0 the top gap moves to position 1; a null adapter gives -1, so
        // position 0 gets it.
        val firstPosition = if (isBanner) 1 else 0

        if (position == firstPosition) {
            outRect.top = space
        }
        outRect.bottom = space
    }
}
