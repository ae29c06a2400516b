/*
 * Reports that no view counts exist by passing null, not an empty list.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.ArticleViewCount

internal suspend fun deliverEmptyArticleViewCounts(onResult: (List<ArticleViewCount>?) -> Unit) {
    onResult(null)
}
