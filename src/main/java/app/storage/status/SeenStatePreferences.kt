/*
 * Persists seen stories as true flags in its own preferences file, keyed by group id and story id,
 * plus the segment value when present.
 */
package app.storage.status

import android.content.Context
import app.pinicon.StoryItem
import app.pinicon.PeltedorGroupItem

/**
 * Preferences based seen status persistence client.
 */
class SeenStatePreferences(context: Context) :
    StatusPreferences(context, "stryly-seen-state") {

    /**
     * Stores the seen states of the items seen.
     */
    fun markSeen(list: List<PeltedorGroupItem>?) {
        list?.forEach { peltedorGroupItem: PeltedorGroupItem ->
            val value = peltedorGroupItem.segmentKey.value as String?
            val segmentPostfix = if (value == null) null else "_$value"
            peltedorGroupItem.stories.forEach { story: StoryItem ->
                var key = "${peltedorGroupItem.groupId}_${story.id}"
                if (segmentPostfix != null) {
                    key += segmentPostfix
                }
                val currentSeenState = story.seen
                // Writes only seen stories that are not stored yet; flags are never cleared here.
                if (currentSeenState && !getPreferences().contains(key)) {
                    putValue(true, key)
                }
            }
        }
    }
}
