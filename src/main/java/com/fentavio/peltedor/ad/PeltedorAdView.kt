package com.fentavio.peltedor.ad

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.FrameLayout

/**
 * An ad that the host shows between story groups. The host's [PeltedorAdViewProvider] makes one
 * for each request and hands it to [PeltedorAdViewListener.onLoad]; its [title] and [icon] make
 * the ad group's cover and [customData] fills the "@{ad_...}" fields of the ad layers.
 */
abstract class PeltedorAdView(context: Context) : FrameLayout(context) {
    abstract val title: String
    abstract val icon: Uri?
    open val customData: Map<String, String> = emptyMap()

    private var onActionClicked: (() -> Unit)? = null

    fun setOnActionClicked(listener: (() -> Unit)?) {
        onActionClicked = listener
    }

    /**
     * The host calls this when its ad is tapped; the story reports the action.
     */
    fun performActionClick() {
        onActionClicked?.invoke()
    }

    /**
     * The story's other layer views, by layer id, for the host's ad (e.g. to register clicks).
     */
    open fun setLayers(layers: Map<String, View>) {}

    open fun resume() {}

    open fun pause() {}

    /**
     * The ad's story closed; the view may be shown again later.
     */
    open fun reset() {}

    /**
     * The player closed for good; the host frees the ad.
     */
    open fun destroy() {}
}
