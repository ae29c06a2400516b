/*
 * Hands the given issue list unchanged to the callback, calling it exactly once.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Issue

suspend fun sendLocalSuggestedIssues(onResult: (List<Issue>) -> Unit, list: List<Issue>) {
    onResult(list)
}
