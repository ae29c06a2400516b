/*
 * Contract for storing Transaction records locally; saving comes in a blocking and a suspending
 * form, so code outside coroutines can also write.
 */
package com.zenmefen.edergi.data.service.local.transaction

import com.zenmefen.edergi.data.model.entity.transaction.Transaction

interface TransactionRoomService {



    fun saveTransactionSync(
        transaction: Transaction
    )
    suspend  fun saveTransaction(
        transaction: Transaction
    )

    /**
     * The nullable result means callers must handle an id that yields no transaction.
     */
    suspend fun  getTransaction(
        transactionId: String
    ) : Transaction?

    suspend fun setTransactionRegistered(
        transactionId: String,
        originalTransactionId: String
    )

    fun clearTransaction()

}
