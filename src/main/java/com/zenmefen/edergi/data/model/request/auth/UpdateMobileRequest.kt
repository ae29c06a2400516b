/*
 * Request body that carries the new mobile value and a code, both required.
 */
package com.zenmefen.edergi.data.model.request.auth

data class UpdateMobileRequest (
    val newMobile : String,
    val code : String
)
