/*
 * Adapts a five-argument product event callback to calls on the view's c, picking the call by
 * event type. The p3 cart and p4 item are used only for the cart-changing events and are ignored
 * for all others.
 */
package app.peltedor.view

import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartItem

class ProductEventForwarder(private val receiver: PeltedorView) : Function5<PeltedorEvent, Function1<*, *>?, Function1<*, *>?, STRCart?, STRCartItem?, Unit> {

    override fun invoke(
        p0: PeltedorEvent,
        p1: Function1<*, *>?,
        p2: Function1<*, *>?,
        p3: STRCart?,
        p4: STRCartItem?,
    ) {
        // Only the three cart-changing events go to peltedorUpdateCartEvent with cart, item and
        // both callbacks; every other event goes to peltedorEvent alone.
        when (p0) {
            PeltedorEvent.StoryProductUpdated,
            PeltedorEvent.StoryProductAdded,
            PeltedorEvent.StoryProductRemoved -> {
                // The p1 callback is not passed on as is; it goes inside a ProductCallbackHolder
                // paired with the receiver view.
                val onComplete = ProductCallbackHolder(receiver, p1)
                receiver.c?.peltedorUpdateCartEvent(
                    receiver,
                    p0,
                    p3,
                    p4,
                    onComplete,
                    p2 as Function1<Boolean, Unit>?,
                )
            }

            else -> receiver.c?.peltedorEvent(receiver, p0)
        }
    }
}
