/*
 * Holds one transaction; only the original id and both flags may be null.
 */
package com.zenmefen.edergi.data.model.entity.transaction

import java.util.Date

data class Transaction(
    var transactionId: String,
    var originalTransactionId: String?,
    var transactionDate: Date,
    var userId: String,
    var registered: Boolean?,
    var autoRenew: Boolean?
)
