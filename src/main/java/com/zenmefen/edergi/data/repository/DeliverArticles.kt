/*
 * Passes the given articles straight to the callback, unchanged and without suspending.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Article

internal suspend fun deliverArticles(
    onResult: (List<Article>) -> Unit,
    articles: List<Article>,
) {
    onResult(articles)
}
