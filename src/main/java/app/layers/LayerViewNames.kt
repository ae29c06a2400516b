package app.layers

import android.graphics.Canvas
import app.pinicon.PeltedorGroupItem
import app.pinicon.PeltedorLayer2
import app.pinicon.PeltedorLayerItem
import app.pinicon.StoryItem
import peltedor.ui.BaseLayerView
import peltedor.ui.InteractiveLayer
import peltedor.ui.LayerView

/**
 * The names the feed's story view and button layer call the layer members by.
 */
internal fun BaseLayerView.onMediaRender(canvas: Canvas) = CanvasBitmapDrawer(canvas).invoke(listOf(this))

/**
 * Back to the state before the story started: media paused and the layer hidden until
 * [BaseLayerView.startLayer] shows it again.
 */
internal fun BaseLayerView.resetLayer() {
    pause()
    visibility = android.view.View.INVISIBLE
}

internal fun BaseLayerView.releaseLayer() = release()

internal val StoryItem.storyType get() = type

/**
 * The image layer's item once it is bound.
 */
internal val LayerView.peltedorLayer: PeltedorLayerItem? get() = runCatching { peltedorLayerItem }.getOrNull()

/**
 * An image that fills the whole frame is the story's picture, not an overlay, and stays shown.
 */
internal val PeltedorLayerItem.keepsVisibility get() = width >= 100f && height >= 100f

internal val PeltedorLayer2.borderWidth get() = strokeWidthFactor
internal val PeltedorLayer2.borderColor get() = strokeColor
internal val PeltedorLayer2.bold get() = isBold
internal val PeltedorLayer2.italic get() = isItalic

internal fun LayerView.bindLayerItem(layerItem: PeltedorLayerItem) = bindLayer(layerItem)

internal fun InteractiveLayer.bind(layerItem: PeltedorLayerItem) = bindLayer(layerItem)

internal val PeltedorGroupItem.groupType get() = type
