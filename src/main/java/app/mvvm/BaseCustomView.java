package app.mvvm;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.mvvm.model.ViewModelOwner;
import ui.dialog.BaseDialog;

import com.mivezo.log.Logger;

/**
 * 抽象Dialog
 *
 */
public abstract class BaseCustomView<T extends ViewDataBinding, B extends BaseViewModel> extends BaseDialog
        implements BaseViewModel.ViewModelListener<B>, ViewModelOwner<B> {


    ///////////////////////////////////////////////////////////////////////////
    // init
    ///////////////////////////////////////////////////////////////////////////
    public BaseCustomView(Context context) {
        super(context);
    }

    @Override
    public void onAttachedHook() {

    }

    @Override
    public void onDetachHook() {

    }

    @Override
    public void onStopHook() {

    }

    /**
     * The view model is bound before setContentView, because getRootView returns null until bind
     * has a binding.
     */
    @Override
    public void initViews() {
        // bind notifies only a listener that is already set, so it is set before the view model is bound.
        getViewModel().setAttachListener(this);
        // 为这个VH绑定一个VM
        ViewFactory.create(this, getViewModel());
        // setContentView receives null if binding produced no root.
        setContentView(getViewModel().getRootView());

    }


    @Override
    public void onDetachedFromWindow() {
        // Window detach ends the view model lifecycle.
        super.onDetachedFromWindow();
        if (isViewModelReady()) {
            getViewModel().getLifecycleHolder().detach();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isViewModelReady()) {
            getViewModel().getLifecycleHolder().stop();
        }
    }

    /**
     * 检查ViewModel是否初始化
     */
    public boolean isViewModelReady() {
        // getViewModel creates the model when absent, so this is false only when createViewModel
        // returns null.
        boolean result = getViewModel() != null;
        if (!result) {
            Logger.e("viewModel is null");
        }
        return result;
    }

    /**
     * 子类创建对应的ViewModel
     */
    public abstract B createViewModel();

    // VM
    private B viewModel;

    /**
     * 获取ViewModel，为空时创建
     */
    public B getViewModel() {
        // Lazy creation without synchronization.
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }
}
