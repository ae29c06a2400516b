/*
 * Compares group items by order field for ascending sorting; ties compare equal.
 */
package app.peltedor.data

import app.pinicon.PeltedorGroupItem

internal class ItemOrderComparator<T> : Comparator<PeltedorGroupItem> {
    override fun compare(a: PeltedorGroupItem, b: PeltedorGroupItem): Int {
        return compareValues(a.order, b.order)
    }
}
