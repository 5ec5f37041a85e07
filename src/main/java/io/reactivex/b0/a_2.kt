@file:JvmName("a_2")

package io.reactivex.b0

import io.reactivex.disposables.a_2
import io.reactivex.disposables.b_2

/**
 * Passes this to compositeDisposable.c and returns it unchanged, so the call can be chained.
 */
fun b_2.a(compositeDisposable: a_2): b_2 = this.apply {
    compositeDisposable.c(this)
}
