/*
 * Calls the profile callback with the profile captured at construction, each time the instance is
 * invoked.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.Profile

internal class DeliverFetchedProfile(
    private val callback: (Profile?) -> Unit,
    private val entity: Profile
) {
    suspend operator fun invoke() {
        callback(entity)
    }
}
