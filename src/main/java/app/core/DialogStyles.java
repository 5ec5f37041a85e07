/*
 * Aliases the custom dialog style resource id as a constant in app.core.
 */
package app.core;

import app.core.ui.R;

public class DialogStyles {
    public static final int Style_Dialog_Custom = R.style.Style_Dialog_Custom;
}
