/*
 * Adds recycle and detach to the show and hide callbacks of Displayable.
 */
package view.holder

interface LifecycleObserver : Displayable {
    fun recycle()
    fun detach()
}
