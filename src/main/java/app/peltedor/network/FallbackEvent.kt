/*
 * Builds the fallback products request: the product URL with "{token}" replaced by the host's id,
 * tagged as a product fallback update and sent with the host's id as its Authorization header.
 */
package app.peltedor.network

import android.content.Context
import app.peltedor.data.UpdateType
import com.fentavio.peltedor.BaseInit
import com.fentavio.peltedor.data.managers.product.STRProductItem

/**
 * Asks the products API for the products of the host's fallback list.
 */
internal class FallbackEvent(
    context: Context,
    peltedorInit: BaseInit,
    private val products: List<STRProductItem>,
) : ApiRequest(
    context = context,
    peltedorInit = peltedorInit,
    endpoint = peltedorInit.config.network.productUrl.replace("{token}", peltedorInit.peltedorId),
    requestType = UpdateType.ProductFallbackUpdate,
) {
    /**
     * Sends each product's productId, falling back to id when productId is empty, and an empty
     * string when both are missing.
     */
    override fun getParameters(): Map<String, Any> =
        mapOf("products" to products.map { it.productId.ifEmpty { it.id ?: "" } })

    override fun getHeaders(): Map<String, String> = mapOf("Authorization" to peltedorInit.peltedorId)
}
