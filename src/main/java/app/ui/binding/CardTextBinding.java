/*
 * Shows a LoadingItemModel's message text in a TextView inside a CardView and keeps it current.
 * Slot 1 watches the view model and slot 0 watches its message field. When either fires, a bit is
 * set in dirtyFlags and a rebind is requested. executeBindings takes and clears those bits under
 * the lock, re-reads the message, re-registers slot 0 on the field the view model now holds, and
 * writes the text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.core.binding.adapter.text.ColorBindingAdapters;
import app.ui.BindingIds;
import com.mivezo.viewmodel.common.item.LoadingItemModel;

public class CardTextBinding extends TitleBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sparseIds = null;
    /**
     * Starts as -1 with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;
    // views
    private final CardView cardView;
    private final TextView textView;

    public CardTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's two tagged views, the card at index 0 and the text at
        // index 1; both lookup tables are null because there are no included layouts or id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sparseIds));
    }

    private CardTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the text is written even if no view model is ever set, in
        // which case it becomes null.
        invalidateAll();
    }

    private boolean onTextFieldChange(ObservableField<String> textField, int fieldId) {
        // Only the whole-object change id counts; any other property id returns false and leaves
        // the binding clean.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChange(LoadingItemModel viewModel, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(LoadingItemModel viewModel) {
        // Slot 1 must match case 1 in onFieldChange; registering moves the listener off the
        // previous view model.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing happen together under the lock, so a change that lands during
            // the pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelMessageGet = null;
        LoadingItemModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelMessage = null;
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.message;
            }
            // With a null view model or field, the previous registration is dropped and that
            // field's changes stop marking this binding dirty.
            updateRegistration(0, viewModelMessage);
            if (viewModelMessage != null) {
                // read viewModel.message.get()
                viewModelMessageGet = viewModelMessage.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ColorBindingAdapters.setText(this.textView, viewModelMessageGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 lies inside the 0x7 mask, so the next pass rewrites the
            // text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTextFieldChange((ObservableField<String>) object, fieldId);
            case 1:
                return onViewModelChange((LoadingItemModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not set.
        if (BindingIds.viewModel == variableId) {
            setViewModel((LoadingItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
