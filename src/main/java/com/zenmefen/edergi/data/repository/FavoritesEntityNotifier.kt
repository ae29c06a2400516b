/*
 * Stores an issue favorite list and passes that same list to onResult when invoked as a suspend
 * function.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import kotlinx.coroutines.CoroutineScope

private class FavoritesEntityNotifier(
    private val onResult: (List<IssueFavorite>?) -> Unit,
    private val entity: List<IssueFavorite>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(entity)
    }
}
