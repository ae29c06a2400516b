/*
 * Request body with new password, code and mobile; all three are non-null strings.
 */
package com.zenmefen.edergi.data.model.request.auth

data class UpdatePasswordRequest (
    val newPassword : String,
    val code : String,
    val mobile : String
)
