/*
 * Forwards articles obtained after a fetch to the callback exactly as given.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Article

internal suspend fun deliverArticlesAfterFetch(
    onResult: (List<Article>) -> Unit,
    articles: List<Article>,
) {
    onResult(articles)
}
