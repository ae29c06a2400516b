/*
 * Passes the preferences entity given at construction to the callback on each invoke, always as a
 * non-null value.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.AccountPreferences

internal class DeliverFetchedPreferences(
    private val callback: (AccountPreferences?) -> Unit,
    private val entity: AccountPreferences
) {
    suspend operator fun invoke() {
        callback(entity)
    }
}
