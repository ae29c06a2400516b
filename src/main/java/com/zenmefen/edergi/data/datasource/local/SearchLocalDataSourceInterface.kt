/*
 * Contract for search history storage; insertRecord and getHistory suspend, while clear and
 * removeKeyword are plain calls.
 */
package com.zenmefen.edergi.data.datasource.local

import com.zenmefen.edergi.data.model.entity.search.SearchHistory

interface SearchLocalDataSourceInterface {
    suspend fun insertRecord(record: SearchHistory)
    suspend fun getHistory(): List<SearchHistory>
    fun clear()
    fun removeKeyword(keyword: String)
}
