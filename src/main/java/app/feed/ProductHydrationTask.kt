/*
 * Delivers the captured product list to the view's product listener, together with the view. The
 * listener is read only when the task runs, so if none is set at that moment, running does
 * nothing.
 */
package app.feed

import com.fentavio.peltedor.data.managers.product.STRProductInformation
import com.fentavio.peltedor.zentabex.core.STRZentaBexView
import com.fentavio.peltedor.zentabex.listener.PeltedorZentaBexProductListener

/*
 * Runnable that hands product data to the feed's product listener.
 */
internal class ProductHydrationTask(
    private val feedView: STRZentaBexView,
    private val productList: List<STRProductInformation>,
) : Runnable {

    override fun run() {
        val listener: PeltedorZentaBexProductListener? = feedView.peltedorZentaBexProductListener
        listener?.zentaBexHydration(
            feedView,
            productList
        )
    }
}
