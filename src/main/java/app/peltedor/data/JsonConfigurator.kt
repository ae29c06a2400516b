/*
 * Sets JSON decoding to ignore unknown keys instead of throwing.
 */
package app.peltedor.data

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigurator : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
