package peltedor.ui

import android.content.Context
import kotlin.math.min
import app.pinicon.StoryItem
import app.pinicon.PeltedorLayerItem

/**
 * Tracks which layer items are visible at a given video time and splits the
 * timeline into 100 parts, grouped into sections that are or are not covered by a layer.
 */
class LayerTimeline(context: Context) {

    var items: List<PeltedorLayerItem>? = null
    var activeItems = ArrayList<PeltedorLayerItem>()
    var partsReady: Boolean = false

    lateinit var onMetadataUpdated: (add: List<PeltedorLayerItem>, remove: List<PeltedorLayerItem>) -> Unit
    lateinit var onMetadataPartsReady: (countWithPercentage: List<Pair<Int, Float>>) -> Unit

    /**
     * Returns 0f both when items is null and when no item has this id, so a miss reads the same as
     * the first item.
     */
    fun findItemIndex(id: String): Float {
        return items?.indexOfFirst { it.id == id }?.takeIf { it != -1 }?.toFloat() ?: 0f
    }

    /**
     * An item is visible only when the time is strictly between its start and end. An item with
     * startTimeMs 0 is not visible at time 0. Items are compared with contains, so the diff relies
     * on their equals.
     */
    fun updateActiveItems(videoTimeMs: Long) {
        val itemsShouldBeVisible = ArrayList<PeltedorLayerItem>()
        this.items?.forEach {
            // A missing start or end time leaves that side of the range open
            if ((it.startTimeMs ?: Long.MIN_VALUE) < videoTimeMs && (it.endTimeMs ?: Long.MAX_VALUE) > videoTimeMs) {
                itemsShouldBeVisible.add(it)
            }
        }
        val itemsShouldBeRemoved = ArrayList<PeltedorLayerItem>()
        activeItems.forEach { item ->
            if (!itemsShouldBeVisible.contains(item)) {
                itemsShouldBeRemoved.add(item)
            }
        }
        val itemsShouldBeAdded = ArrayList<PeltedorLayerItem>()
        itemsShouldBeVisible.forEach { item ->
            if (!activeItems.contains(item)) {
                itemsShouldBeAdded.add(item)
            }
        }
        // Replaced before the callback runs, so the callback already sees the new set.
        activeItems = itemsShouldBeVisible
        // The callback fires only on a change, not on every time tick.
        if (itemsShouldBeAdded.isNotEmpty() || itemsShouldBeRemoved.isNotEmpty()) {
            onMetadataUpdated(itemsShouldBeAdded, itemsShouldBeRemoved)
        }
    }

    /**
     * Parts are built once per loaded story item, until loadPeltedorItem clears partsReady.
     * videoDurationMs must be above zero, since the Long division throws on zero.
     */
    fun updatePartsMetadata(currentTimeMs: Long, videoDurationMs: Long) {
        if (!partsReady) {
            items?.let { items ->
                var parts = List(100) { 0 }.toMutableList()
                items.forEach {
                    if (it.startTimeMs != null && it.endTimeMs != null) {
                        // Example: start 2500 and end 5000 in a 10000 ms video give parts 25 to
                        // 50, both ends included. min(99) caps an end at or past the duration to
                        // the last part.
                        val startPart = (it.startTimeMs!! * 100 / videoDurationMs).toInt()
                        val endPart = min(99, (it.endTimeMs!! * 100 / videoDurationMs).toInt())
                        for (i in startPart until endPart + 1) {
                            parts[i] = 1
                        }
                    }
                }
                val sections = mutableListOf<Pair<Int, Float>>()
                var total = 0f
                // Each pass takes the leading run of equal values and drops it. Example: 25 zeros,
                // 26 ones, 49 zeros give (0, 0.25), (1, 0.51), (0, 1.0). The Float is the
                // section's cumulative end fraction, and summing can leave it slightly off 1.0.
                while (parts.size > 0) {
                    val part = mutableListOf<Int>()
                    for (value in parts) {
                        if (value != parts[0]) {
                            break
                        }
                        part.add(value)
                    }
                    val newArray = mutableListOf<Int>()
                    var editStarted = false
                    parts.forEach {
                        if (!editStarted) {
                            if (it == parts[0]) {
                                return@forEach
                            } else {
                                editStarted = true
                                newArray.add(it)
                            }
                        } else {
                            newArray.add(it)
                        }
                    }
                    parts = newArray.toMutableList()
                    sections.add(Pair(part[0], part.size / 100f + total))
                    total += part.size / 100f
                }
                onMetadataPartsReady(sections)
                // Set only when items is non-null, so with no items the parts are tried again on
                // the next call.
                partsReady = true
            }
        }
        // Runs on every call, whether or not parts were built this time.
        updateActiveItems(currentTimeMs)
    }

    /**
     * Stores the non-null layer items from the [StoryItem], resets active state,
     * and computes the initial active items snapshot.
     */
    fun loadPeltedorItem(peltedorItem: StoryItem) {
        partsReady = false
        activeItems = ArrayList()
        items = null
        // items is set only when at least one layer is non-null. Otherwise it stays null and no
        // update runs.
        if (peltedorItem.layers?.items?.isNotEmpty() == true && !peltedorItem.layers?.items?.all { it == null }!!) {
            items = peltedorItem.layers?.items?.filterNotNull()
            // Evaluated at time 0, which shows only items whose start is null or negative.
            updateActiveItems(0)
        }
    }
}
