package com.mivezo.viewmodel.common.loading;

import com.mivezo.viewmodel.common.view.SimpleViewModelHolder;

/**
 * Shows the loading view (include_loading).
 */
public class LoadingViewModel extends SimpleViewModelHolder {
}
