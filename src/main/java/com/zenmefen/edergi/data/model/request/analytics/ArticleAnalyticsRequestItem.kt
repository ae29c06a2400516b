/*
 * Carries one article view for an analytics upload: when it was viewed, the article id and the
 * article's type, all non-null.
 */
package com.zenmefen.edergi.data.model.request.analytics

import com.zenmefen.edergi.data.model.enums.ArticleType
import java.util.Date

data class ArticleAnalyticsRequestItem(
        val viewDate: Date,
        val articleId: String,
        val type: ArticleType
)
