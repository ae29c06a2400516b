/*
 * Invokes the given callback with a null Profile and does nothing else.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.Profile

internal suspend fun updateProfileWithNull(callback: (Profile?) -> Unit) {
    callback(null)
}
