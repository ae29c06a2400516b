/*
 * Payload pairing agreement HTML with a user's name, surname and transaction id.
 */
package com.zenmefen.edergi.data.model.request.media

data class CreateRemoteSalesAgreementRequest(
    val html: String,
    val userName: String,
    val userSurname: String,
    val transactionId: String,
)
