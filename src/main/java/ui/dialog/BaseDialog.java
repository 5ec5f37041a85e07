/*
 * Dialog base class whose onCreate calls the content and initialization hooks in a fixed order,
 * then sizes the window from the subclass's width and height. Attach, detach and stop events are
 * forwarded to matching hook methods after the framework's own handling.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.core.DialogStyles;
import app.core.base.view.ViewHost;

/**
 * Базовый диалог: при создании настраивает содержимое и задает размеры окна
 */
public abstract class BaseDialog extends Dialog implements ViewHost {

    public BaseDialog(Context context) {
        // With no theme given, the DialogStyles.Style_Dialog_Custom theme is used.
        this(context, DialogStyles.Style_Dialog_Custom);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Задать высоту окна диалога (возможно в {@link android.view.ViewGroup.LayoutParams})
     */
    protected abstract int getLayoutHeight();

    /**
     * Задать ширину окна диалога (возможно в {@link android.view.ViewGroup.LayoutParams})
     */
    protected abstract int getLayoutWidth();

    /**
     * Задание размеров окна диалога
     */
    protected void applyLayoutSize() {
        // Window.setLayout takes pixel sizes or the LayoutParams MATCH_PARENT and WRAP_CONTENT
        // constants, so both getters must return one of these.
        getWindow().setLayout(getLayoutWidth(), getLayoutHeight());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        onAttachedHook();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initContentView runs before initViews, initListeners and initData, so those hooks run
        // after the content has been set.
        initContentView();
        initViews();
        initListeners();
        initData();
        // Window sizing runs last, after all initialization hooks have finished.
        applyLayoutSize();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onDetachHook();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        onStopHook();
    }
}
