/*
 * Shows a web page under a header bar that holds a back button and a centred bold title.
 * onInitView builds the header first and then creates the loading web view model for the
 * constructor's url; both are bound into their included slots with this model as parent. The back
 * button offers the press to the web view model first and closes the activity only when that call
 * returns true.
 */
package com.alpha.caishencpcaomei.viewmodel.activity

import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.alpha.caishencpcaomei.R
import com.alpha.caishencpcaomei.databinding.HeaderWebViewBaseBinding
import ui.binding.FragmentHost
import app.mvvm.BaseViewModel
import app.mvvm.ViewFactory
import rx.action.ValueCallback
import com.mivezo.viewmodel.common.HeaderItemModels
import com.mivezo.viewmodel.common.HeaderViewModel
import com.mivezo.viewmodel.common.MaterialLoadingWebVModel
import com.mivezo.viewmodel.common.TextViewModel
import com.mivezo.viewmodel.common.base.BaseWebViewModel

class WebPageVModel(private val title: String, private val url: String)
    : BaseViewModel<FragmentHost<HeaderWebViewBaseBinding>>() {

    override val layoutId: Int
        get() = R.layout.activity_web_view

    /**
     * Set in initWebView. The back listener made in initToolbar reads it only when clicked, so
     * building the header before it exists is fine.
     */
    lateinit var webViewModel: MaterialLoadingWebVModel

    override fun onInitView(view: View?) {
        initToolbar()
        initWebView()
    }

    private fun initWebView() {
        webViewModel = MaterialLoadingWebVModel(BaseWebViewModel.WebContentType.URL, url)
        ViewFactory.bind(viewInterface.binding.includedWebView, this, webViewModel)
    }

    /**
     * A 48dp white bar with centred, bold, 17-size dark text from the constructor's title.
     */
    private fun buildTitleViewModel(): BaseViewModel<*> {
        return TextViewModel.Builder()
                .setHeight(R.dimen.dp_48)
                .setBold(true)
                .setBackgroundColor(Color.WHITE)
                .setGravity(Gravity.CENTER)
                .setText(title)
                .setTextSize(R.dimen.font_17)
                .setTextColor(R.color.color_333333)
                .build()
    }

    private fun initToolbar() {
        val headerViewModel: BaseViewModel<*> = HeaderViewModel.Builder()
                .setLeft(HeaderItemModels.Builder(viewInterface.activity)
                        .setLeftClickListener(object : ValueCallback<View> {
                            override fun accept(view: View?) {
                                // The web view model gets the back press first; only a true result
                                // finishes the activity.
                                if (webViewModel.handleBackPress()) {
                                    viewInterface.activity.finish()
                                }
                            }

                        })
                        .setLeftIcon(R.drawable.ic_back))
                .setTitle(buildTitleViewModel())
                .setCenterTitle(true)
                .build()
        ViewFactory.bind(viewInterface.binding.includedHeader, this, headerViewModel)
    }
}
