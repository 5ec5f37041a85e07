/*
 * Implemented by views that expose their view model.
 */
package app.mvvm.model;

import app.mvvm.BaseViewModel;

/**
 * 持有并创建ViewModel的视图
 */
public interface ViewModelOwner<B extends BaseViewModel> {

    B getViewModel();
}
