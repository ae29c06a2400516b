/*
 * Holds a single non-null refresh token string for an auth request.
 */
package com.zenmefen.edergi.data.model.request.auth

data class RefreshTokenRequest(
    val refreshToken: String,
)
