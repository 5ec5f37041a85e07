package com.mivezo.ui.binding

import app.core.ui.databinding.IncludeHfSwipeRecyclerBinding

/**
 * The binding of the swipe-refresh list (include_hf_swipe_recycler).
 */
typealias RecyclerBinding = IncludeHfSwipeRecyclerBinding
