package app.ad

import kotlinx.serialization.json.JsonBuilder as JsonBuilderScope
import kotlin.jvm.internal.Lambda

/**
 * Builder action for the JSON parser used on ad layers; sets
 * [JsonBuilderScope.ignoreUnknownKeys].
 */
internal class JsonConfigLambda : Lambda<Unit>(1), (JsonBuilderScope) -> Unit {
    override fun invoke(builderScope: JsonBuilderScope) {
        // Unknown keys in layer JSON are skipped instead of failing the decode.
        builderScope.ignoreUnknownKeys = true
    }

    companion object {
        val DEFAULT = JsonConfigLambda()
    }
}
