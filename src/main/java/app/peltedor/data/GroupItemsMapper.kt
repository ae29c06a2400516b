/*
 * Turns a group's items into summaries; a null info or null items give null.
 */
package app.peltedor.data

import app.pinicon.ProductGroupInfo

object GroupItemsMapper : (ProductGroupInfo?) -> List<Any?>? {
    override fun invoke(old: ProductGroupInfo?): List<Any?>? =
        old?.groupItems?.let { products -> products.map { product -> product.toSummary() } }
}
