/*
 * Lazily holds one CompositeDisposable, which getValue creates on first use; disposeAll clears and
 * disposes it.
 */
package app.disposable

import io.reactivex.disposables.CompositeDisposable
import rx.util.provider.ValueProvider

class DisposableManager private constructor() : ValueProvider<CompositeDisposable> {
    private var disposables: CompositeDisposable? = null

    override fun reload() {
        // The field is set to null after disposal because a disposed CompositeDisposable disposes
        // anything added to it later; the next getValue then builds a fresh one.
        disposeAll()
        disposables = null
    }

    override fun getValue(): CompositeDisposable {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        return disposables!!
    }

    fun disposeAll() {
        if (disposables == null) {
            return
        }
        getValue().clear()
        getValue().dispose()
    }

    companion object {
        /**
         * Each read builds a new manager, so two reads do not share disposables.
         */
        @JvmStatic
        val instance: DisposableManager
            get() = DisposableManager()
    }
}
