/*
 * Request data for bookmarking an index within a paper's issue, with its date.
 */
package com.zenmefen.edergi.data.model.request.account

import java.util.Date

data class CreateBookmarkRequest(val issueId: String, val index: Int, val issueDate: Date, val paperId: String)
