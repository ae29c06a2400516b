/*
 * Calls the callback with null rather than an article list on each deliver.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Article

class RelatedInterviewsEmptyCallback(private val callback: (onResult: List<Article>?) -> Unit) {
    fun deliver() {
        callback(null)
    }
}
