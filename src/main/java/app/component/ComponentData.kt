package app.component

import kotlinx.serialization.json.JsonElement

/**
 * Extra fields a layer adds to its analytics event (the chosen option, the rating, ...).
 */
class ComponentData(val values: Map<String, JsonElement> = LinkedHashMap())
