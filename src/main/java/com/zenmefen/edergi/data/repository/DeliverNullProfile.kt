/*
 * Invokes the profile callback with null on every call; it holds no other state.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.account.Profile

internal class DeliverNullProfile(private val callback: (Profile?) -> Unit) {
    suspend operator fun invoke() {
        callback(null)
    }
}
