/*
 * Declares the transaction submission contract: one record at a time or many in a single request,
 * both wrapped in Resource.
 */
package com.zenmefen.edergi.data.datasource.remote

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.request.transaction.SubmitTransactionBulkRequest
import com.zenmefen.edergi.data.model.request.transaction.SubmitTransactionRequest
import com.zenmefen.edergi.data.model.response.generic.ActionResourceResultDTO
import com.zenmefen.edergi.data.model.response.transaction.TransactionRecordDTO

interface TransactionRemoteDataSourceInterface {

    suspend fun submitTransaction(
        request: SubmitTransactionRequest
    ): Resource<TransactionRecordDTO>

    /**
     * Unlike the single submit, returns only a generic action result, not transaction records.
     */
    suspend fun submitTransactionBulk(
        request: SubmitTransactionBulkRequest
    ): Resource<ActionResourceResultDTO>

}
