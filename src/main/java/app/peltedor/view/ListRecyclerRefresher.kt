package app.peltedor.view

import com.fentavio.peltedor.PeltedorView

class ListRecyclerRefresher(private val peltedorView: PeltedorView) : Function0<Unit> {

    override fun invoke() {
        // The impressions are skipped when PeltedorView.n returns null.
        PeltedorView.n(peltedorView)?.trackImpressions()
    }
}
