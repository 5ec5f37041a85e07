package com.alpha.caishencpcaomei;

/**
 * Binding variable ids of the app's bindings.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 3;
}
