/*
 * Setup and window hooks a view host may override. Because every default is empty, implementers
 * override only the steps they use.
 */
package app.core.base.view;

/**
 * 视图的初始化步骤与窗口挂钩，默认什么都不做
 */
public interface ViewHost {

    default void initContentView() {
    }

    default void initViews() {
    }

    default void initListeners() {
    }

    default void initData() {
    }

    default void onAttachedHook() {
    }

    default void onDetachHook() {
    }

    default void onStopHook() {
    }
}
