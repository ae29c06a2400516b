/*
 * Turns an ad configuration's layer JSON elements into decoded layer items and attaches the ad
 * view to every decoded ad layer. An ad placeholder is filled from custom data before decoding.
 * The shared lazy parser is built on first use and ignores unknown keys, so layer JSON may carry
 * extra fields. Malformed JSON makes the call throw rather than skip the layer.
 */
package app.ad

import app.pinicon.AdConfig
import app.pinicon.AdLayerData
import app.pinicon.PeltedorLayerItem
import com.fentavio.peltedor.ad.PeltedorAdView
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

internal object AdGroupBuilder {

    val JSON_PARSER by lazy {
        Json(builderAction = JsonConfigLambda.DEFAULT)
    }

    /**
     * The whole match, such as @{ad_title}, is the lookup key, so custom data must be keyed by the
     * full placeholder text and not just title.
     */
    val AD_PLACEHOLDER_REGEX = Regex("@\\{ad_(.+?)\\}")

    fun buildAdGroups(
        adView: PeltedorAdView,
        adLayerItem: AdConfig?,
        customData: Map<String, String>
    ): ArrayList<PeltedorLayerItem> {
        val result = ArrayList<PeltedorLayerItem>()
        val layers = adLayerItem?.layers ?: return result

        layers.forEach { jsonElement ->
            var json = jsonElement.toString()

            var layerItem: PeltedorLayerItem? = null

            // A layer with a placeholder is only kept when custom data fills it.
            val matchResult = AD_PLACEHOLDER_REGEX.find(json)
            if (matchResult != null) {
                val adKey = matchResult.value
                val adKeyValue = customData[adKey]
                if (adKeyValue != null) {
                    json = json.replace(adKey, adKeyValue)
                    layerItem = JSON_PARSER.decode(
                        json,
                        PeltedorLayerItem
                    )
                }
                if (layerItem == null) return@forEach
            }

            if (layerItem == null) {
                layerItem = JSON_PARSER.decode(
                    json,
                    PeltedorLayerItem
                )
            }

            (layerItem?.layerData as? AdLayerData)?.apply {
                this.adView = adView
            }

            if (layerItem == null) return@forEach

            result.add(layerItem)
        }

        return result
    }
}

private fun <T> Json.decode(string: String, deserializer: DeserializationStrategy<T>): T =
    decodeFromString(deserializer, string)
