/*
 * Reports true to a Boolean callback whenever this suspend function of a scope is invoked.
 */
package com.zenmefen.edergi.data.repository

import kotlinx.coroutines.CoroutineScope

private class FavIssueTrueNotifier(
    private val onResult: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(true)
    }
}
