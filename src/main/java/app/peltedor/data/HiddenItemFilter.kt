/*
 * Predicate that accepts every item whose hidden flag is false.
 */
package app.peltedor.data

import app.pinicon.PeltedorGroupItem

internal object HiddenItemFilter: (PeltedorGroupItem) -> Boolean {
    override fun invoke(item: PeltedorGroupItem): Boolean {
        return !item.hidden
    }
}
