/*
 * Request data naming an issue's addition, its paper and the issue date.
 */
package com.zenmefen.edergi.data.model.request.account

import java.util.Date

data class FavAdditionRequest(val issueId: String, val paperId: String, val additionId: String, val issueDate: Date)
