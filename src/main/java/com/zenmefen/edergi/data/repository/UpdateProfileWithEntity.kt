/*
 * Passes the given Profile entity straight to the callback and does nothing else.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.Profile

internal suspend fun updateProfileWithEntity(callback: (Profile?) -> Unit,
                                             entity: Profile) {
    callback(entity)
}
