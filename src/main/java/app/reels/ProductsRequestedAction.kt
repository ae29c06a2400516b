/*
 * Two-argument callback that forwards a group item and its StoryFilterKey to the reels view's
 * onProductsRequested, doing nothing when that handler is null.
 */
package app.reels

import app.pinicon.StoryFilterKey
import app.pinicon.PeltedorGroupItem
import kotlin.jvm.internal.Lambda

class ProductsRequestedAction(val feed: PeltedorReelsView) :
    Lambda<Unit>(2), Function2<PeltedorGroupItem, StoryFilterKey, Unit> {

    override fun invoke(storyGroupItem: PeltedorGroupItem, str: StoryFilterKey) {
        val function2 = feed.onProductsRequested
        if (function2 != null) {
            function2.invoke(storyGroupItem, str)
        }
    }
}
