package app.reels

import app.pinicon.PeltedorLayerItem
import layer.PeltedorProductLayerItem

/**
 * The product layer a layer holds, when it is one.
 */
internal val PeltedorLayerItem.productLayer: PeltedorProductLayerItem? get() = content as? PeltedorProductLayerItem
