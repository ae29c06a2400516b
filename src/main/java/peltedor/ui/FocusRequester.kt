/*
 * Runnable that gives input focus to the host layer's input view.
 */
package peltedor.ui

internal class FocusRequester(private val host: ScreenLayer) : Runnable {
    override fun run() {
        host.inputView.requestFocus()
    }
}
