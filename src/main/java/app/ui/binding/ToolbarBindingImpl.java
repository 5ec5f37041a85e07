package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.ui.BindingIds;
import com.mivezo.viewmodel.common.item.ProgressLoadingVModel;

/**
 * item_progress_loading: shows the view model's content text and progress, following both
 * observables (slot 0 content, slot 1 progress).
 */
public class ToolbarBindingImpl extends ToolbarBinding {
    private final TextView contentText;
    private final ProgressBar progressBar;
    private boolean dirty = true;

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        contentText = (TextView) bindings[1];
        progressBar = (ProgressBar) bindings[2];
        setRootTag(root);
    }

    public void setViewModel(ProgressLoadingVModel viewModel) {
        this.viewModel = viewModel;
        dirty = true;
        notifyPropertyChanged(BindingIds.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a change of either observable rebinds
        dirty |= fieldId == BindingIds.all;
        return fieldId == BindingIds.all;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BindingIds.viewModel) {
            return false;
        }
        setViewModel((ProgressLoadingVModel) value);
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        ObservableField<String> content = viewModel == null ? null : viewModel.getContent();
        ObservableInt progress = viewModel == null ? null : viewModel.getProgress();
        updateRegistration(0, content);
        updateRegistration(1, progress);
        contentText.setText(content == null ? null : content.get());
        progressBar.setProgress(progress == null ? 0 : progress.get());
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
