/*
 * Invokes the given callback with false and does no other work.
 */
package com.zenmefen.edergi.data.repository

internal suspend fun setPreferencesFalse(callback: (Boolean) -> Unit) {
    callback(false)
}
