/*
 * Keeps the article list given at construction and passes it to the callback on each deliver.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Article

class RelatedInterviewsListCallback(
    private val callback: (onResult: List<Article>) -> Unit,
    private val metadata: List<Article>,
) {
    fun deliver() {
        callback(metadata)
    }
}
