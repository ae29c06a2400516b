/*
 * Holds a fixed article list and passes that same list to the callback on each deliver.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Article

class RelatedArticlesListCallback(
    private val callback: (onResult: List<Article>) -> Unit,
    private val metadata: List<Article>,
) {
    fun deliver() {
        callback(metadata)
    }
}
