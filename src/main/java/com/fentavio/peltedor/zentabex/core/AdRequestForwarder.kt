/*
 * Passes an ad listener to the view's ad view provider, and does nothing when no provider is set.
 */
package com.fentavio.peltedor.zentabex.core

import com.fentavio.peltedor.ad.PeltedorAdViewListener

internal class AdRequestForwarder(private val view: STRZentaBexView) : Function1<PeltedorAdViewListener, Unit> {
    override fun invoke(reelsAdListener: PeltedorAdViewListener) = view.peltedorZentaBexAdViewProvider?.onRequest(reelsAdListener) ?: Unit
}
