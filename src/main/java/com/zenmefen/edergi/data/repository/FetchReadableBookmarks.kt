/*
 * Looks up the bookmarks for one issue and addition identifier pair in the repository's local
 * store, then passes whatever that lookup returns straight to the callback.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.Bookmark

internal class FetchReadableBookmarks(
    private val callback: (List<Bookmark>?) -> Unit,
    private val repository: AccountRepository,
    private val issueId: String,
    private val additionId: String
) {
    suspend operator fun invoke() {
        val bookmarks = repository.local.getReadableBookmarks(issueId, additionId)
        callback(bookmarks)
    }
}
