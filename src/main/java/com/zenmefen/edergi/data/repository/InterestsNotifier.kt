/*
 * Delivers its stored interest categories to onResult when invoked; the callback runs in the
 * calling coroutine rather than the passed scope.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import kotlinx.coroutines.CoroutineScope

private class InterestsNotifier(
    private val onResult: (List<InterestCategory>?) -> Unit,
    private val interests: List<InterestCategory>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(interests)
    }
}
