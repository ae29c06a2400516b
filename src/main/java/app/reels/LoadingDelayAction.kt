/*
 * Posts a LoadingRunnable of kind 0 on the loading view's container, to run after 500 ms.
 */
package app.reels

import app.loading.LoadingRunnable

internal class LoadingDelayAction(private val owner: PeltedorReelsView) : () -> Unit {
    override fun invoke() {
        val loadingView = owner.loadingView
        loadingView.container.postDelayed(LoadingRunnable(loadingView, 0), 500L)
    }
}
