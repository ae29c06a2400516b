package serialization.json

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The element as the wanted JSON kind, or null when it is another kind.
 */
val JsonElement.jsonPrimitiveOrNull: JsonPrimitive? get() = this as? JsonPrimitive

val JsonElement.jsonObjectOrNull: JsonObject? get() = this as? JsonObject

val JsonElement.jsonArrayOrNull: JsonArray? get() = this as? JsonArray
