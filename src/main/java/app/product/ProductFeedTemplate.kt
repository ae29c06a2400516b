/*
 * Pairs a story's JSON with the product placeholder groups found in it.
 */
package app.product

import org.json.JSONObject

internal data class ProductFeedTemplate(
    val placeholders: List<ProductPlaceholder>,
    val storyJSON: JSONObject,
)
