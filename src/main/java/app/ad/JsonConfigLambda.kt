package app.ad

import kotlinx.serialization.json.JsonBuilder
import kotlin.jvm.internal.Lambda

/**
 * Builder action for the JSON parser used on ad layers; sets
 * [JsonBuilder.ignoreUnknownKeys].
 */
internal class JsonConfigLambda : Lambda<Unit>(1), (JsonBuilder) -> Unit {
    override fun invoke(builderScope: JsonBuilder) {
        // Unknown keys in layer JSON are skipped instead of failing the decode.
        builderScope.ignoreUnknownKeys = true
    }

    companion object {
        val DEFAULT = JsonConfigLambda()
    }
}
