/*
 * Fills a new C_2 by serializing the one product with the presenter's configured language and
 * country, then passes that object's a() result to the received d_2.
 */
package peltedor.group.view

import com.fentavio.peltedor.data.managers.product.STRProductItem
import zc.C_2
import zc.d_2

internal class ProductJsonSerializer(private val item: STRProductItem, private val presenter: GroupView) : (d_2) -> Unit {
    override fun invoke(jsonArray: d_2) {
        val jsonObject = C_2()
        item.serialize(
            jsonObject,
            presenter.config.language,
            presenter.config.country
        )
        jsonArray.a(jsonObject.a())
    }
}
