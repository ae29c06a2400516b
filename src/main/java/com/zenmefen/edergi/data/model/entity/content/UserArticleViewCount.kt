/*
 * Pairs an article id with a user id that may be null.
 */
package com.zenmefen.edergi.data.model.entity.content

data class UserArticleViewCount(
    val id: String,
    val userId: String?
)
