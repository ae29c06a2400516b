/*
 * Saves one search history record through the repository's local data source on insert.
 */
package app.sync

import com.zenmefen.edergi.data.model.entity.search.SearchHistory

class SearchRecordInsert(
    private val repository: SearchRepository,
    private val history: SearchHistory
) {
    suspend fun insert() {
        repository.localDataSource.insertRecord(history)
    }
}
