package com.zenmefen.edergi.data.common

import serialization.ProfileKey

/**
 * Shape of an error body parsed by convertBody; only message is read there.
 */
data class ErrorResponse(
    @ProfileKey("code")
    val code: String,
    @ProfileKey("message")
    val message: String,
    @ProfileKey("showMessage")
    val showMessage: Boolean
)
