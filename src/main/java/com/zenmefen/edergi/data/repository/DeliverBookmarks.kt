/*
 * Holds a bookmark list supplied at construction and hands that same list to the callback whenever
 * the instance is invoked.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.Bookmark

internal class DeliverBookmarks(
    private val callback: (List<Bookmark>?) -> Unit,
    private val bookmarks: List<Bookmark>
) {
    suspend operator fun invoke() {
        callback(bookmarks)
    }
}
