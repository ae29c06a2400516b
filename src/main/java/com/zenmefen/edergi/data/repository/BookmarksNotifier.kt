/*
 * Holds a bookmark list and passes it to onResult, directly in the invoking coroutine, whenever
 * this suspend function runs.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.Bookmark
import kotlinx.coroutines.CoroutineScope

private class BookmarksNotifier(
    private val onResult: (List<Bookmark>?) -> Unit,
    private val bookmarks: List<Bookmark>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(bookmarks)
    }
}
