/*
 * Adds a product item to a JSON array as an object built from the presenter's language and country
 * settings.
 */
package peltedor.group.view

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject

internal class ProductItemJsonWriter(
    private val item: STRProductItem?,
    private val presenter: GroupView
) : (JsonArrayBuilder) -> Unit {
    override fun invoke(
        jsonArrayBuilder: JsonArrayBuilder
    ) {
        // A null item yields an empty object, so the array still gains one entry.
        val obj = buildJsonObject {
            item?.serialize(this, presenter.config.language, presenter.config.country)
        }
        jsonArrayBuilder.add(obj)
    }
}
