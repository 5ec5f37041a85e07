/*
 * Builds views for view models and binds each model to a Host that carries the context, the
 * binding and any enclosing Dialog. A child bound under a parent inherits the parent's dialog and
 * is added to the parent's LifecycleHolder. Activities and custom dialog views have their own
 * create overloads. bindList places an AdapterHost's RecyclerView into an already inflated list
 * binding.
 */
package app.mvvm;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.ui.BindingIds;
import ui.binding.DialogHost;
import ui.binding.FragmentHolder;
import ui.binding.FragmentHost;

import com.mivezo.viewmodel.common.AdapterHost;

/**
 * 创建视图并绑定ViewModel：子VM的布局由getLayoutId给出，绑定后其生命周期挂到父VM上
 */
public class ViewFactory {

    /**
     * 把child的布局加载进container并绑定
     */
    public static <V extends BaseViewModel> V create(ViewGroup container, BaseViewModel parent, V child) {
        // attachToParent is true, so the new view is already in container when this returns.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), child.getLayoutId(), container, true);
        return bind(binding, parent, child);
    }

    public static <V extends BaseViewModel> V bind(ViewGroup container, BaseViewModel parent, V child) {
        // Same as create; it exists as the ViewGroup-taking bind overload.
        return create(container, parent, child);
    }

    /**
     * 绑定到已加载的binding（如include）
     */
    public static <V extends BaseViewModel> V bind(ViewDataBinding binding, BaseViewModel parent, V child) {
        Object parentHost = parent == null ? null : parent.getViewInterface();
        // The dialog is taken only when the parent's view interface is a DialogHost; otherwise it
        // is null.
        Dialog dialog = parentHost instanceof DialogHost ? ((DialogHost) parentHost).getDialog() : null;
        child.bind(new Host(binding.getRoot().getContext(), binding, dialog), BindingIds.viewModel);
        // A null parent, as ListAdapter passes, leaves the child outside any lifecycle holder, so
        // no parent will pause, resume or detach it.
        if (parent != null) {
            parent.getLifecycleHolder().add(child);
        }
        return child;
    }

    /**
     * Activity本身就是宿主
     */
    public static <V extends BaseViewModel> V create(FragmentHolder host, V viewModel) {
        // No inflation: the host supplies its own binding.
        viewModel.bind(host, BindingIds.viewModel);
        return viewModel;
    }

    public static <V extends BaseViewModel> V create(BaseCustomView dialog, V viewModel) {
        // Inflated without a parent, so the caller must place the binding's root in the dialog.
        ViewDataBinding binding = inflate(dialog.getContext(), viewModel.getLayoutId());
        viewModel.bind(new Host(dialog.getContext(), binding, dialog), BindingIds.viewModel);
        return viewModel;
    }

    /**
     * 列表：AdapterHost的RecyclerView放进列表binding的根布局，列表项绑定在parent之下
     */
    public static void bindList(ViewDataBinding binding, BaseViewModel parent, AdapterHost host) {
        // Parent is set before the view goes in. addView throws IllegalStateException if the
        // RecyclerView already has a parent.
        host.setParent(parent);
        ((ViewGroup) binding.getRoot()).addView(host.getRecyclerView(),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static ViewDataBinding inflate(Context context, int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }

    /**
     * 通用宿主：context、binding，以及所在的Activity和Dialog
     */
    private static class Host implements FragmentHost, DialogHost {
        private final Context context;
        private final ViewDataBinding binding;
        private final Dialog dialog;

        Host(Context context, ViewDataBinding binding, Dialog dialog) {
            this.context = context;
            this.binding = binding;
            this.dialog = dialog;
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public ViewDataBinding getBinding() {
            return binding;
        }

        @Override
        public Dialog getDialog() {
            return dialog;
        }

        @Override
        public FragmentActivity getActivity() {
            Context c = context;
            // Unwraps one layer at a time until a FragmentActivity is found; a ContextThemeWrapper
            // around an activity takes one step. A non-wrapper context ends the loop with null.
            while (!(c instanceof FragmentActivity) && c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            return c instanceof FragmentActivity ? (FragmentActivity) c : null;
        }
    }
}
