package com.fentavio.peltedor.zentabex.listener

import com.fentavio.peltedor.zentabex.core.STRZentaBexView

import androidx.annotation.Keep

import com.fentavio.peltedor.analytics.ZentaBexEvent
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.data.managers.product.STRCartItem
import com.fentavio.peltedor.data.managers.product.STRProductInformation
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult

/**
 * A listener to observe events for products in Peltedor Vertical Feed.
 */
@Keep
interface PeltedorZentaBexPresenterProductListener {

    /**
     * Get products data for products in Peltedor Vertical Feed
     * @param products products whose data is requested.
     */
    fun zentaBexHydration(
        view: STRZentaBexView,
        products: List<STRProductInformation>
    )

    /**
     * A callback to request a cart update.
     * @param event event of the cart update.
     * @param cart cart data which is sent by peltedor
     * @param change cart change data which is sent by peltedor
     * @param onSuccess callback will be called by developer when request is succeeded.
     * @param onFail callback will be called by developer when some problem exist.
     */
    fun zentaBexUpdateCartEvent(
        view: STRZentaBexView,
        event: ZentaBexEvent,
        cart: STRCart,
        change: STRCartItem,
        onSuccess: (STRCart) -> Unit,
        onFail: (STRCartEventResult) -> Unit
    )

    /**
     * A callback to send wishlist events for an item in the feed.
     * @param item item data which is sent by peltedor
     * @param event wishlist event data which is sent by peltedor
     * @param onSuccess callback will be called by developer when request is succeeded.
     * @param onFail callback will be called by developer when some problem exist.
     */
    fun zentaBexUpdateWishlistEvent(
        view: STRZentaBexView,
        item: STRProductItem,
        event: ZentaBexEvent,
        onSuccess: (STRProductItem) -> Unit,
        onFail: (STRWishlistEventResult) -> Unit
    )

    /**
     * Send variety of events.
     *
     * @param view STRZentaBexView
     * @param event the event to send.
     */
    fun zentaBexEvent(
        view: STRZentaBexView,
        event: ZentaBexEvent
    )
}
