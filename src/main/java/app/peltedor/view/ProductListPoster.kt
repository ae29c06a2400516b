/*
 * Reads the product list on the calling thread from what PeltedorView.j returns, then posts it to
 * the main looper as MainThreadDispatchTask mode 0.
 */
package app.peltedor.view

import android.os.Handler
import android.os.Looper
import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.data.managers.product.STRProductInformation

class ProductListPoster(private val peltedorView: PeltedorView) : Function0<Unit> {

    override fun invoke() {
        val products: List<STRProductInformation> = PeltedorView.j(peltedorView).productInformation()
        Handler(Looper.getMainLooper())
            .post(MainThreadDispatchTask(0, peltedorView, products))
    }
}
