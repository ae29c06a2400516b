/*
 * Calls the favorites callback with null, not a list, whenever this suspend function is invoked
 * with a scope.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import kotlinx.coroutines.CoroutineScope

private class EmptyFavoritesNotifier(
    private val onResult: (List<IssueFavorite>?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(null)
    }
}
