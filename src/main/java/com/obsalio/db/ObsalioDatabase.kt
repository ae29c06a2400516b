/*
 * Room schema for queued requests: a table keyed by a string, a data-access interface that inserts
 * with replace, deletes by key and lists rows by creation time, and the database class that
 * exposes it.
 */
package com.obsalio.db

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.RoomDatabase

/** A request waiting to be sent: its class and its JSON, in the order it was queued. */
@Entity(tableName = "request")
class RequestEntity(
    @PrimaryKey val key: String,
    val className: String,
    val json: String,
    val createdAt: Long
)

@Dao
interface RequestDao {
    /**
     * A second insert with an existing key replaces the whole row, createdAt included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: RequestEntity)

    @Query("DELETE FROM request WHERE `key` = ?")
    fun delete(key: String)

    @Query("SELECT * FROM request ORDER BY createdAt")
    fun getAll(): List<RequestEntity>
}

@Database(entities = [RequestEntity::class], version = 1, exportSchema = false)
abstract class ObsalioDatabase : RoomDatabase() {
    abstract fun requestDao(): RequestDao
}
