/*
 * Forwards a product event to the view's onZentaBexProductEvent and passes both callbacks through
 * as given, including when they are null.
 */
package com.fentavio.peltedor.zentabex.core

import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartItem

internal class ZentaBexProductEventForwarder(private val view: STRZentaBexView) : Function5<PeltedorEvent, ((Any?) -> Unit)?, ((Any?) -> Unit)?, STRCart?, STRCartItem?, Unit> {
    /**
     * A null cart is replaced by an empty STRCart and a null cart item by STRCartItem(null, 0,
     * null, null), so the view always receives non-null cart values.
     */
    override fun invoke(
        event: PeltedorEvent,
        onComplete: ((Any?) -> Unit)?,
        throwErrorMessage: ((Any?) -> Unit)?,
        cart: STRCart?,
        cartItem: STRCartItem?
    ) = view.onZentaBexProductEvent(event, onComplete, throwErrorMessage, cart ?: STRCart(emptyList()), cartItem ?: STRCartItem(null, 0, null, null))
}
