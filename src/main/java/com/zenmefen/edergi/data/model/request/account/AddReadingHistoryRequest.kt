/*
 * Request body that carries a single issue id, which cannot be null.
 */
package com.zenmefen.edergi.data.model.request.account

data class AddReadingHistoryRequest (
    val issueId : String
)
