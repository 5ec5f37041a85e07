/*
 * Activity base that owns one data binding and one lazily created view model, and forwards its
 * resume, pause, stop and destroy callbacks to the view model's lifecycle holder. initBinding
 * inflates the view model's layout as the content view. bindViewModel passes this activity and the
 * view model to ViewFactory.create. attachView registers the activity as the view model's attach
 * listener. Activity results go to an optional subject as a single item followed by completion.
 */
package app.mvvm;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.disposable.ActivityResult;
import app.disposable.DisposableHost;
import app.ui.activity.BaseAppActivity;
import ui.binding.FragmentHolder;

import com.mivezo.log.Logger;

/**
 * mvvm 基础Activity，持有ViewModel与databinding
 */
public abstract class BaseActivity<T extends ViewDataBinding, B extends BaseViewModel>
        extends BaseAppActivity
        implements FragmentHolder<T>, BaseViewModel.ViewModelListener<B>, DisposableHost {

    /**
     * Null unless set; onActivityResult emits one result to it and then completes it, and
     * onDestroy drops the reference.
     */
    private io.reactivex.subjects.PublishSubject<ActivityResult> resultSubject;

    ///////////////////////////////////////////////////////////////////////////
    // init
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultSubject != null) {
            resultSubject.onNext(new ActivityResult(requestCode, resultCode, data));
            //单次结果返回，立即关闭
            resultSubject.onComplete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resultSubject = null;
        if (isViewModelReady()) {
            getViewModel().getLifecycleHolder().detach();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isViewModelReady()) {
            getViewModel().getLifecycleHolder().pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isViewModelReady()) {
            getViewModel().getLifecycleHolder().resume();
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
        // Calls getViewModel, which creates the view model on first use, so this is false only
        // when createViewModel returns null, and it logs an error in that case.
        boolean result = getViewModel() != null;
        if (!result) {
            Logger.e("viewModel is null");
        }
        return result;
    }

    ///////////////////////////////////////////////////////////////////////////
    // ViewHolder属性
    ///////////////////////////////////////////////////////////////////////////


    private T binding;


    @Override
    public T getBinding() {
        return binding;
    }

    /**
     * 子类创建对应的ViewModel
     */
    public abstract B createViewModel();

    private B viewModel;

    /**
     * 获取ViewModel，为空时创建
     */
    public B getViewModel() {
        // Created on first access and then cached; if createViewModel returns null, each later
        // call asks again.
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        return viewModel;
    }


    ///////////////////////////////////////////////////////////////////////////
    // callback
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public FragmentActivity getActivity() {
        return this;
    }


    @Override
    public void initBinding() {
        // Uses the view model's layout id; the resulting binding is what getBinding hands to the
        // view model while it binds.
        binding = DataBindingUtil.setContentView(this, getViewModel().getLayoutId());
    }


    @Override
    public void bindViewModel() {
        ViewFactory.create(this, getViewModel());
    }


    @Override
    public void onReady() {
    }


    @Override
    public void attachView() {
        getViewModel().setAttachListener(this);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
