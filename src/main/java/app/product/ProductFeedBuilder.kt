/*
 * Fills product placeholders in story templates with product data and returns one JSON object for
 * each template it could fully fill. Each template's story JSON is edited as a string. For each
 * placeholder group, products from the list are tried in order until one fills all of the group's
 * fields. Groups made only of product-list fields are then filled with several remaining products
 * each. A template is emitted only when every group was filled, and its products are then removed
 * from the caller's mutable list. Products that fail a group are remembered in that group's
 * nonMatchingProducts set.
 */
package app.product

import com.fentavio.peltedor.config.PeltedorProductConfig
import com.fentavio.peltedor.data.managers.product.STRProductItem
import org.json.JSONObject
import kotlin.math.ceil

internal class ProductFeedBuilder {
    /**
     * Must be a PeltedorProductConfig before a template with Price or SalesPrice fields is built.
     * Those branches use config!! and throw if it is null.
     */
    var peltedorConfig: Any? = null

    /**
     * Returns an empty list when no template can be filled, and returns early once productList
     * runs out.
     */
    fun buildFeed(
        storyTemplateList: List<ProductFeedTemplate>,
        productList: MutableList<STRProductItem>
    ): ArrayList<JSONObject> {
        val productFeed = ArrayList<JSONObject>()
        // Templates are handled in order, so earlier templates get first pick of the products.
        storyTemplateList.forEach { template ->
            val usedProductIds = LinkedHashSet<String>()
            // Replacements are made on the JSON text, which is parsed back into a JSONObject only
            // once the template is complete. String.replace changes every occurrence of a
            // placeholder.
            var feedItemJson = template.storyJSON.toString()
            var hasProducts = false
            // Groups made only of product-list fields are set aside here and filled with several
            // products after the single-product groups.
            val shouldHideProductPlaceholders = LinkedHashSet<ProductsField>()
            for (i in 0 until template.placeholders.size) {
                val placeholderSet = template.placeholders[i]
                // Products are tried in list order, and the first one that fills every field of
                // the group wins.
                for (j in 0 until productList.size) {
                    val product = productList[j]
                    // A product already placed in this template, or one that failed this group
                    // before, is not tried again.
                    if (usedProductIds.contains(product.productId) || placeholderSet.nonMatchingProducts.contains(product.productId)) {
                        continue
                    }

                    // The product is marked as non-matching up front. The mark is removed on
                    // success or when the group turns out to be a product-list group, so only real
                    // failures stay recorded.
                    placeholderSet.nonMatchingProducts.add(product.productId)
                    // Replacements go to a copy, so a product that fails partway leaves
                    // feedItemJson untouched.
                    var newFeedItemJson = feedItemJson
                    var matched = true
                    for (k in 0 until placeholderSet.fields.size) {
                        val target = placeholderSet.fields[k]
                        // A non-null peltedorConfig of another type makes this cast throw
                        // ClassCastException.
                        val config = peltedorConfig as PeltedorProductConfig?
                        /*
                            If field is image type, find image id and replace
                         */
                        val data = when (target.type) {
                            // Title and description text go through jsonEscape because they are
                            // inserted inside a JSON string literal.
                            ProductFieldType.Title -> newFeedItemJson.replace(
                                "@{${target.field}}",
                                jsonEscape(product.title)
                            )

                            ProductFieldType.Image -> {
                                if (target !is ImageProductField) {
                                    null
                                } else {
                                    // Image ids are one-based, so image_1 takes the first URL. An
                                    // id of 0, or one past the end of the list, gives null and
                                    // rejects the product.
                                    product.imageUrls
                                        ?.getOrNull(target.id - 1)
                                        ?.let { newFeedItemJson.replace("@{${target.field}}", it) }
                                }
                            }

                            ProductFieldType.CTA -> newFeedItemJson.replace(
                                "@{${target.field}}",
                                product.url
                            )

                            ProductFieldType.Description -> {
                                product.desc?.let { desc ->
                                    newFeedItemJson.replace("@{${target.field}}", jsonEscape(desc))
                                }
                            }

                            ProductFieldType.Price -> {
                                // When the group also has a sales-price field, this field shows
                                // the regular price. Otherwise the formatted sales price is used,
                                // with the regular price as the fallback when that formatting
                                // yields null.
                                val priceTag = if (placeholderSet.hasSalesPrice) {
                                    val priceTag = config!!.priceFormatter?.formatCurrency(
                                        product.currency,
                                        product.price
                                    )
                                    priceTag
                                } else {
                                    // if there is s_price replace, else price
                                    config!!.priceFormatter?.formatCurrency(
                                        product.currency,
                                        product.salesPrice
                                    ) ?: config.priceFormatter?.formatCurrency(
                                        product.currency,
                                        product.price
                                    )
                                }

                                // A missing formatter or a null formatted string rejects the
                                // product.
                                priceTag?.let { s ->
                                    newFeedItemJson.replace("@{${target.field}}", s)
                                }
                            }

                            ProductFieldType.SalesPrice -> {
                                val salesPrice = product.salesPrice
                                if (salesPrice == null) {
                                    null
                                } else {
                                    config!!.priceFormatter?.formatCurrency(
                                        product.currency,
                                        salesPrice
                                    )?.let { s ->
                                        newFeedItemJson.replace("@{${target.field}}", s)
                                    }
                                }
                            }

                            ProductFieldType.Discount -> {
                                val salesPrice = product.salesPrice
                                // A discount needs a sales price strictly below the price. For
                                // example, price 30 and sales price 20 give ceil(10 / 30 * 100) =
                                // ceil(33.33) = 34, written as 34%.
                                if (salesPrice == null || salesPrice >= product.price) {
                                    null
                                } else {
                                    val discount =
                                        ceil(((product.price - salesPrice) / product.price) * 100).toInt()
                                    newFeedItemJson.replace("@{${target.field}}", "$discount%")
                                }
                            }

                            ProductFieldType.CTAText -> {
                                product.ctaText?.let { s ->
                                    newFeedItemJson.replace("@{${target.field}}", s)
                                }
                            }

                            ProductFieldType.Products -> {
                                if (target !is ProductsField) {
                                    null
                                } else {
                                    // A group made only of product-list fields is not filled here.
                                    // The field is queued for the later multi-product pass, the
                                    // non-match mark is undone, and the product counts as
                                    // unmatched, so this loop places no product in the group.
                                    if (placeholderSet.hideProducts) {
                                        shouldHideProductPlaceholders.add(target)
                                        placeholderSet.nonMatchingProducts.remove(product.productId)
                                        matched = false
                                        break
                                    } else {
                                        // The quotes around the placeholder are replaced too,
                                        // which turns the JSON string into an array holding this
                                        // product's key.
                                        newFeedItemJson.replace(
                                            "\"@{${target.field}}\"",
                                            "[" + productKey(product) + "]"
                                        )
                                    }
                                }
                            }

                            ProductFieldType.ProductID -> {
                                newFeedItemJson.replace("@{${target.field}}", product.productId)
                            }

                            ProductFieldType.ProductGroupID -> {
                                newFeedItemJson.replace("@{${target.field}}", product.productGroupId)
                            }
                        }

                        // A field this product cannot fill rejects it for this group. The product
                        // stays in nonMatchingProducts, and the next product is tried.
                        if (data == null) {
                            matched = data != null
                            break
                        } else {
                            newFeedItemJson = data
                        }
                    }
                    // every field was filled from this product
                    if (matched) {
                        // On success, the filled text is kept and the product is reserved for this
                        // template before the next group is handled.
                        placeholderSet.nonMatchingProducts.remove(product.productId)
                        feedItemJson = newFeedItemJson
                        usedProductIds.add(product.productId)
                        break
                    }
                }
            }
            // The template counts as filled when every group except the product-list groups got
            // one product. For example, 3 groups with 1 of them product-list only and 2 products
            // placed gives 3 - 1 == 2.
            hasProducts = template.placeholders.size - shouldHideProductPlaceholders.size == usedProductIds.size
            if (hasProducts) {
                val shouldHideProductPlaceholdersList =
                    shouldHideProductPlaceholders.toList()
                // This is nullable so that an unfilled product-list group can drop the whole
                // template below.
                var newFeedItemJson: String? = feedItemJson
                val remainNeededCount =
                    LinkedHashMap<ProductsField, Boolean>()
                for (m in 0 until shouldHideProductPlaceholdersList.size) {
                    val shouldHideProductPlaceholder = shouldHideProductPlaceholdersList[m]
                    remainNeededCount[shouldHideProductPlaceholder] = false
                    // The first list keeps product keys in order for the array text. The set
                    // counts distinct ids against the minimum and maximum.
                    val usedProductIds2 = ArrayList<String>()
                    val usedProductIds3 = LinkedHashSet<String>()

                    for (n in 0 until productList.size) {
                        val product2 = productList[n]
                        if (!usedProductIds.contains(product2.productId)) {
                            // Only unused products with at least one image URL count toward a
                            // product-list group.
                            if (product2.imageUrls.isNullOrEmpty()) {
                                continue
                            }
                            usedProductIds2.add(productKey(product2))
                            usedProductIds3.add(product2.productId)
                            // Reaching maxProductCount fills the group at once. With the default
                            // maximum of 5, the fifth eligible product triggers the replacement.
                            if (usedProductIds3.size == shouldHideProductPlaceholder.maxProductCount) {
                                // replace and break
                                newFeedItemJson = newFeedItemJson?.replace(
                                    "\"@{${shouldHideProductPlaceholder.field}}\"",
                                    "[" + usedProductIds2.joinToString(",") + "]"
                                )
                                remainNeededCount[shouldHideProductPlaceholder] = true
                                // Reserving these ids keeps later product-list groups from reusing
                                // them.
                                usedProductIds.addAll(usedProductIds3)
                                break
                            } else if (n == productList.size - 1) {
                                // At the last product in the list, the group is filled only if at
                                // least minProductCount products were collected. Either way, the
                                // scan ends.
                                if (shouldHideProductPlaceholder.minProductCount <= usedProductIds3.size) {
                                    newFeedItemJson = newFeedItemJson?.replace(
                                        "\"@{${shouldHideProductPlaceholder.field}}\"",
                                        "[" + usedProductIds2.joinToString(",") + "]"
                                    )
                                    remainNeededCount[shouldHideProductPlaceholder] = true
                                    usedProductIds.addAll(usedProductIds3)
                                }
                                break
                            }
                        }
                    }
                    // The last product may have been skipped, so the minimum is checked here too.
                    if (remainNeededCount[shouldHideProductPlaceholder] == false &&
                        usedProductIds3.isNotEmpty() &&
                        shouldHideProductPlaceholder.minProductCount <= usedProductIds3.size
                    ) {
                        newFeedItemJson = newFeedItemJson?.replace(
                            "\"@{${shouldHideProductPlaceholder.field}}\"",
                            "[" + usedProductIds2.joinToString(",") + "]"
                        )
                        remainNeededCount[shouldHideProductPlaceholder] = true
                        usedProductIds.addAll(usedProductIds3)
                    }
                }
                // Any product-list group left unfilled drops the template, and none of its
                // products are removed from productList.
                if (remainNeededCount.values.contains(false)) {
                    newFeedItemJson = null
                }
                if (newFeedItemJson != null) {
                    productFeed.add(JSONObject(newFeedItemJson))
                    // Products placed in the emitted template are removed from the caller's list,
                    // so later templates and later calls cannot reuse them.
                    productList.removeAll { usedProductIds.contains(it.productId) }
                    // early stop
                    if (productList.isEmpty()) {
                        return productFeed
                    }
                }
            }
        }
        return productFeed
    }

    companion object {
        private fun productKey(product: STRProductItem): String {
            // Builds one array entry as a JSON object string, for example
            // {"product_group_id":"g1","product_id":"p1"}.
            return "{\"product_group_id\":\"${product.productGroupId}\",\"product_id\":\"${product.productId}\"}"
        }

        /**
         * Escapes text for use inside an existing JSON string. JSONObject.quote adds escapes and
         * surrounding quotes, and the substring drops the quotes, so He said "hi" becomes He said
         * \"hi\".
         */
        private fun jsonEscape(text: String): String {
            val quoted = JSONObject.quote(text)
            return quoted.substring(1, quoted.length - 1)
        }
    }
}
