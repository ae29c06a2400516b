/*
 * Returns whether the store's interactive result store accepts this story item.
 */
package app.peltedor.data

import app.pinicon.StoryItem

class ProductCheckTask(private val store: ReelsDataManager, private val product: StoryItem) {

    suspend fun check(): Boolean {
        return store.interactiveResultStore().evaluateStory(product)
    }

}
