/*
 * Room access to the SearchHistory table: suspending reads of all records or of one keyword, a
 * replacing insert, and blocking deletes by keyword or of the whole table.
 */
package com.zenmefen.edergi.data.service.local.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenmefen.edergi.data.model.entity.search.SearchHistory

@Dao
interface SearchRoomService {

    @Query("select * from SearchHistory")
    suspend fun getHistory(): List<SearchHistory>

    @Query("select * from SearchHistory where keyword = :keyword")
    suspend fun getHistoryByKeyword(keyword: String): List<SearchHistory>

    /**
     * A record whose primary key already exists replaces the old row. The returned value is the
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecord(record: SearchHistory): Long

    @Query("delete from SearchHistory where keyword = :keyword ")
    fun removeKeyword(keyword: String)

    @Query("delete from SearchHistory")
    fun clear()
}
