/*
 * Carries a list of issue library statuses and passes it, never null, to onResult each time this
 * suspend function runs.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import kotlinx.coroutines.CoroutineScope

private class LibraryRecordsNotifier(
    private val onResult: (List<IssueLibraryStatus>?) -> Unit,
    private val records: List<IssueLibraryStatus>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(records)
    }
}
