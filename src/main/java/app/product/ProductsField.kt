/*
 * Placeholder that takes a JSON array of product keys, with between minProductCount and
 * maxProductCount entries.
 */
package app.product

internal data class ProductsField(
    override val field: String,
    val minProductCount: Int = 1,
    val maxProductCount: Int = 5
) : ProductField(field, ProductFieldType.Products)
