/*
 * Passes a list of article view counts to the callback unchanged, without suspending.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.ArticleViewCount

internal suspend fun deliverArticleViewCounts(
    onResult: (List<ArticleViewCount>?) -> Unit,
    entity: List<ArticleViewCount>,
) {
    onResult(entity)
}
