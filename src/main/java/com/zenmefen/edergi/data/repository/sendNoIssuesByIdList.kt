/*
 * Reports absence by calling the callback with null instead of a list.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Issue

suspend fun sendNoIssuesByIdList(onResult: (List<Issue>?) -> Unit) {
    onResult(null)
}
