/*
 * Search history storage that passes each call straight to SearchRoomService, except insertRecord,
 * which first looks up the record's keyword and stores the record only when that keyword has no
 * entry yet.
 */
package com.zenmefen.edergi.data.datasource.local

import com.zenmefen.edergi.data.model.entity.search.SearchHistory
import com.zenmefen.edergi.data.service.local.search.SearchRoomService

class SearchLocalDataSource(
    private val service: SearchRoomService
): BaseLocalDataSource(), SearchLocalDataSourceInterface {

    override fun clear() {
        service.clear()
    }

    override suspend fun getHistory(): List<SearchHistory> {
        return service.getHistory()
    }

    override suspend fun insertRecord(record: SearchHistory) {
        var doesRecordExists = false
        // A record whose keyword already has an entry is not inserted again, even when its other
        // fields differ.
        if (service.getHistoryByKeyword(keyword = record.keyword).isNotEmpty()) {
            doesRecordExists = true
        }

        if (!doesRecordExists) {
            service.insertRecord(record)
        }
    }

    override fun removeKeyword(keyword: String) {
        service.removeKeyword(keyword)
    }
}
