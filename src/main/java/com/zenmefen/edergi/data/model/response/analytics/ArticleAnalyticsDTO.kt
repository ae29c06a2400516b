/*
 * Response model pairing an article id with a non-null integer view count.
 */
package com.zenmefen.edergi.data.model.response.analytics

data class ArticleAnalyticsDTO(
    val articleId: String,
    val viewCount: Int,
)
