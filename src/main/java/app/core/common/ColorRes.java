/*
 * Colour resource ids re-exposed as constants from app.core.ui.R.
 */
package app.core.common;

import app.core.ui.R;

public class ColorRes {
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int transparent = R.color.transparent;
    public static final int white = R.color.white;
}
