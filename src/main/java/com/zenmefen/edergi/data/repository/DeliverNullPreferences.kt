/*
 * Calls the preferences callback with null, so the receiver has to handle the missing-value case.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.AccountPreferences

internal class DeliverNullPreferences(private val callback: (AccountPreferences?) -> Unit) {
    suspend operator fun invoke() {
        callback(null)
    }
}
