/*
 * Batches mystery card share items into a single request body as one list.
 */
package com.zenmefen.edergi.data.model.request.analytics

data class PostUserMysterySharedAnalyticsRequest(val analytics: List<UserMysterySharedAnalyticsRequestItem>)
