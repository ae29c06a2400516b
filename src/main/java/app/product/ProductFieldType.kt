/*
 * Kinds of product data that a placeholder field can be filled with.
 */
package app.product

internal enum class ProductFieldType {
    Title,
    Image,
    CTA,
    Description,
    Price,
    SalesPrice,
    Discount,
    CTAText,
    Products,
    ProductID,
    ProductGroupID
}
