/*
 * Declares the Retrofit endpoints for posting transactions, one for a single request that returns
 * the record and one for a bulk request that returns an action result. Both suspend and return the
 * raw Response, so callers check the status and body themselves.
 */
package transaction.api

import com.zenmefen.edergi.data.model.request.transaction.SubmitTransactionBulkRequest
import com.zenmefen.edergi.data.model.request.transaction.SubmitTransactionRequest
import com.zenmefen.edergi.data.model.response.generic.ActionResourceResultDTO
import com.zenmefen.edergi.data.model.response.transaction.TransactionRecordDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TransactionApi {

    @POST("transaction/transaction")
    suspend fun submitTransaction(
        @Body request: SubmitTransactionRequest,
    ): Response<TransactionRecordDTO>

    @POST("transaction/transaction/bulk")
    suspend fun submitTransactionsBulk(
        @Body request: SubmitTransactionBulkRequest,
    ): Response<ActionResourceResultDTO>
}
