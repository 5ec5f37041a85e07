/*
 * Dimension resource ids re-exposed as constants from app.core.ui.R.
 */
package app.ui;

import app.core.ui.R;

public class Dimens {
    public static final int dp_48 = R.dimen.dp_48;
    public static final int dp_1 = R.dimen.dp_1;
}
