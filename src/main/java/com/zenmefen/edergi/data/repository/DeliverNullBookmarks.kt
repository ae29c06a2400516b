/*
 * Reports no bookmarks by invoking the callback with null rather than with an empty list.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.Bookmark

internal class DeliverNullBookmarks(private val callback: (List<Bookmark>?) -> Unit) {
    suspend operator fun invoke() {
        callback(null)
    }
}
