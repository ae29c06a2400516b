/*
 * Hands the headline issues directly to the callback, exactly once and unmodified.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Issue

suspend fun sendNewspaperHeadlines(onResult: (List<Issue>) -> Unit, headlines: List<Issue>) {
    onResult(headlines)
}
