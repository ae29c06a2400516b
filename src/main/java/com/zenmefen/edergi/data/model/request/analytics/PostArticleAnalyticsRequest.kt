/*
 * Batches article view items into a single request body as one list.
 */
package com.zenmefen.edergi.data.model.request.analytics

data class PostArticleAnalyticsRequest(val analytics: List<ArticleAnalyticsRequestItem>)
