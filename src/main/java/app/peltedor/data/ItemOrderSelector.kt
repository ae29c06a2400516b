/*
 * Returns each item's order value for use as sort key.
 */
package app.peltedor.data

import app.pinicon.PeltedorGroupItem

internal object ItemOrderSelector : (PeltedorGroupItem) -> Int {
    override fun invoke(item: PeltedorGroupItem): Int {
        return item.order
    }
}
