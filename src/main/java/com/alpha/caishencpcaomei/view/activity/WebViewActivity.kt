package com.alpha.caishencpcaomei.view.activity

import android.content.Context
import android.content.Intent
import app.mvvm.BaseActivity
import com.alpha.caishencpcaomei.databinding.HeaderWebViewBaseBinding
import com.alpha.caishencpcaomei.viewmodel.activity.WebPageVModel

/**
 * Shows a web page under a header with its title; back goes back in the page's history first.
 */
open class WebViewActivity : BaseActivity<HeaderWebViewBaseBinding, WebPageVModel>() {

    override fun createViewModel(): WebPageVModel =
        WebPageVModel(intent.getStringExtra(KEY_TITLE).orEmpty(), intent.getStringExtra(KEY_URL).orEmpty())

    override fun onViewModelAttached(viewModel: WebPageVModel) {
    }

    override fun onBackPressed() {
        if (viewModel.webViewModel.handleBackPress()) {
            super.onBackPressed()
        }
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_URL = "url"

        @JvmStatic
        fun start(context: Context?, title: String, url: String) {
            context?.startActivity(Intent(context, WebViewActivity::class.java)
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_URL, url))
        }
    }
}
