/*
 * Feedback payload pairing contact details and message text with a numeric type and an issue id.
 */
package com.zenmefen.edergi.data.model.request.feedback

data class SendFeedbackRequest(
    val email: String,
    val phoneNumber: String,
    val type: Int,
    val content: String,
    val issueId: Int,
)
