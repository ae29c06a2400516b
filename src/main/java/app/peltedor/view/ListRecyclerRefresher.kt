package app.peltedor.view

import com.fentavio.peltedor.PeltedorView

class ListRecyclerRefresher(private val peltedorView: PeltedorView) : Function0<Unit> {

    override fun invoke() {
        // C0 is skipped when PeltedorView.n returns null.
        PeltedorView.n(peltedorView)?.C0()
    }
}
