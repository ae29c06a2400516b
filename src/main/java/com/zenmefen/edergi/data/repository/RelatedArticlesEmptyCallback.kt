/*
 * Signals no related articles by passing null to the callback on deliver.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Article

class RelatedArticlesEmptyCallback(private val callback: (onResult: List<Article>?) -> Unit) {
    fun deliver() {
        callback(null)
    }
}
