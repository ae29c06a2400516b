/*
 * Scans a story's JSON text for @{p_...} placeholders, groups the recognised ones by the segment
 * after p_, and types each one by its name suffix. findPlaceholders finds each placeholder,
 * creates the key's list on first sight, and asks parseField to classify the full name. parseField
 * tests the patterns in a fixed order and returns null for a name that none of them matches in
 * full.
 */
package app.product

import org.json.JSONObject

internal class ProductTemplateParser {
    /**
     * Group 1 is the whole name between @{ and the first }, starting with p_. Group 2 is the
     * segment right after p_, which is used as the grouping key.
     */
    private val placeholderRegex = "@\\{(p_([:alnum:]+).+?)\\}".toRegex()

    private val titleRegex = "p_[:alnum:]+_title".toRegex()
    private val imageRegex = "p_[:alnum:]+_image_(\\d+)".toRegex()
    private val ctaRegex = "p_[:alnum:]+_cta".toRegex()
    private val descRegex = "p_[:alnum:]+_desc".toRegex()
    private val priceRegex = "p_[:alnum:]+_price".toRegex()
    private val salesPriceRegex = "p_[:alnum:]+_s_price".toRegex()
    private val discountRegex = "p_[:alnum:]+_discount".toRegex()
    private val ctaTextRegex = "p_[:alnum:]+_cta_text".toRegex()
    private val productsRegex = "p_[:alnum:]+_products".toRegex()
    private val productGroupIdRegex = "p_[:alnum:]+_pgid".toRegex()
    private val productIdRegex = "p_[:alnum:]+_pid".toRegex()

    /**
     * Each pattern must match the whole name, so a name ending in _cta_text is not taken as CTA,
     * and one ending in _s_price is not taken as price.
     */
    private fun parseField(value: String): ProductField? {
        if (value.matches(titleRegex)) {
            return ProductField(value, ProductFieldType.Title)
        } else if (value.matches(imageRegex)) {
            // A digit run too large for Int makes toInt throw, which findPlaceholders turns into
            // an empty map.
            return imageRegex.matchEntire(value)
                ?.groupValues
                ?.let { ImageProductField(value, it[1].toInt()) }
        } else if (value.matches(ctaRegex)) {
            return ProductField(value, ProductFieldType.CTA)
        } else if (value.matches(descRegex)) {
            return ProductField(value, ProductFieldType.Description)
        } else if (value.matches(priceRegex)) {
            return ProductField(value, ProductFieldType.Price)
        } else if (value.matches(salesPriceRegex)) {
            return ProductField(value, ProductFieldType.SalesPrice)
        } else if (value.matches(discountRegex)) {
            return ProductField(value, ProductFieldType.Discount)
        } else if (value.matches(ctaTextRegex)) {
            return ProductField(value, ProductFieldType.CTAText)
        } else if (value.matches(productsRegex)) {
            return ProductsField(value)
        } else if (value.matches(productIdRegex)) {
            return ProductField(value, ProductFieldType.ProductID)
        } else if (value.matches(productGroupIdRegex)) {
            return ProductField(value, ProductFieldType.ProductGroupID)
        }
        return null
    }

    fun findPlaceholders(story: JSONObject): Map<String, List<ProductField>> {
        return try {
            val map: MutableMap<String, ArrayList<ProductField>> = mutableMapOf()

            // The whole story is scanned as text, so placeholders are found at any nesting depth.
            val ss = story.toString()

            placeholderRegex.findAll(ss).iterator().forEach { placeholder ->
                val key = placeholder.groupValues[2]

                // The list is created before the name is checked, so a key whose names are all
                // unrecognised maps to an empty list.
                if (!map.containsKey(key)) {
                    map[key] = arrayListOf()
                }

                val target = placeholder.groupValues[1]
                // Unrecognised names are skipped, and a name seen twice is added twice.
                val field = parseField(target) ?: return@forEach

                map[key]?.add(field)
            }
            map
        } catch (e: Exception) {
            emptyMap()
        }
    }
}
