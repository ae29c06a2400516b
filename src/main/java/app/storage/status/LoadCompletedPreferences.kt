package app.storage.status

import android.content.Context
import app.peltedor.data.UpdateType
import app.util.DateUtils

class LoadCompletedPreferences(context: Context) :
    StatusPreferences(context, "stryly-load-completed-event") {

    /**
     * Stores the display timestamp for the given request type and token.
     *
     * @param timestamp display timestamp
     * @param requestType source request type
     * @param token relevant token
     */
    fun saveLoadCompleted(timestamp: Long?, requestType: UpdateType, token: String) {
        // The key is "<request type name>|<token>", e.g. "X|abc". A null timestamp stores nothing
        // because putValue ignores null.
        putValue(timestamp, "${requestType.name}|$token")
    }

    /**
     * Matches parameters with the related stored display timestamp and checks
     * whether it's on the same day.
     *
     * @param requestType source request type
     * @param token relevant token
     */
    fun isLoadCompleted(requestType: UpdateType, token: String): Boolean {
        // A missing value or one that is not a Long counts as not loaded.
        val displayTimestamp =
            getStoredValue("${requestType.name}|$token") as? Long
                ?: return false

        // Only a timestamp from the same day counts. Older entries stay stored but read as false.
        return DateUtils.isSameDay(displayTimestamp)
    }
}
