package app.pinicon

import com.fentavio.peltedor.ad.PeltedorAdView
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

/**
 * Where ads go among the groups: the first after [offset] groups from the opened one, then every
 * [interval] groups, at most [limit] ads; [layers] are the ad story's layers, with "@{ad_...}"
 * fields the ad fills.
 */
@Serializable
class AdConfig(
    val offset: Int? = null,
    val interval: Int? = null,
    val limit: Int? = null,
    val layers: JsonArray? = null,
)

/**
 * A layer that shows the host's ad view.
 */
class AdLayerData : PeltedorLayerContent() {
    var adView: PeltedorAdView? = null
}
