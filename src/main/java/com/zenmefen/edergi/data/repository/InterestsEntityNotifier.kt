/*
 * Wraps an interest category list with its callback so that invoking this suspend function of a
 * scope delivers the list.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import kotlinx.coroutines.CoroutineScope

private class InterestsEntityNotifier(
    private val onResult: (List<InterestCategory>?) -> Unit,
    private val entity: List<InterestCategory>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(entity)
    }
}
