/*
 * Routes a finished fetch by its request type. PeltedorData responses are handed to the data
 * manager's response processing. Product fallback responses are decoded into product items only
 * when a peltedorId is set and the product cache is empty. Decoded items are grouped by product
 * group id and stored in the shared product cache together with the current group id, and then
 * repository.fetchProducts(false) runs. Any other request type is ignored.
 */
package app.peltedor.data

import app.logging2.PeltedorLog
import app.pinicon.ProductFallbackData
import app.peltedor.network.FetchResult
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRProductVariant

/**
 * Keeps no state of its own; every read and write goes through the repository it is given.
 */
internal class ProductFallbackHandler(
    private val repository: ReelsDataManager,
) : (FetchResult) -> Unit {
    override fun invoke(networkResponse: FetchResult) {
        PeltedorLog.d { "Network response is ready for processing..." }
        when (networkResponse.requestType) {
            UpdateType.PeltedorData -> repository.processResponse(networkResponse.response, false)
            UpdateType.ProductFallbackUpdate -> {
                val response = networkResponse.response

                PeltedorLog.d { "Starting to process product fallback data..." }

                // An empty peltedorId reports an error and skips all product handling for this
                // response.
                if (repository.peltedorConfig.peltedorId.isEmpty()) {
                    repository
                        .reportError("Please set peltedorId to a valid value. peltedorId is ${repository.peltedorConfig.peltedorId}")
                } else {
                    // When the cache already holds products, the fallback payload is not decoded
                    // and only a product fetch is triggered.
                    if (!repository.productCache.products.value.isNullOrEmpty()) {
                        repository.fetchProducts(false)
                    } else {
                        val productDataJson = response.data
                        // A decoding exception prints its stack trace and yields null, which leads
                        // to the parse-failed error below instead of propagating.
                        val accountProducts = try {
                            repository.jsonFormat.decodeFromString(ProductFallbackData.serializer(), productDataJson)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            null
                        }

                        accountProducts?.also {
                            PeltedorLog.d { "Successfully parsed product fallback data, product count: ${it.products?.size}" }

                            // Stays null when the payload has no product list; the cached map is
                            // then left as it was, yet the group id is still written and the fetch
                            // still runs.
                            val products: MutableMap<String, MutableList<STRProductItem>>? =
                                if (it.products == null) {
                                    null
                                } else {
                                    val tempProducts = mutableListOf<STRProductItem>()
                                    // Missing strings become empty and a missing price becomes 0f,
                                    // while a missing original price stays null and missing
                                    // variants become an empty list; accountId, availability and
                                    // id are assigned after construction.
                                    it.products.forEach { prod ->
                                        val strProd = STRProductItem(
                                            currency = prod.currency,
                                            price = prod.price?.toFloat() ?: 0f,
                                            answer = prod.answer ?: "",
                                            imageUrl = prod.imageUrl ?: "",
                                            question = prod.question ?: "",
                                            productGroupId = prod.productGroupId ?: "",
                                            url = prod.url ?: "",
                                            discount = prod.discount,
                                            originalPrice = prod.originalPrice?.toFloat(),
                                            variants = prod.variants?.map { variant ->
                                                STRProductVariant(
                                                    answer = variant.answer ?: "",
                                                    productGroupId = variant.productGroupId ?: "",
                                                    question = variant.question ?: ""
                                                ).also { strVariant ->
                                                    strVariant.order = variant.order
                                                }
                                            } ?: emptyList(),
                                        ).also { strItem ->
                                            strItem.accountId = prod.accountId
                                            strItem.availability = prod.availability
                                            strItem.id = prod.id
                                        }

                                        // Items keep payload order, and the grouping below keeps
                                        // that order inside each group; items without a group id
                                        // all land in one group.
                                        tempProducts.add(strProd)
                                    }

                                    (tempProducts.groupBy(STRProductItem::productGroupId) as MutableMap<String, MutableList<STRProductItem>>)
                                }

                            repository.productCache.also { accountProductCache ->
                                products?.also { prods ->
                                    accountProductCache.products
                                        .setValue {
                                            // The lambda returns the decoded map without reading
                                            // the earlier cached value.
                                            prods
                                        }
                                }
                                accountProductCache.groupId = repository.productGroupInfo.value?.groupId
                            }

                            repository.fetchProducts(false)
                        } ?: kotlin.run {
                            // Reached only when decoding returned null, because the also block
                            // passes on its non-null receiver.
                            repository.reportError("Peltedor product data parse failed")
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
