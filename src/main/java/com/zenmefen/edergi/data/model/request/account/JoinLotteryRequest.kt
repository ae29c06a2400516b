/*
 * Request data holding optional, mutable contact fields: full name, phone number and address.
 */
package com.zenmefen.edergi.data.model.request.account

data class JoinLotteryRequest(
    var fullName: String?,
    var phoneNumber: String?,
    var address: String?
)
