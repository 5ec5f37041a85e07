/*
 * Base view model that data binding can observe. bind stores the host and variable id, sets the
 * variables on the host's binding, runs onInitView on the binding root, and then notifies the
 * attach listener. detach clears the host, the listener and the lifecycle holder, and reloads the
 * disposable holder if one was created. The resource helpers read through ResourceUtils, while
 * getContext and getRootView return null whenever no host is bound.
 */
package app.mvvm;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BaseObservable;

import app.core.BindingVariables;
import app.disposable.DisposableManager;
import rx.util.provider.ValueProvider;
import app.mvvm.model.VariableSourceModel;
import app.lib.stack.util.ResourceUtils;
import ui.binding.BindingHost;
import app.ui.viewmodel.base.callback.ViewModelCallback;

/**
 * 父类ViewModel
 * {@link #bind(BindingHost, int)}
 */
public abstract class BaseViewModel<V extends BindingHost> extends BaseObservable
        implements ViewModelCallback {
    /**
     * 附加的接口引用
     */
    private V viewInterface;
    /**
     * databinding 变量id
     */
    private int variableId;
    /**
     * 事件生命周期
     */
    private LifecycleHolder lifecycleHolder = LifecycleHolder.bind(this);
    /**
     * {@link #bind} 结束之后回调
     */
    private ViewModelListener attachListener;

    /**
     * 一次性事件
     */
    private ValueProvider<io.reactivex.disposables.CompositeDisposable> disposableHolder;

    public int getVariableId() {
        return variableId;
    }

    public V getViewInterface() {
        return viewInterface;
    }

    public boolean hasViewInterface() {
        return viewInterface != null;
    }

    /**
     * 绑定数据到view上面
     */
    public void bindVariables() {
        if (viewInterface == null) {
            // Needs a host already stored, as bind does before calling this; calling it earlier
            // throws.
            throw new NullPointerException("attach viewInterface failed, viewInterface is null");
        }
        // Hosts that also supply data and event objects get them under the shared data and event
        // variable ids, before the view model sets its own variable.
        if (viewInterface instanceof VariableSourceModel) {
            final VariableSourceModel model = (VariableSourceModel) viewInterface;
            viewInterface.getBinding().setVariable(BindingVariables.data, model.getData());
            viewInterface.getBinding().setVariable(BindingVariables.event, model.getEvent());
        }
        //保证每次进入都会重新绑定
        viewInterface.getBinding().setVariable(getVariableId(), this);
    }


    /**
     * 解绑
     */
    public void detach() {
        // With the listener cleared, a later bind notifies nobody until setAttachListener is
        // called again.
        viewInterface = null;
        attachListener = null;
        lifecycleHolder.clear();
        if (disposableHolder != null) {
            // The holder is created lazily by getDisposableHolder, so reload runs only if
            // disposables were requested since the holder was last null.
            disposableHolder.reload();
        }
    }

    /**
     * 事件：子类扩展
     */
    public void onEnter() {

    }

    /**
     * 事件：子类扩展
     */
    public void onExit() {

    }


    /**
     * 数据重载
     */
    public void onRefresh() {

    }


    /**
     * 初始化View，每个组件都会调用
     */
    public abstract void onInitView(View root);

    /**
     * 绑定到控件里面
     */
    public void bind(V viewInterface, int vId) {
        // Order matters: the host must be stored before bindVariables and the root lookup use it,
        // and the listener fires last so it sees an initialized view.
        this.viewInterface = viewInterface;
        this.variableId = vId;
        bindVariables();
        onInitView(viewInterface.getBinding().getRoot());
        if (attachListener != null) {
            attachListener.onViewModelAttached(this);
        }
    }


    /**
     * viewModel绑定结束之后回调
     */
    public void setAttachListener(ViewModelListener listener) {
        this.attachListener = listener;
    }

    /**
     * 获得资源文件
     */
    public int getColor(int resId) {
        return getResources().getColor(resId);
    }

    /**
     * 获得资源文件
     */
    public int getDimensionOffset(int resId) {
        return getResources().getDimensionPixelOffset(resId);
    }

    /**
     * 获得资源文件
     */
    public Drawable getDrawable(int resId) {
        return getResources().getDrawable(resId);
    }

    /**
     * 获得资源文件
     */
    public String getString(int resId) {
        return ResourceUtils.getString(resId);
    }

    /**
     * 获得disposables
     */
    public io.reactivex.disposables.CompositeDisposable getDisposables() {
        // Goes through getDisposableHolder, so the first call fetches the DisposableManager
        // instance.
        return getDisposableHolder().getValue();
    }

    /**
     * 界面context，未绑定时返回null
     */

    public Context getContext() {
        if (viewInterface == null) {
            return null;
        }
        return viewInterface.getContext();
    }

    public ValueProvider<io.reactivex.disposables.CompositeDisposable> getDisposableHolder() {
        if (disposableHolder == null) {
            disposableHolder = DisposableManager.getInstance();
        }
        return disposableHolder;
    }

    /**
     * 生命周期的持有，可拓展使用
     */
    public LifecycleHolder getLifecycleHolder() {
        return lifecycleHolder;
    }

    /**
     * 对应的资源文件
     */
    public Resources getResources() {
        return ResourceUtils.getResources();
    }

    /**
     * 根布局
     */
    public View getRootView() {
        // Null before bind, after detach, or while the host has no binding yet.
        if (getViewInterface() == null || getViewInterface().getBinding() == null) {
            return null;
        }
        return getViewInterface().getBinding().getRoot();
    }


    /**
     * vh绑定监听
     */
    public interface ViewModelListener<T extends BaseViewModel> {
        /**
         * 界面附加到结束
         */
        void onViewModelAttached(T viewModel);
    }
}
