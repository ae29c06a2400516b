package com.zenmefen.edergi.data.model.request.promotion

/**
 * Promotion request whose link is nullable, so a code can be sent alone.
 */
data class ConsumePromotionRequest(
    val code: String,
    val link: String?
)
