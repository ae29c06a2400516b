/*
 * Submits single or bulk transactions through TransactionApi, wrapping each call in the inherited
 * getResult; Gson is passed only to BaseRemoteDataSource.
 */
package com.zenmefen.edergi.data.datasource.remote

import com.zenmefen.edergi.data.datasource.BaseRemoteDataSource
import com.zenmefen.edergi.data.model.request.transaction.SubmitTransactionBulkRequest
import com.zenmefen.edergi.data.model.request.transaction.SubmitTransactionRequest
import com.google.gson.Gson
import transaction.api.TransactionApi

class TransactionRemoteDataSource(
    private val service: TransactionApi,
    gson: Gson
) : BaseRemoteDataSource(gson), TransactionRemoteDataSourceInterface {

    override suspend fun submitTransaction(request: SubmitTransactionRequest) =
        getResult { service.submitTransaction(request) }

    /**
     * Calls the API's submitTransactionsBulk, whose name differs from this method's, so a search
     * by one name won't find the other.
     */
    override suspend fun submitTransactionBulk(request: SubmitTransactionBulkRequest) =
        getResult { service.submitTransactionsBulk(request) }

}
