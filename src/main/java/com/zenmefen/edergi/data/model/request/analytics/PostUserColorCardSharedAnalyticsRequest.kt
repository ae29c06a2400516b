/*
 * Batches color card share items into a single request body as one list.
 */
package com.zenmefen.edergi.data.model.request.analytics

data class PostUserColorCardSharedAnalyticsRequest(val analytics: List<UserColorCardSharedAnalyticsRequestItem>)
