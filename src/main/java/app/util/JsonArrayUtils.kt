package app.util

import org.json.JSONArray
import org.json.JSONObject

/**
 * Iterates over JSONArray and returns JSONObject elements
 * @return Iterator<JSONObject> Iterator of JSONObject elements
 */
internal fun JSONArray.iterateJsonObjects(): Iterator<JSONObject> {
    // Elements that are not JSONObjects, such as numbers, strings or nested arrays, are skipped,
    // and indexes are read lazily during iteration.
    return (0 until length())
        .asSequence()
        .mapNotNull { index ->
            when (val element = get(index)) {
                is JSONObject -> element
                else -> null
            }
        }
        .iterator()
}
