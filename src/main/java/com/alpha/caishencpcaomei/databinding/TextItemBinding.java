/*
 * Binds a ProjectTreeTab to a layout whose root is a single TextView, showing the tab's menu text.
 * The view model is observed in slot 0 with dirty bit 0x1, and invalidateAll uses bit 0x2. Setters
 * and whole-object notifications set a bit and request a rebind. executeBindings then takes and
 * clears the flags and writes the text when either bit is set.
 */
package com.alpha.caishencpcaomei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alpha.caishencpcaomei.tab.ProjectTreeTab;

public class TextItemBinding extends TextBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // dirty flag
    private long mDirtyFlags = -1;

    public TextItemBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // There is one slot because the root itself is the TextView, so bindings[0] is both the
        // root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one registration slot, for the view model. The text view goes to the
        // superclass, which stores it in its final field.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[0]
        );
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 重写
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit. Together with the view model bit 0x1 it forms mask
            // 0x3 in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * 判断是否有待执行的绑定
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * 设置绑定变量
     *
     * @param variableId Variable ID
     * @param variable   变量实体对象
     * @return 是否是指定变量并绑定成功
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.alpha.caishencpcaomei.BR.viewModel == variableId) {
            // A value that is not a ProjectTreeTab fails this cast with ClassCastException.
            setViewModel((ProjectTreeTab) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProjectTreeTab ViewModel) {
        // Registering slot 0 routes the view model's notifications to onFieldChange, and null
        // drops the old registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alpha.caishencpcaomei.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ProjectTreeTab) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ProjectTreeTab ViewModel, int fieldId) {
        // A notification for a single property id is ignored. Only BR._all marks the text dirty.
        if (fieldId == com.alpha.caishencpcaomei.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are cleared under the lock, so a change arriving during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectTreeTab viewModel = this.viewModel;
        // This stays null when no view model is set, so the text view then receives null.
        java.lang.CharSequence viewModelMenu = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.menu
                viewModelMenu = viewModel.getMenu();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, viewModelMenu);
        }
    }

}
