package com.zenmefen.edergi.data.model.response.transaction

import java.util.Date

/**
 * The record the server keeps for a submitted transaction.
 */
data class TransactionRecordDTO(
    val transactionId: String,
    val originalTransactionId: String?,
    val transactionDate: Date,
    val userId: String,
)
