/*
 * Passes null in place of an issue list to the callback on deliver.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Issue

class SuggestedIssuesEmptyCallback(private val callback: (onResult: List<Issue>?) -> Unit) {
    fun deliver() {
        callback(null)
    }
}
