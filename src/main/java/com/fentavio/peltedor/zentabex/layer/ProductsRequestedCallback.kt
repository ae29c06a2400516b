/*
 * Adapts the owner's nullable onProductsRequested to a plain function; when no handler is set,
 * invoking it does nothing.
 */
package com.fentavio.peltedor.zentabex.layer

import app.pinicon.PeltedorGroupItem
import app.pinicon.StoryItem

internal class ProductsRequestedCallback(private val owner: ReelsLayerContainerRecyclerView) :
    (PeltedorGroupItem?, StoryItem) -> Unit {

    override fun invoke(groupItem: PeltedorGroupItem?, storyItem: StoryItem) {
        owner.onProductsRequested?.invoke(groupItem, storyItem)
    }
}
