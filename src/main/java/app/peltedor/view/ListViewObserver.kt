/*
 * Holds the view's list recycler as an observable property. On every assignment, even of the same
 * value, it copies PeltedorView.n(view) into the listView of PeltedorView.m(view) rather than
 * using newValue.
 */
package app.peltedor.view

import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.storylylist.PeltedorListRecyclerView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ListViewObserver(val view: PeltedorView) :
    ObservableProperty<PeltedorListRecyclerView?>(null) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: PeltedorListRecyclerView?,
        newValue: PeltedorListRecyclerView?
    ) {
        PeltedorView.m(this.view).listView = PeltedorView.n(this.view)
    }
}
