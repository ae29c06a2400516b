/*
 * Carries a mobile number and code for a bundle check.
 */
package com.zenmefen.edergi.data.model.request.auth

data class CheckBundleRequest(
    val mobile: String,
    val code: String,
)
