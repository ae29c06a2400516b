/*
 * Json configuration that lets decoding skip keys the target class doesn't declare.
 */
package app.peltedor.data

import kotlinx.serialization.json.JsonBuilder

object JsonOptions : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = true
    }
}
