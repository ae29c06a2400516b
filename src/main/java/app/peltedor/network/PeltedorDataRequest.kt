/*
 * Builds the request for the peltedor data list. The endpoint is the configured list URL with
 * {token} replaced by the peltedor id. The body comes from stored AB values plus audio parameters,
 * and the headers carry the id and the cached ETag. cachedResponse decides whether the earlier
 * response can be reused, and cacheKey ties that response to the labels and custom parameter it
 * was fetched with.
 */
package app.peltedor.network

import android.content.Context
import app.audio.AudioParameters
import app.storage.status.AbSetsPreferences
import app.peltedor.data.InternalData
import app.peltedor.data.UpdateType
import app.util.HexByteFormatter
import app.util.DrawableUtils
import com.fentavio.peltedor.BaseInit

internal class PeltedorDataRequest(
    context: Context,
    peltedorInit: BaseInit,
    cache: InternalData? = null
) : ApiRequest(
    context = context,
    peltedorInit = peltedorInit,
    endpoint = peltedorInit.config.network.listUrl.replace("{token}", peltedorInit.peltedorId),
    requestType = UpdateType.PeltedorData,
    cache = cache
) {
    /**
     * The digest from DrawableUtils.md5Bytes, written as hex, of the sorted label list's text
     * followed by the custom parameter. For example, labels [b, a] with parameter x hash "[a,
     * b]x". Changing either value makes a stored cacheHash stop matching.
     */
    override val cacheKey: String =
        "${peltedorInit.config.labels?.sorted()?.toString() ?: ""}${peltedorInit.config.customParameter ?: ""}".let(DrawableUtils::md5Bytes).joinToString(separator = "") { HexByteFormatter(it) }

    private val storage = lazy { AbSetsPreferences(context) }

    override fun getParameters(): Map<String, Any> {
        // Ab Parameters
        val storedAbData = (storage.value
            .getStoredValue(peltedorInit.peltedorId) as? String)
            ?.split("/")
            ?.mapNotNull { it.split("-").let { set -> if (set.size != 2) null else set[0] to set[1] } }
            ?.toMap(LinkedHashMap())
            ?: LinkedHashMap()
        // Audio parameters
        val audioParameters = AudioParameters.build(
            context = context,
            config = peltedorInit.config,
            map = storedAbData
        )

        return audioParameters
    }

    /**
     * Without a cached ETag, an empty If-None-Match header is sent.
     */
    override fun getHeaders(): Map<String, String> =
        mapOf(
            "Authorization" to peltedorInit.peltedorId,
            "If-None-Match" to (cache?.metaData?.eTag ?: "")
        )

    override val cachedResponse: InternalData?
        get() {
            // Test mode never reuses the cache.
            if (peltedorInit.config.isTestMode) return null

            // The cache counts only if it has metadata, its cacheEndTs lies in the future (a
            // missing value counts as 0, so it is expired), and its cacheHash equals this
            // cacheKey.
            return cache?.takeIf {
                val metaData = cache.metaData
                metaData != null &&
                        System.currentTimeMillis() < (metaData.cacheEndTs ?: 0) &&
                        cacheKey == metaData.cacheHash
            }
        }
}
