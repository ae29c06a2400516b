/*
 * Login request body that pairs mobile with password; both are required.
 */
package com.zenmefen.edergi.data.model.request.auth

data class LoginRequest (
    val mobile : String,
    val password : String,
)
