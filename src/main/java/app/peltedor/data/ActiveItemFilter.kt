/*
 * Accepts an item only when it is active and not hidden.
 */
package app.peltedor.data

import app.pinicon.PeltedorGroupItem

internal object ActiveItemFilter : (PeltedorGroupItem) -> Boolean {
    override fun invoke(item: PeltedorGroupItem): Boolean {
        return !item.hidden && item.active
    }
}
