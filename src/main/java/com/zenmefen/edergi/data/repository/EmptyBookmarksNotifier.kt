/*
 * Invoked with any coroutine scope, it always reports null, not a bookmark list, to onResult.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.Bookmark
import kotlinx.coroutines.CoroutineScope

private class EmptyBookmarksNotifier(private val onResult: (List<Bookmark>?) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(null)
    }
}
