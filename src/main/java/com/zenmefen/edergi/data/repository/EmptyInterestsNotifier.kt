/*
 * Calls the interests callback with null instead of a category list each time it is invoked with a
 * scope.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import kotlinx.coroutines.CoroutineScope

private class EmptyInterestsNotifier(
    private val onResult: (List<InterestCategory>?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(null)
    }
}
