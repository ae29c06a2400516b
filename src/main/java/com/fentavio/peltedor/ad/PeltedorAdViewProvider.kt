package com.fentavio.peltedor.ad

/**
 * The host's source of ads: asked for one ad for each slot the stories reach.
 */
interface PeltedorAdViewProvider {
    fun onRequest(listener: PeltedorAdViewListener)
}
