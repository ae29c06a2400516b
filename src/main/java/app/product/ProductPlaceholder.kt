/*
 * Holds the fields of one product slot, along with the ids of products that failed to fill it.
 */
package app.product

internal data class ProductPlaceholder(
    val fields: List<ProductField>,
    val nonMatchingProducts: LinkedHashSet<String>,
) {
    val hasSalesPrice by lazy { fields.any { it.type == ProductFieldType.SalesPrice } }
    /**
     * This is true when every field is a Products field, and also when fields is empty.
     */
    val hideProducts by lazy { fields.none { it.type != ProductFieldType.Products } }
}
