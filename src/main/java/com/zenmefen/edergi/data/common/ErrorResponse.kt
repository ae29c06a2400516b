/*
 * Gson model for the server's JSON error body, read by the error-body parsing extension.
 */
package com.zenmefen.edergi.data.common

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("showMessage")
    val showMessage: Boolean
)
