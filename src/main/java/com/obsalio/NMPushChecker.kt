/*
 * Decides whether a push message object belongs to Obsalio by looking for an "_nm" key.
 * containsObsalioPush first asks isObsalioPush, which reads the message's data map through
 * reflection. Only when that gives no answer does the JSON path run: it parses the serialized
 * message into a map and looks for "_nm" in the map itself or inside a "data" string. If
 * serialization or parsing fails, the provider component's isObsalioRemoteMsg decides, and a
 * missing provider counts as false.
 */
package com.obsalio

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.jvm.JvmStatic

object NMPushChecker {

    @JvmStatic
    fun containsObsalioPush(push: Any): Boolean {
        val gson = GsonUtil.getGson()
        val json = runCatching { gson.toJson(push) }.getOrNull()
        isObsalioPush(push)?.let { return it }
        if (json == null) {
            return Obsalio.nmProviderComponent?.isObsalioRemoteMsg(push) == true
        }
        return runCatching {
            val mapType = object : TypeToken<Map<String, Any?>>() {}.type
            val pushMap: Map<String, Any?>? = gson.fromJson(json, mapType)
            // The FCM check runs first, and isHmsPush runs only when no "_nm" key exists anywhere
            // in the map; any exception it raises falls through to the getOrElse fallback.
            isFcmPush(pushMap) || isHmsPush(pushMap, gson, mapType)
        }.getOrElse { e ->
            NMSDKModule.getLogger().e(e, "Obsalio push check via serialization failed")
            Obsalio.nmProviderComponent?.isObsalioRemoteMsg(push) == true
        }
    }

    // Searches nested maps up to depth 5; a missing map or exceeded depth yields null.
    private fun getValueByAnyMatchingKey(map: Map<*, *>?, key: String, currentDepth: Int): Any? {
        // Depth 0 is the top map. The first match in the map's iteration order wins, and a key
        // that holds null counts as absent.
        if (map == null || currentDepth > 5) return null
        if (map.containsKey(key)) return map.get(key)

        for ((_, value) in map) {
            if (value !is Map<*, *>) continue
            val isFound = getValueByAnyMatchingKey(value, key, currentDepth + 1)
            if (isFound != null) return isFound
        }

        return null
    }

    private fun isFcmPush(pushMap: Map<*, *>?): Boolean {
        val nmKey = "_nm"
        return getValueByAnyMatchingKey(pushMap, nmKey, 0) != null
    }

    private fun isHmsPush(pushMap: Map<*, *>?, gson: Gson, mapType: Type): Boolean {
        val nmKey = "_nm"
        val dataKey = "data"
        val dataString = getValueByAnyMatchingKey(pushMap, dataKey, 0) as? String
        val dataMap: Map<String, Any?> = gson.fromJson(dataString, mapType)
        return dataMap.containsKey(nmKey)
    }

    /**
     * Returns null when neither getData nor getDataOfMap exists or returns a Map, so the caller
     * falls back to inspecting the JSON.
     */
    private fun isObsalioPush(push: Any): Boolean? {
        val pushJson = null
        val dataMap =
            runCatching { push::class.java.getMethod("getData").invoke(push) as? Map<*, *> }
                .getOrDefault(pushJson)
        if (dataMap != null) {
            return dataMap.containsKey("_nm")
        }
        val dataOfMap =
            runCatching { push::class.java.getMethod("getDataOfMap").invoke(push) as? Map<*, *> }
                .getOrDefault(pushJson)
        if (dataOfMap != null) {
            return dataOfMap.containsKey("_nm")
        }
        return null
    }
}
