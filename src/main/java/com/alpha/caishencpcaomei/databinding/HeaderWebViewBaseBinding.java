package com.alpha.caishencpcaomei.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alpha.caishencpcaomei.BR;

/**
 * Binding of activity_web_view: a header container over the web content container. WebPageVModel
 * fills both with child view models; the layout itself binds no expressions.
 */
public class HeaderWebViewBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout includedHeader;

    @NonNull
    public final FrameLayout includedWebView;

    public HeaderWebViewBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private HeaderWebViewBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.includedHeader = (FrameLayout) bindings[1];
        this.includedHeader.setTag(null);
        this.includedWebView = (FrameLayout) bindings[2];
        this.includedWebView.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The view model only fills the containers; there is nothing to bind here.
        return BR.viewModel == variableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
