@file:JvmName("a_2")

package io.reactivex.b0

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Passes this to compositeDisposable.add and returns it unchanged, so the call can be chained.
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable = this.apply {
    compositeDisposable.add(this)
}
