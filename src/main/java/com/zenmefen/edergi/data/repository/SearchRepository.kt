/*
 * Wraps the local search-history source for callers. Reads and inserts run on background
 * coroutines, while clear and removeKeyword call through directly on the caller's thread.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.datasource.local.SearchLocalDataSource
import com.zenmefen.edergi.data.model.entity.search.SearchHistory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SearchRepository @Inject constructor(private val local: SearchLocalDataSource) {

    /**
     * With a null completion, nothing is read. Otherwise local.getHistory runs inside the
     * Main-dispatched child, so the read itself happens on the main thread.
     */
    fun getHistory(completion: ((List<SearchHistory>) -> Unit)? = null) {
        GlobalScope.launch(Dispatchers.IO) {
            completion?.let {
                launch(Dispatchers.Main) {
                    it.invoke(local.getHistory())
                }
            }
        }
    }

    fun clear() = local.clear()

    fun removeKeyword(keyword: String) = local.removeKeyword(keyword)

    fun insert(record: SearchHistory) {
        // Fire-and-forget on the default dispatcher, so callers get no signal when the insert
        // finishes.
        GlobalScope.launch { local.insertRecord(record) }
    }

}
