/*
 * Holds a single transaction for submission.
 */
package com.zenmefen.edergi.data.model.request.transaction

import java.util.Date

data class SubmitTransactionRequest(
    val transactionId: String,
    val originalTransactionId: String?,
    val transactionDate: Date,
    val packageId: String = "618539d9996f5586bb0f3df0"
)
