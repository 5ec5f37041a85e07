/*
 * Switches one container between its content and lazily built views for the loading, empty and
 * content states. Each state view is created once through ViewFactory from that state's view
 * model, cached by state number, and shown while every other cached view is hidden. The container
 * is visible only when the chosen state has no model, and the presenter is told to show after
 * every switch. The container is held weakly, and release drops it together with the cache and the
 * models.
 */
package app.viewstate;

import android.view.View;
import android.view.ViewGroup;

import app.mvvm.BaseViewModel;
import app.mvvm.ViewFactory;
import app.view.contract.ViewModelHolder;

import com.mivezo.utils.util.ViewVisibility;
import com.mivezo.viewmodel.common.holder.DefaultViewModelHolder;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 视图状态控制
 *
 */
public class ViewStateController {
    private BaseViewModel viewModel;
    private HashMap<Integer, View> cachedViews = new HashMap<>();
    private WeakReference<ViewGroup> containerRef;

    // 初始值不对应任何分发的状态
    protected int currentState = 4;

    protected ViewModelHolder presenter = new DefaultViewModelHolder();
    protected BaseViewModel loadingModel;
    protected BaseViewModel emptyModel;


    public ViewStateController(ViewGroup container, BaseViewModel content) {
        this.containerRef = new WeakReference<>(container);
        this.viewModel = content;
    }

    private View createStateView(BaseViewModel model) {
        if (model == null) {
            return null;
        }
        //创建新的VH
        return ViewFactory.create(containerRef.get(), viewModel, model).getRootView();
    }


    private void setViewVisible(boolean isVisible, View view) {
        if (isVisible) {
            ViewVisibility.show(view);
        } else {
            ViewVisibility.hide(view);
        }
    }

    private void showStateView(int state, BaseViewModel model) {
        // A null model leaves every cached view as it was.
        if (model == null) {
            return;
        }
        View view = cachedViews.get(state);
        if (view == null) {
            view = createStateView(model);
            cachedViews.put(state, view);
        }
        for (Integer key : cachedViews.keySet()) {
            setViewVisible(key.equals(state), cachedViews.get(key));
        }
    }

    /**
     * 防泄漏
     */
    public void release() {
        if (containerRef != null) {
            containerRef.clear();
            containerRef = null;
        }
        cachedViews.clear();
        presenter = null;
        loadingModel = null;
        emptyModel = null;
    }

    /**
     * Asking for the current state again skips the state views, but container visibility and
     * attachView still run.
     */
    public void switchState(int state, BaseViewModel model) {
        //没动过
        if (currentState != state) {
            showStateView(state, model);
            currentState = state;
        }
        // Example: showLoading with a loading model hides the container, while with loadingModel
        // null the container is shown and no state view changes.
        boolean showContainer = model == null;
        // Must not run after release, which sets containerRef to null.
        setViewVisible(showContainer, containerRef.get());
        attachView();
    }

    public void hideContent() {
        setViewVisible(false, containerRef.get());
    }

    public void showLoading() {
        switchState(1, loadingModel);
    }

    public void showEmpty() {
        switchState(2, emptyModel);
    }


    public void showContent() {
        // presenter holds a DefaultViewModelHolder until release sets it to null, so this needs a
        // controller that has not been released.
        switchState(0, presenter.getViewModel());
        recycleView();
    }

    public void recycleView() {
        if (presenter != null) {
            presenter.recycle();
        }
    }

    public void attachView() {
        if (presenter != null) {
            presenter.onShow();
        }
    }


}
