/*
 * Request data naming an issue, its paper and its date.
 */
package com.zenmefen.edergi.data.model.request.account

import java.util.Date

data class FavIssueRequest(val issueId: String, val paperId: String, val issueDate: Date)
