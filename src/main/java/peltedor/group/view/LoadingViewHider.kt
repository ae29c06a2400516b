/*
 * Hides the loading view after removing every pending callback and message from its handler.
 */
package peltedor.group.view

import android.view.View

internal class LoadingViewHider(val presenter: GroupView) : () -> Unit {
    override fun invoke() {
        presenter.loadingView.let {
            it.handler.removeCallbacksAndMessages(null)
            it.view.visibility = View.INVISIBLE
        }
    }
}
