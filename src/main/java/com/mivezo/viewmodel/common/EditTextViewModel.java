/*
 * Read-only view model for a text field: a private Config holds text, hint, input options, icons
 * and callbacks, and each getter turns it into a value the layout can bind. An icon resource of -1
 * marks no icon, and getters map it, or a disabled icon, to 0 or a null listener. The
 * editor-action listener forwards only the configured IME action to the callback.
 */
package com.mivezo.viewmodel.common;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.binding.BindingHost;
import app.mvvm.BaseViewModel;
import app.core.ui.R;
import app.ui.binding.FieldBaseBinding;

public class EditTextViewModel extends BaseViewModel<BindingHost<FieldBaseBinding>> {

    private ObservableField<String> textObservable;
    private Config config;

    public TextViewBindingAdapter.AfterTextChanged getAfterTextChanged() {
        return config.afterTextChanged;
    }

    public boolean isFocusable() {
        return config.focusable;
    }

    public TextView.OnEditorActionListener getEditorActionListener() {
        // A fresh listener is built on each call. It consumes the event only when actionId equals
        // the configured imeAction and a callback exists; e.g. with imeAction IME_ACTION_SEARCH,
        // pressing search runs the callback and returns true, while any other action returns false
        // and the default handling applies.
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean consume = false;
                if ((actionId == getImeAction()) && (config.editorActionCallback != null)) {
                    config.editorActionCallback.onAction(v);
                    consume = true;
                }
                return consume;
            }
        };
    }

    public ObservableField<String> getTextField() {
        return textObservable;
    }

    public String getText() {
        return config.text;
    }

    public String getHint() {
        return config.hint;
    }

    public int getImeAction() {
        return config.imeAction;
    }

    public int getInputType() {
        return config.inputType;
    }

    public int getStartIconRes() {
        // Returns 0, meaning no drawable, when the icon is disabled or its resource is the -1
        // sentinel.
        return (config.startIconEnabled && (config.startIconRes != -1)) ? config.startIconRes : 0;
    }

    public boolean isPassword() {
        return config.password;
    }

    public View.OnClickListener getStartIconClickListener() {
        // Checks only that a listener and icon exist, not startIconClickable;
        // hasStartIconClickListener checks clickable instead.
        return (config.startIconClickListener != null) && (config.startIconRes != -1) ? config.startIconClickListener : null;
    }

    public boolean isVisible() {
        return true;
    }

    public int getMaxLength() {
        return config.maxLength;
    }

    public View.OnClickListener getEndIconClickListener() {
        return config.endIconClickListener != null && (config.endIconRes != -1) ? config.endIconClickListener : null;
    }

    public boolean hasMaxLength() {
        // Zero or a negative maxLength means no limit.
        return config.maxLength > 0;
    }

    public boolean isMultiline() {
        // Multiline is reported only when the field is also focusable; otherwise false.
        if (!config.multiline) {
            return false;
        }
        return config.focusable;
    }

    public boolean hasStartIcon() {
        return (config.startIconRes != -1) && config.startIconEnabled;
    }

    public boolean hasStartIconClickListener() {
        return (config.startIconRes != -1) && config.startIconClickable;
    }

    @Override
    public void onInitView(View rootView) {

    }

    public boolean hasEndIcon() {
        return (config.endIconRes != -1) && config.endIconEnabled;
    }

    public boolean hasEndIconClickListener() {
        return (config.endIconRes != -1) && config.endIconClickable;
    }

    public int getEndIconRes() {
        return (config.endIconEnabled && (config.endIconRes != -1)) ? config.endIconRes : 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_edittext_view_model;
    }

    /**
     * Fields are private with no setters here, so values come only from code inside the enclosing
     * class.
     */
    public static class Config {
        private View.OnClickListener startIconClickListener;
        private boolean startIconClickable;
        private TextViewBindingAdapter.AfterTextChanged afterTextChanged;
        private boolean startIconEnabled;
        private int startIconRes;
        private int inputType;
        private int endIconRes;
        private boolean endIconEnabled;
        private View.OnClickListener endIconClickListener;
        private boolean endIconClickable;
        private String hint;
        private boolean multiline;
        private boolean password;
        private int maxLength;
        /**
         * Initial text, separate from the observable text field.
         */
        private String text;
        private int imeAction;
        private boolean focusable;
        private EditorActionCallback editorActionCallback;
    }

    public interface EditorActionCallback {

        void onAction(View view);

    }

}
