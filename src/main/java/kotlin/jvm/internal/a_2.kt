/*
 * Walks an array in order; reading past the end undoes the index step and throws
 * NoSuchElementException instead of an index exception.
 */
package kotlin.jvm.internal

import java.util.NoSuchElementException

internal class a_2<T>(private val array: Array<T>) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
