/*
 * Groups several transaction items into one request with a restore flag.
 */
package com.zenmefen.edergi.data.model.request.transaction

data class SubmitTransactionBulkRequest(val transactions: List<BulkTransactionItem>, val restore: Boolean)
