package app.zentabex

import app.pinicon.PeltedorGroupItem
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that passes new group items on to the dialog's group list.
 */
class GroupItemsProperty(
    initial: ArrayList<PeltedorGroupItem>,
    private val host: ZentaBexDialog
) : ObservableProperty<List<PeltedorGroupItem>>(initial) {
    /**
     * Runs after every assignment, even when the new list equals the old one. The group list
     * receives a fresh mutable copy.
     */
    override fun afterChange(property: KProperty<*>, oldValue: List<PeltedorGroupItem>, newValue: List<PeltedorGroupItem>) {
        host.peltedorGroupRecyclerView.peltedorGroupItems = newValue.toMutableList()
    }
}
