/*
 * Declares showing and hiding of a loading view, with no arguments.
 */
package view.holder

interface LoadView {
    fun show()
    fun hide()
}
