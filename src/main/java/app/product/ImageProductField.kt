/*
 * Placeholder field that takes one product image URL, chosen by a one-based id.
 */
package app.product

internal data class ImageProductField(
    override val field: String,
    val id: Int,
) : ProductField(field, ProductFieldType.Image)
