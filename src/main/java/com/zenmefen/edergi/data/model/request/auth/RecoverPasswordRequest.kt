/*
 * Request body with mobile, code and new password, all non-null strings.
 */
package com.zenmefen.edergi.data.model.request.auth

data class RecoverPasswordRequest (
    val mobile : String,
    val code : String,
    val newPassword : String
)
