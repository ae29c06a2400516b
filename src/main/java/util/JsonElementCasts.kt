package util

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import serialization.json.jsonArrayOrNull
import serialization.json.jsonObjectOrNull
import serialization.json.jsonPrimitiveOrNull

/**
 * The element as an object, an array or a primitive; null when it is of another kind.
 */
fun JsonElement.asComponentData(): JsonObject? = jsonObjectOrNull

fun JsonElement.asArray(): JsonArray? = jsonArrayOrNull

fun JsonElement.asElement(): JsonPrimitive? = jsonPrimitiveOrNull
