package view.load

class LoadController(load: Loadable) {
    private var loaded = false
    private var loader: Loadable = load

    // Data is loaded only on the first call; loading and content states are shown every time
    fun load() {
        loader.showLoading()
        if (!loaded) {
            // This is set before loadData, so a reentrant load() call does not load again.
            loaded = true
            loader.loadData()
        }
        loader.showContent()
    }
}
