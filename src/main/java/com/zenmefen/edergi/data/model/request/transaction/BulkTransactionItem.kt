/*
 * Describes one transaction as an element of a bulk submission.
 */
package com.zenmefen.edergi.data.model.request.transaction

import java.util.Date

data class BulkTransactionItem(
    val transactionId: String,
    val packageType: Int,
    val packageId: String,
    val originalTransactionId: String?,
    val transactionDate: Date,
    var autoRenew: Boolean?,
    val subscriptionId: String,
)
