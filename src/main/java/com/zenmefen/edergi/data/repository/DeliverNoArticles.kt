/*
 * Reports that no articles exist by passing null, not an empty list.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Article

internal suspend fun deliverNoArticles(onResult: (List<Article>?) -> Unit) {
    onResult(null)
}
