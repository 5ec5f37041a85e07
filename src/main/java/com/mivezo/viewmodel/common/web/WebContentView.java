package com.mivezo.viewmodel.common.web;

import com.mivezo.viewmodel.common.view.SimpleViewModelHolder;

/**
 * The loading view laid over the web content while a page loads (include_loading).
 */
public class WebContentView extends SimpleViewModelHolder {
}
