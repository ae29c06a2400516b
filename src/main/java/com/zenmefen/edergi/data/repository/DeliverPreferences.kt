/*
 * Holds one preferences object and forwards it to the callback on each invoke, without changing
 * it.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.AccountPreferences

internal class DeliverPreferences(
    private val callback: (AccountPreferences?) -> Unit,
    private val preferences: AccountPreferences
) {
    suspend operator fun invoke() {
        callback(preferences)
    }
}
