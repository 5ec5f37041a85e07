/*
 * Hand-built binding for include_hf_recycler. It maps the root once through mapBindings and passes
 * the typed slots to ContainerBinding. It has no variables of its own, so every binding pass goes
 * to the included list binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.core.ui.R;

/**
 * include_hf_recycler: slots 1 top, 2 bottom, 3 status; the list include (slot 4) sits in the root.
 */
public class ContainerBindingImpl extends ContainerBinding {
    /**
     * Five slots, indexes 0–4.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(5);

    static {
        // The root, index 0, contains include_recycler, whose binding is stored in slot 4.
        includes.setIncludes(0, new String[]{"include_recycler"}, new int[]{4}, new int[]{R.layout.include_recycler});
    }

    public ContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once; slot 0 is the root RelativeLayout, 1 and 2 are
        // LinearLayouts, 3 is a FrameLayout, and 4 is the include's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, null));
    }

    private ContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HeaderBinding) bindings[4], (LinearLayout) bindings[1],
                (LinearLayout) bindings[2], (FrameLayout) bindings[3], (RelativeLayout) bindings[0]);
        // Tags the root with this binding so data binding can find it from the view.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable ids are accepted; every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only binding work is the included list binding's.
        executeBindingsOn(headerBinding);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending state comes only from the include, since this binding holds no variables of its
        // own.
        return headerBinding.hasPendingBindings();
    }
}
