/*
 * Base placeholder field that holds a placeholder name and the kind of product data it takes.
 */
package app.product

internal open class ProductField(open val field: String, val type: ProductFieldType)
