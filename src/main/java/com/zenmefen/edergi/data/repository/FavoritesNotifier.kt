/*
 * Holds a list of issue favorites and, when invoked, calls onResult with it directly in the
 * invoking coroutine.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import kotlinx.coroutines.CoroutineScope

private class FavoritesNotifier(
    private val onResult: (List<IssueFavorite>?) -> Unit,
    private val favorites: List<IssueFavorite>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(favorites)
    }
}
