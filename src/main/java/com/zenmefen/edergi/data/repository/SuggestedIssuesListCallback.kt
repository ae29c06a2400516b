/*
 * Holds the issue list from its constructor and forwards it to the callback on each deliver.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Issue

class SuggestedIssuesListCallback(
    private val callback: (onResult: List<Issue>) -> Unit,
    private val list: List<Issue>,
) {
    fun deliver() {
        callback(list)
    }
}
