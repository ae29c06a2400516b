package app.peltedor.view

import com.fentavio.peltedor.PeltedorView

class ListRecyclerRefresher(private val peltedorView: PeltedorView) : Function0<Unit> {

    override fun invoke() {
        // The impressions are skipped when PeltedorView.getListViewOrNull returns null.
        PeltedorView.getListViewOrNull(peltedorView)?.trackImpressions()
    }
}
