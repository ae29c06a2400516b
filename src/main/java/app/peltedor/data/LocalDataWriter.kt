/*
 * Persists the in-memory local data only once. It writes the data payload first, then the
 * JSON-encoded metadata, each under a key derived from the peltedor id. Only when both writes
 * succeed does it replace the holder's value with a copy flagged as written, so later calls skip
 * it.
 */
package app.peltedor.data

import app.logging2.PeltedorLog

internal class LocalDataWriter(private val store: ReelsDataManager) {

    suspend fun write() {
        store.localDataHolder.value
            ?.takeIf { !it.hasWritten }
            ?.let { data ->
                val localStorage = store.localStorage
                val peltedorId = store.peltedorInit().peltedorId
                // Missing metadata or an encoding error counts as failure, even though the payload
                // has already been written under the data key.
                val isWritten = if (localStorage.write(LocalDataStorage.dataKey(peltedorId), data.data)) {
                    val metadataJson = data.metaData?.let { metadata ->
                        try {
                            localStorage.json.encodeToString(InternalMetaData.serializer(), metadata)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    if (metadataJson != null) {
                        localStorage.write(LocalDataStorage.metadataKey(peltedorId), metadataJson)
                    } else {
                        false
                    }
                } else {
                    false
                }
                if (isWritten) {
                    PeltedorLog.debug("Successfully write the local data")
                    synchronized(store.localDataHolder) {
                        store.localDataHolder.value = InternalData(data.data, data.source, data.metaData, true)
                    }
                } else {
                    PeltedorLog.error("Failed to write the local data")
                }
            }
    }

}
