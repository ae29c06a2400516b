/*
 * Retrofit endpoints for submitting transactions, either one at a time or many in one request.
 */
package com.zenmefen.edergi.data.service.remote.transaction

import com.zenmefen.edergi.data.model.request.transaction.SubmitTransactionBulkRequest
import com.zenmefen.edergi.data.model.request.transaction.SubmitTransactionRequest
import com.zenmefen.edergi.data.model.response.generic.ActionResourceResultDTO
import com.zenmefen.edergi.data.model.response.transaction.TransactionRecordDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TransactionAPIService {
    /**
     * A single submission gets back a TransactionRecordDTO, while the bulk call returns only a
     * generic action result.
     */
    @POST("transaction/transaction")
    suspend fun submitTransaction(
        @Body request: SubmitTransactionRequest
    ): Response<TransactionRecordDTO>

    /**
     * One request carries the whole batch, so the result shows one outcome for all of it, not per
     * transaction.
     */
    @POST("transaction/transaction/bulk")
    suspend fun submitTransactionsBulk(
        @Body request: SubmitTransactionBulkRequest
    ): Response<ActionResourceResultDTO>
}
