/*
 * Request data for bookmarking an index within an addition of a paper's issue.
 */
package com.zenmefen.edergi.data.model.request.account

import java.util.Date

data class CreateAdditionBookmarkRequest(val issueId: String, val index: Int, val paperId: String, val additionId: String, val issueDate: Date)
