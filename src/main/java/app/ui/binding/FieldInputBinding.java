/*
 * Binds an EditTextViewModel to a text input layout with an edit text and optional start and end
 * icons, and carries the text both ways. Typing runs changeListener, which writes into the view
 * model's text field. That field sits in observable slot 0 and the view model in slot 1, so a
 * change sets bit 0x1 or 0x2 and requests a rebind, while invalidateAll sets 0x4. executeBindings
 * re-reads the view model only on 0x2 or 0x4. It records which side of each condition it took as
 * extra bits in its local flags and uses them to split the hint and padding between the input
 * layout and the edit text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.core.binding.adapter.image.ImageAdapter;
import app.core.binding.adapter.text.ColorBindingAdapters;
import app.core.binding.adapter.view.VisibilityAdapter;
import app.ui.BindingIds;
import app.ui.Dimens;
import com.mivezo.utils.util.StringUtils;
import com.mivezo.viewmodel.common.EditTextViewModel;

public class FieldInputBinding extends FieldBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sparseIds = null;
    // Pushes the text typed into the edit text back into the view model's text field
    private InverseBindingListener changeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(editText);
            EditTextViewModel viewModel = FieldInputBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> textField = viewModel.getTextField();
                boolean viewModelTextFieldJavaLangObjectNull = false;
                viewModelTextFieldJavaLangObjectNull = (textField) != (null);
                if (viewModelTextFieldJavaLangObjectNull) {
                    // Setting the field notifies slot 0, which marks 0x1 and rebinds;
                    // TextViewBindingAdapter.setText then finds the same text already in the view
                    // and leaves it alone, so the round trip does not loop.
                    textField.set(value);
                }
            }
        }
    };
    /**
     * -1 marks everything pending until the constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;
    private final TextInputLayout inputLayout;
    private final TextInputEditText editText;

    public FieldInputBinding(DataBindingComponent bindingComponent, View root) {
        // Five tagged views are mapped: root layout at 0, start and end icons at 1 and 2, input
        // layout at 3, edit text at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sparseIds));
    }

    private FieldInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots; the two icons go to the base class, which holds them as startIcon
        // and endIcon.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1], (ImageView) bindings[2]
        );
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[3];
        this.inputLayout.setTag(null);
        this.editText = (TextInputEditText) bindings[4];
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onTextFieldChange(ObservableField<String> textField, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChange(EditTextViewModel viewModel, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(EditTextViewModel viewModel) {
        // Slot 1 must match case 1 of onFieldChange.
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
            // Snapshot and clear under the lock, so edits arriving mid-pass set bits for a later
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditTextViewModel viewModel = this.viewModel;
        boolean viewModelHasStartIconClickListener = false;
        boolean viewModelMultiline = false;
        boolean viewModelHasEndIconClickListener = false;
        TextViewBindingAdapter.AfterTextChanged viewModelAfterTextChanged = null;
        float editTextPaddingRight = 0;
        float editTextPaddingLeft = 0;
        int viewModelMaxLength = 0;
        String viewModelTextFieldGet = null;
        boolean viewModelIsVisible = false;
        int viewModelEndIconRes = 0;
        boolean viewModelHasEndIcon = false;
        int viewModelInputType = 0;
        boolean viewModelErrorTextIsNotEmpty = false;
        int viewModelImeAction = 0;
        View.OnClickListener viewModelEndIconClickListener = null;
        boolean viewModelHasStartIcon = false;
        boolean viewModelHasMaxLength = false;
        int viewModelStartIconRes = 0;
        String viewModelErrorText = null;
        TextView.OnEditorActionListener viewModelEditorActionListener = null;
        View.OnClickListener viewModelStartIconClickListener = null;
        boolean viewModelEditTextEnabled = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // Properties are re-read only when the view model was replaced or everything was
            // invalidated; a pure text change (0x1 alone) skips this block and every view setter
            // gated on 0x6 below.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.maxLength
                    viewModelMaxLength = viewModel.getMaxLength();
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isVisible();
                    // read viewModel.isEnabled
                    viewModelEditTextEnabled = viewModel.isFocusable();
                    // read viewModel.hasStartIconClickListener
                    viewModelHasStartIconClickListener = viewModel.hasStartIconClickListener();
                    // read viewModel.isMultiline
                    viewModelMultiline = viewModel.isMultiline();
                    // read viewModel.getEndIconRes()
                    viewModelEndIconRes = viewModel.getEndIconRes();
                    // read viewModel.hasEndIcon()
                    viewModelHasEndIcon = viewModel.hasEndIcon();
                    // read viewModel.hasEndIconClickListener
                    viewModelHasEndIconClickListener = viewModel.hasEndIconClickListener();
                    // read viewModel.getInputType()
                    viewModelInputType = viewModel.getInputType();
                    // read viewModel.afterTextChanged
                    viewModelAfterTextChanged = viewModel.getAfterTextChanged();
                    // read viewModel.getImeAction()
                    viewModelImeAction = viewModel.getImeAction();
                    // read viewModel.endIconClickListener
                    viewModelEndIconClickListener = viewModel.getEndIconClickListener();
                    // read viewModel.hasStartIcon
                    viewModelHasStartIcon = viewModel.hasStartIcon();
                    // read viewModel.hasMaxLength
                    viewModelHasMaxLength = viewModel.hasMaxLength();
                    // read viewModel.getStartIconRes()
                    viewModelStartIconRes = viewModel.getStartIconRes();
                    // read viewModel.getText()
                    viewModelErrorText = viewModel.getText();
                    // read viewModel.getEditorActionListener()
                    viewModelEditorActionListener = viewModel.getEditorActionListener();
                    // read viewModel.startIconClickListener
                    viewModelStartIconClickListener = viewModel.getStartIconClickListener();
                }
                // These branch bits go only into the local copy and record which side each
                // condition took: multiline sets 16 and 1024, single-line sets 8 and 512, a shown
                // end icon sets 16384, a shown start icon sets 262144.
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= ((viewModelHasStartIconClickListener) ? (256L) : (128L));
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= ((viewModelMultiline) ? (16L) : (8L));
                    dirtyFlags |= ((viewModelMultiline) ? (1024L) : (512L));
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= ((viewModelHasEndIcon) ? (16384L) : (8192L));
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= ((viewModelHasEndIconClickListener) ? (64L) : (32L));
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= ((viewModelHasStartIcon) ? (262144L) : (131072L));
                }
                // An icon with its own click listener pads the edit text by dp_48 on that side,
                // otherwise dp_1; this depends only on the listener flag, not on whether the icon
                // is shown.
                editTextPaddingLeft = editText.getResources().getDimension((viewModelHasStartIconClickListener) ? (Dimens.dp_48) : (Dimens.dp_1));
                editTextPaddingRight = editText.getResources().getDimension((viewModelHasEndIconClickListener) ? (Dimens.dp_48) : (Dimens.dp_1));
                // The error is enabled only when getText() is non-empty by StringUtils.isNotEmpty;
                // the same string is set as the error text below.
                viewModelErrorTextIsNotEmpty = StringUtils.isNotEmpty(viewModelErrorText);
            }
            ObservableField<String> viewModelTextField = null;
            if (viewModel != null) {
                // read viewModel.textField
                viewModelTextField = viewModel.getTextField();
            }
            // Registering each pass keeps slot 0 on the field the view model holds now; a null
            // field drops the old registration.
            updateRegistration(0, viewModelTextField);
            if (viewModelTextField != null) {
                // read viewModel.textField.get()
                viewModelTextFieldGet = viewModelTextField.get();
            }
        }
        // left padding goes to the input layout when there is a start icon without its own click area
        boolean inputLayoutHasPaddingLeft = ((dirtyFlags & 0x40000L) != 0) ? !viewModelHasStartIconClickListener : false;
        String viewModelHint = null;
        // 0x8 is set for single-line and 0x400 for multiline, so whenever 0x6 is dirty the hint is
        // read either way if there is a view model.
        if ((dirtyFlags & 0x408L) != 0 && viewModel != null) {
            // read viewModel.hint
            viewModelHint = viewModel.getHint();
        }
        boolean inputLayoutHasPaddingRight = false;
        // 0x4000 means the end icon is shown; the input layout then takes the right padding unless
        // that icon has its own click listener.
        if ((dirtyFlags & 0x4000L) != 0) {
            inputLayoutHasPaddingRight = !viewModelHasEndIconClickListener;
        }
        String editTextHint = null;
        float inputLayoutPaddingRight = 0;
        float inputLayoutPaddingLeft = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // The hint goes to exactly one view: single-line puts it on the edit text and blanks
            // the input layout's hint, multiline puts it on the input layout and gives the edit
            // text an empty hint.
            editTextHint = ((viewModelMultiline) ? ("") : (viewModelHint));
            if (!viewModelMultiline) {
                viewModelHint = "";
            }
            // Without the icon the input layout gets no extra padding on that side, matching the
            // bit checks above.
            if (!viewModelHasEndIcon) {
                inputLayoutHasPaddingRight = false;
            }
            if (!viewModelHasStartIcon) {
                inputLayoutHasPaddingLeft = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= ((inputLayoutHasPaddingRight) ? (65536L) : (32768L));
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= ((inputLayoutHasPaddingLeft) ? (4096L) : (2048L));
            }
            // Worked case: a start icon with no click listener gives the input layout dp_48 left
            // padding and the edit text dp_1; give it a click listener and the two values swap.
            inputLayoutPaddingRight = inputLayout.getResources().getDimension((inputLayoutHasPaddingRight) ? (Dimens.dp_48) : (Dimens.dp_1));
            inputLayoutPaddingLeft = ((inputLayoutHasPaddingLeft) ? (inputLayout.getResources().getDimension(Dimens.dp_48)) : (inputLayout.getResources().getDimension(Dimens.dp_1)));
        } else {
            // Never read in this case, since every setter that uses it is gated on 0x6.
            viewModelHint = null;
        }

        // With a null view model these setters still run, receiving false, 0 or null, so listeners
        // are cleared and the counter and error are switched off.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageAdapter.setImageRes(this.startIcon, viewModelStartIconRes);
            VisibilityAdapter.setVisible(this.startIcon, viewModelHasStartIcon);
            this.startIcon.setOnClickListener(viewModelStartIconClickListener);
            ImageAdapter.setImageRes(this.endIcon, viewModelEndIconRes);
            VisibilityAdapter.setVisible(this.endIcon, viewModelHasEndIcon);
            this.endIcon.setOnClickListener(viewModelEndIconClickListener);
            VisibilityAdapter.setVisible(this.rootLayout, viewModelIsVisible);
            // isFocusable() of the view model drives the enabled state of both views and the edit
            // text's focusability.
            this.inputLayout.setEnabled(viewModelEditTextEnabled);
            this.inputLayout.setHint(viewModelHint);
            ViewBindingAdapter.setPaddingLeft(this.inputLayout, inputLayoutPaddingLeft);
            ViewBindingAdapter.setPaddingRight(this.inputLayout, inputLayoutPaddingRight);
            this.inputLayout.setError(viewModelErrorText);
            // setErrorEnabled follows setError, so an empty text switches the error off right
            // after it is set.
            this.inputLayout.setErrorEnabled(viewModelErrorTextIsNotEmpty);
            this.inputLayout.setCounterEnabled(viewModelHasMaxLength);
            this.inputLayout.setCounterMaxLength(viewModelMaxLength);
            ColorBindingAdapters.setFocusable(this.editText, viewModelEditTextEnabled);
            this.editText.setEnabled(viewModelEditTextEnabled);
            this.editText.setHint(editTextHint);
            this.editText.setOnEditorActionListener(viewModelEditorActionListener);
            ViewBindingAdapter.setPaddingLeft(this.editText, editTextPaddingLeft);
            ViewBindingAdapter.setPaddingRight(this.editText, editTextPaddingRight);
            // Installs the view model's after-text callback and changeListener as the two-way
            // hook, replacing the watcher set on an earlier pass.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, viewModelAfterTextChanged, changeListener);
            if (getBuildSdkInt() >= 3) {
                this.editText.setImeOptions(viewModelImeAction);
                this.editText.setInputType(viewModelInputType);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The text is rewritten on any of the three bits, including a pure text field change.
            TextViewBindingAdapter.setText(this.editText, viewModelTextFieldGet);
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
            // 0x4 falls in both the 0x6 and 0x7 masks, so the next pass redoes every setter.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the text field and slot 1 the view model, as registered in executeBindings and
        // setViewModel.
        switch (localFieldId) {
            case 0:
                return onTextFieldChange((ObservableField<String>) object, fieldId);
            case 1:
                return onViewModelChange((EditTextViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((EditTextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
