/*
 * Binds a TagItemViewModel to a row with an icon and a label, setting the icon resource and the
 * label's text color. The view model is the only observed source, in slot 0 with bit 0x1, and
 * invalidateAll uses bit 0x2. setViewModel or a whole-object change sets a bit and requests a
 * rebind. executeBindings later takes and clears the flags and writes both views together.
 */
package com.alpha.caishencpcaomei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.binding.adapter.image.ImageAdapter;
import app.core.binding.adapter.text.ColorBindingAdapters;
import com.alpha.caishencpcaomei.tab.TagItemViewModel;

public class TagItemBinding extends ItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView labelView;

    // dirty flag
    private long mDirtyFlags = -1;

    public TagItemBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The three slots hold the root layout at 0, the icon at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one registration slot, for the view model.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 重写
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit. Together with the view model bit 0x1 it makes mask
            // 0x3, so either bit rewrites both views.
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
        // Any id other than BR.viewModel is ignored and reported as false.
        if (com.alpha.caishencpcaomei.BR.viewModel == variableId) {
            setViewModel((TagItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TagItemViewModel ViewModel) {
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
                return onChangeViewModel((TagItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TagItemViewModel ViewModel, int fieldId) {
        // Only BR._all counts. A notification for a single property id returns false and leaves
        // the views unchanged until a whole-object change or a new view model arrives.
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
            // The flags are swapped out under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TagItemViewModel viewModel = this.viewModel;
        // These zero defaults remain when the view model is null, so both adapters then receive 0
        // for the icon and the color.
        int viewModelTextColor = 0;
        int viewModelIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.textColor
                viewModelTextColor = viewModel.getTextColor();
                // read viewModel.icon
                viewModelIcon = viewModel.getIcon();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ImageAdapter.setImageRes(this.iconView, viewModelIcon);
            ColorBindingAdapters.setTextColor(this.labelView, viewModelTextColor);
        }
    }

}
