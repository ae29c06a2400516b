/*
 * Immutable session record; only userId and guest may be null.
 */
package com.zenmefen.edergi.data.model.entity.auth

data class EDSession(
    val id: String,
    val userId: String?,
    val token: String,
    val guest: Boolean?,
    val refreshToken: String,
)
