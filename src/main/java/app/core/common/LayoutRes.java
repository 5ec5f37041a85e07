/*
 * Layout resource ids re-exposed as constants so code outside app.core.ui can name these layouts.
 */
package app.core.common;

import app.core.ui.R;

public class LayoutRes {
    public static final int item_loading = R.layout.item_loading;
    public static final int item_sample = R.layout.item_sample;
    public static final int dialog_gg = R.layout.dialog_gg;
    public static final int include_webview = R.layout.include_webview;
}
