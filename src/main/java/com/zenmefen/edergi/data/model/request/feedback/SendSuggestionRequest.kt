/*
 * Carries a suggestion's email, numeric type, text and the issue id it concerns.
 */
package com.zenmefen.edergi.data.model.request.feedback

data class SendSuggestionRequest(
    val email: String,
    val type: Int,
    val content: String,
    val issueId: Int
)
