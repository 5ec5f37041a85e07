/*
 * Dialog-based page that fills its parent in both directions: both layout hooks return
 * MATCH_PARENT, and subclasses pick the binding and view model types.
 */
package app.base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.mvvm.BaseCustomView;
import app.mvvm.BaseViewModel;

/**
 * T 绑定数据类型
 * B ViewModel类型
 */
public abstract class BaseDataPage<T extends ViewDataBinding, B extends BaseViewModel> extends BaseCustomView<T, B> {


    public BaseDataPage(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
