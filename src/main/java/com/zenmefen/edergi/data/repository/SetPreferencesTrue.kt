/*
 * Invokes the given callback with true and does no other work.
 */
package com.zenmefen.edergi.data.repository

internal suspend fun setPreferencesTrue(callback: (Boolean) -> Unit) {
    callback(true)
}
