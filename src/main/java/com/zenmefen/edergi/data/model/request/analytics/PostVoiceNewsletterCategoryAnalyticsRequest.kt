/*
 * Batches voice newsletter category items into a single request, using the remote entity type
 * directly as the list element.
 */
package com.zenmefen.edergi.data.model.request.analytics

import com.zenmefen.edergi.data.model.entity.voicenewsletter.VoiceNewsletterCategoryAnalyticsRemoteItem

data class PostVoiceNewsletterCategoryAnalyticsRequest(val analytics: List<VoiceNewsletterCategoryAnalyticsRemoteItem>)
