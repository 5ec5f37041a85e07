/*
 * Declares the pair of callbacks for a view being shown and hidden.
 */
package view.holder

interface Displayable {
    fun onShow()
    fun onHide()
}
