/*
 * Holds the extra binding variable ids that VariableSourceModel hosts bind alongside viewModel.
 */
package app.core;

/**
 * Binding variable ids for VariableSourceModel hosts (never 3, which is viewModel).
 */
public class BindingVariables {
    public static final int data = 4;
    public static final int event = 5;
}
