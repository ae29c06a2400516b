/*
 * Stores an issue list and gives that same list to the callback whenever deliver is called.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Issue

class SuggestedIssuesEntityCallback(
    private val callback: (onResult: List<Issue>) -> Unit,
    private val entity: List<Issue>,
) {
    fun deliver() {
        callback(entity)
    }
}
