package app.peltedor.data

import app.pinicon.PeltedorGroupItem
import datamanager.DataKey

/**
 * What the feed reads from the data manager: the groups of the last load.
 */
internal class DataCache(private val manager: ReelsDataManager) {
    fun get(key: DataKey): List<PeltedorGroupItem>? = when (key) {
        DataKey.GroupItems -> manager.groupInfo.value?.groups
    }
}
