/*
 * Handles a list of products, but only the first one is serialized; a null or empty list still
 * passes the untouched C_2's a() result to the d_2.
 */
package peltedor.group.view

import com.fentavio.peltedor.data.managers.product.STRProductItem
import zc.C_2
import zc.d_2

internal class ProductListJsonSerializer(private val items: List<STRProductItem>?, private val presenter: GroupView) : (d_2) -> Unit {
    override fun invoke(jsonArray: d_2) {
        val jsonObject = C_2()
        items?.firstOrNull()?.serialize(
            jsonObject,
            presenter.config.language,
            presenter.config.country
        )
        jsonArray.a(jsonObject.a())
    }
}
