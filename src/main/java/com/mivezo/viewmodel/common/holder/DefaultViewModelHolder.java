/*
 * Gives a status container a holder whose view model shows include_loading_container instead of
 * the default include_loading layout.
 */
package com.mivezo.viewmodel.common.holder;

import app.core.ui.R;
import com.mivezo.viewmodel.common.view.SimpleViewModelHolder;

/**
 * The content state of a status container: an empty view.
 */
public class DefaultViewModelHolder extends SimpleViewModelHolder {
    public DefaultViewModelHolder() {
        super(R.layout.include_loading_container);
    }
}
