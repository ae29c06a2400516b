/*
 * Forwards an ad view request and its listener to the view's peltedorAdViewProvider. When no
 * provider is set, the request is dropped and nothing is passed on.
 */
package app.peltedor.view

import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.ad.PeltedorAdViewListener
import kotlin.jvm.internal.Lambda

class AdViewRequestHandler(val view: PeltedorView) : Lambda<Unit>(1),
    Function1<PeltedorAdViewListener, Unit> {
    override fun invoke(peltedorAdListener: PeltedorAdViewListener) {
        val peltedorAdViewProvider = this.view.peltedorAdViewProvider
        if (peltedorAdViewProvider != null) {
            peltedorAdViewProvider.onRequest(peltedorAdListener)
        }
    }
}
