/*
 * Room queries read, insert and delete the City and Document tables, and inserts replace rows with
 * conflicting keys. Two transactional methods swap out a table's whole contents by clearing it and
 * then inserting.
 */
package com.zenmefen.edergi.data.service.local.resource

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.zenmefen.edergi.data.model.entity.resource.City
import com.zenmefen.edergi.data.model.entity.resource.Document

@Dao
interface ResourceRoomService {

    @Query("select * from City")
    suspend fun getCities(): List<City>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCities(cities: List<City>): List<Long>

    @Query("delete from City")
    suspend fun clearCities(): Int

    @Transaction
    suspend fun setCities(cities: List<City>): Boolean {
        clearCities()
        // Returns false only when no row ids come back, as for an empty list, and in that case the
        // table is left empty.
        return insertCities(cities).isNotEmpty()
    }

    @Query("select * from Document")
    suspend fun getDocuments(): List<Document>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDocuments(documents: List<Document>)

    @Query("delete from Document")
    fun clearDocuments()

    @Transaction
    suspend fun updateDocuments(documents: List<Document>) {
        // Clearing first drops any documents that are not in the new list.
        clearDocuments()
        insertDocuments(documents)
    }
}
