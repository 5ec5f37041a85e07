package com.alpha.caishencpcaomei.view.activity

import android.content.Context
import android.content.Intent

/**
 * Shows a Mivezo page (banner target or wap page) the same way, without a title.
 */
class MaJiaWebViewActivity : WebViewActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context?, url: String) {
            context?.startActivity(Intent(context, MaJiaWebViewActivity::class.java).putExtra(KEY_URL, url))
        }
    }
}
