/*
 * Keeps an in-memory table of restricted parameters per event name, filled from fetched settings
 * JSON and read by parameter lookups. loadRestrictiveEvents rebuilds both the event list and the
 * process-event name set while holding the list's lock. getRestrictiveParam scans a copy of the
 * list, so it returns null before any successful load. Both methods do nothing when ErrorLogger
 * reports this object as disabled.
 */
package app.analytics3

import com.facebook.c_2
import app.errors.ErrorLogger
import app.settings.ReportSettings
import app.settings.SettingsFetcher
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject

object RestrictiveParamsManager {
    var initialized = false

    /**
     * Guarded by synchronizing on the list itself; readers copy it under that lock rather than
     * iterating it directly.
     */
    val restrictiveEvents = ArrayList<RestrictiveEvent>()

    /**
     * Copy-on-write set, so it can be iterated without the lock even while a load clears and
     * refills it.
     */
    val processEventNames = CopyOnWriteArraySet<String>()

    fun getRestrictiveParam(eventName: String?, paramKey: String?): String? {
        if (ErrorLogger.isDisabled(this)) {
            return null
        }
        try {
            var restrictiveEventCopy: ArrayList<RestrictiveEvent> = synchronized(restrictiveEvents) {
                ArrayList(
                        RestrictiveParamsManager.restrictiveEvents
                )
            }
            for (restrictiveEvent in restrictiveEventCopy) {
                if (restrictiveEvent == null || eventName != restrictiveEvent.eventName) {
                    continue
                }
                for (key in restrictiveEvent.restrictiveParams.keys) {
                    if (paramKey == key) {
                        return restrictiveEvent.restrictiveParams[key]
                    }
                }
            }
        } catch (e: Exception) {
        } catch (e: Throwable) {
            ErrorLogger.logError(this, e)
        }
        return null
    }

    class RestrictiveEvent(var eventName: String, var restrictiveParams: HashMap<String, String>)

    fun loadRestrictiveEvents() {
        if (ErrorLogger.isDisabled(this)) {
            return
        }
        try {
            val response = SettingsFetcher.fetchSettings(c_2.b(), false)
            if (response == null) {
                return
            }
            val jsonString = response.body
            if (jsonString == null || jsonString.isEmpty()) {
                return
            }
            val json = JSONObject(jsonString)
            // Clearing and refilling inside one lock means a lookup copies either the old table or
            // the new one. Each top-level key is an event name. Only events with a
            // restrictive_param object are listed, while a process_event_name entry alone adds the
            // key to processEventNames.
            synchronized(restrictiveEvents) {
                restrictiveEvents.clear()
                processEventNames.clear()
                val keys = json.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val restrictiveParamsJSON = json.getJSONObject(key)
                    if (restrictiveParamsJSON == null) {
                        continue
                    }
                    val restrictiveParams = restrictiveParamsJSON.optJSONObject("restrictive_param")
                    val restrictiveParamToPopulate = HashMap<String, String>()
                    val restrictiveEvent = RestrictiveEvent(key, restrictiveParamToPopulate)
                    if (restrictiveParams != null) {
                        restrictiveEvent.restrictiveParams = ReportSettings.parseRestrictiveParams(restrictiveParams)
                        restrictiveEvents.add(restrictiveEvent)
                    }
                    if (restrictiveParamsJSON.has("process_event_name")) {
                        processEventNames.add(key)
                    }
                }
            }
        } catch (e: Exception) {
        } catch (e: Throwable) {
            ErrorLogger.logError(this, e)
        }
    }

}
