package com.alpha.caishencpcaomei;

/**
 * Binding variable ids; the handwritten bindings use 3 for viewModel.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 3;
}
