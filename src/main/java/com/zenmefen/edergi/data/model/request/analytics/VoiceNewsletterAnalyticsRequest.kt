/*
 * Holds a batch of voice newsletter listen records as one list.
 */
package com.zenmefen.edergi.data.model.request.analytics

data class VoiceNewsletterAnalyticsRequest(
    val analytics: List<VoiceNewsletterAnalyticsRequestItem>,
)
