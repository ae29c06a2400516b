package com.obsalio

import android.content.Context
import androidx.room.Room
import com.obsalio.db.ObsalioDatabase
import com.obsalio.db.RequestEntity
import java.util.concurrent.Executors

/**
 * Keeps storable requests in the SDK's Room database until they complete, so a request survives a
 * restart. Work runs on one background thread in call order, so a request is always saved before
 * it is removed.
 */
class RoomPersistenceAdapter(context: Context) {
    private val executor = Executors.newSingleThreadExecutor()
    private val logger = NMSDKModule.getLogger()
    private val database: ObsalioDatabase by lazy {
        Room.databaseBuilder(context, ObsalioDatabase::class.java, DATABASE_NAME).build()
    }

    /** Reads back every stored request, oldest first; rows that cannot be read are dropped. */
    fun fetchObjects(callback: (List<Any?>?) -> Unit) {
        executor.execute {
            val objects = runCatching {
                database.requestDao().getAll().map { entity ->
                    runCatching {
                        (GsonUtil.getGson().fromJson(entity.json, Class.forName(entity.className)) as RequestBase)
                            .apply { storageKey = entity.key }
                    }.getOrElse {
                        logger.e(it, "Stored request cannot be read.")
                        database.requestDao().delete(entity.key)
                        null
                    }
                }
            }.getOrElse {
                logger.e(it, "Stored requests cannot be read.")
                null
            }
            callback(objects)
        }
    }

    fun saveObject(request: RequestBase) {
        val json = GsonUtil.getGson().toJson(request)
        executor.execute {
            runCatching {
                database.requestDao().insert(
                    RequestEntity(request.storageKey, request.javaClass.name, json, System.currentTimeMillis())
                )
            }.onFailure { logger.e(it, "Request cannot be stored.") }
        }
    }

    fun removeObject(request: RequestBase) {
        executor.execute {
            runCatching { database.requestDao().delete(request.storageKey) }
                .onFailure { logger.e(it, "Stored request cannot be removed.") }
        }
    }

    companion object {
        const val DATABASE_NAME = "obsalio.db"
    }
}
