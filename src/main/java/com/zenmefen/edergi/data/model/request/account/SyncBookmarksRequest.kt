/*
 * Request body that wraps a non-null list of CreateBookmarkRequest items.
 */
package com.zenmefen.edergi.data.model.request.account

data class SyncBookmarksRequest (
    val bookmarks : List<CreateBookmarkRequest>
)
