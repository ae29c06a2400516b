/*
 * Pairs an article id with its view count; either may be null.
 */
package com.zenmefen.edergi.data.model.response.content

data class ArticleViewCountDTO(
    val articleId: String?,
    val viewCount: Int?
)
