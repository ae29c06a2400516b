/*
 * Forwards the stored profile to the callback on every invoke, so repeated calls deliver the same
 * object.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.Profile

internal class DeliverProfile(
    private val callback: (Profile?) -> Unit,
    private val profile: Profile
) {
    suspend operator fun invoke() {
        callback(profile)
    }
}
