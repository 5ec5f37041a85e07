/*
 * Fixed binding variable ids used by the handwritten bindings.
 */
package app.ui;

/**
 * BR ids of the handwritten bindings: _all = 0, viewModel = 3.
 */
public class BindingIds {
    public static final int all = 0;
    public static final int viewModel = 3;
}
