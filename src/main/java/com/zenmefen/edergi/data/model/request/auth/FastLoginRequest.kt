/*
 * Carries the mobile number and code used for a fast login.
 */
package com.zenmefen.edergi.data.model.request.auth

data class FastLoginRequest(
    val mobile: String,
    val code: String,
)
