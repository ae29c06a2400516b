/*
 * Calls the library status callback with null rather than an empty list, and holds no data.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus

internal class DeliverNullLibraryRecords(private val callback: (List<IssueLibraryStatus>?) -> Unit) {
    suspend operator fun invoke() {
        callback(null)
    }
}
