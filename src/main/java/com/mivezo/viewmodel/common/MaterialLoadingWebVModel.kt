package com.mivezo.viewmodel.common

import android.view.View
import app.ui.binding.WebViewIncludeBinding
import app.web.BindingViewHolder
import ui.binding.BindingHost
import com.mivezo.utils.helper.loading.LoadingHelper
import com.mivezo.viewmodel.common.base.BaseWebViewModel
import com.mivezo.viewmodel.common.base.BaseWebViewModel.WebContentType
import com.mivezo.viewmodel.common.web.WebContentView

/*
* 使用Material Design风格的加载样式
* */
open class MaterialLoadingWebVModel(contentType: WebContentType, content: String) : BaseWebViewModel<BindingHost<WebViewIncludeBinding>, WebContentView>(contentType, content) {
    override fun onInitView(view: View?) {
        // Progress display is turned on.
        progressEnabled.set(true)
    }

    /**
     * Lazy, so the top container is read on first use rather than during construction.
     */
    override val loadingHelper: LoadingHelper<WebContentView> by lazy {
        BindingViewHolder.createWithView(topContainer, this, WebContentView())
    }
}
