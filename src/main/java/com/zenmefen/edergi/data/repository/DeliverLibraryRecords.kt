/*
 * Wraps a list of issue library status records and passes it unchanged to the callback when
 * invoked.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus

internal class DeliverLibraryRecords(
    private val callback: (List<IssueLibraryStatus>?) -> Unit,
    private val entity: List<IssueLibraryStatus>
) {
    suspend operator fun invoke() {
        callback(entity)
    }
}
