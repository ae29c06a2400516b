/*
 * Mutable user record; every field except id is nullable and can be reassigned.
 */
package com.zenmefen.edergi.data.model.entity.auth

data class User(
    var id: String,
    var mobile: String?,
    var email: String?,
    var hasTransaction: Boolean?,
    var isCorporate: Boolean?,
    var isBundle: Boolean?,
    var subscribed: Boolean?,
    var guest: Boolean?,
    var hasPromotion: Boolean?,
)
