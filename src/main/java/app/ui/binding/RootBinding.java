package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout without binding expressions: the view model reads its views itself. Views
 * tagged "binding_N" (and included layouts) are mapped into {@link #views} by slot.
 */
public class RootBinding extends ViewDataBinding {
    protected final Object[] views;

    public RootBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 1, null);
    }

    protected RootBinding(DataBindingComponent bindingComponent, View root, int count, IncludedLayouts includes) {
        super(bindingComponent, root, 0);
        // mapped before the root tag is set, as mapBindings skips views that already hold a binding
        views = mapBindings(bindingComponent, root, count, includes, null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
