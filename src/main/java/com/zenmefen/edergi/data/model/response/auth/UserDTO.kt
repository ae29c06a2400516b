/*
 * Describes a user where only id is required; hasTransaction and hasPromotion are var, so they can
 * be changed after construction.
 */
package com.zenmefen.edergi.data.model.response.auth

data class UserDTO(
    val id: String,
    val mobile: String?,
    val email: String?,
    val isCorporate: Boolean?,
    var hasTransaction: Boolean?,
    val isBundle: Boolean?,
    val subscribed: Boolean?,
    val guest: Boolean?,
    var hasPromotion: Boolean?
)
