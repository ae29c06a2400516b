package com.fentavio.peltedor.ad

/**
 * Told by the host when the ad it was asked for is ready.
 */
interface PeltedorAdViewListener {
    fun onLoad(adView: PeltedorAdView)
}
