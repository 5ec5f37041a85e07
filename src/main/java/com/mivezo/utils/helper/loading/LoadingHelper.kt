package com.mivezo.utils.helper.loading

import app.web.BindingViewHolder

/**
 * 加载视图的显示/隐藏助手
 */
typealias LoadingHelper<T> = BindingViewHolder<T>
