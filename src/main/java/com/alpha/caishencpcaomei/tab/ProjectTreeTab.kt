/*
 * A view model for one tab label bound to item_project_tree_tab. highlight makes the text bold and
 * animates it up to 1.15 scale; unhighlight restores normal weight and scale 1. Both read
 * viewInterface.binding, so the view must be bound first.
 */
package com.alpha.caishencpcaomei.tab

import android.graphics.Typeface
import android.view.View
import ui.binding.BindingHost
import app.mvvm.BaseViewModel
import com.alpha.caishencpcaomei.R
import com.alpha.caishencpcaomei.databinding.TextBindingBase

class ProjectTreeTab(val menu: CharSequence) :
    BaseViewModel<BindingHost<TextBindingBase>>() {

    override val layoutId: Int = R.layout.item_project_tree_tab

    override fun onInitView(view: View?) {

    }

    fun highlight() {
        val textView = viewInterface.binding.textView
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // The scale checks skip the animation when the text is already past the target side, so
        // repeated calls don't restart it.
        if (textView.scaleX <= 1f) {
            textView.animate()
                .scaleX(1.15f)
                .scaleY(1.15f)
                .start()
        }
    }

    fun unhighlight() {
        val textView = viewInterface.binding.textView
        textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        if (textView.scaleX > 1f) {
            textView.animate()
                .scaleX(1f)
                .scaleY(1f)
                .start()
        }

    }
}
