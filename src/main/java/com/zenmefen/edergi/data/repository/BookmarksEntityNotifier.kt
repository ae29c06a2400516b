/*
 * Wraps a bookmark list and an onResult callback as a suspend function of a scope; invoking it
 * delivers the list.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.Bookmark
import kotlinx.coroutines.CoroutineScope

private class BookmarksEntityNotifier(
    private val onResult: (List<Bookmark>?) -> Unit,
    private val entity: List<Bookmark>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(entity)
    }
}
