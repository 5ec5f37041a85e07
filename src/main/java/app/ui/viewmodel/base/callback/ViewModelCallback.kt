package app.ui.viewmodel.base.callback

/**
 * Layout of a view model: Java overrides getLayoutId(), Kotlin overrides layoutId.
 */
interface ViewModelCallback {
    val layoutId: Int
}
