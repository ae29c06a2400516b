/*
 * Signals no headlines: the callback receives null, not an empty list.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Issue

suspend fun sendNoNewspaperHeadlines(onResult: (List<Issue>?) -> Unit) {
    onResult(null)
}
