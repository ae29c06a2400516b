/*
 * Retrofit interface with one suspending POST that consumes a promotion. Returning the raw
 * Response lets callers check the status before reading the body.
 */
package promotion

import com.zenmefen.edergi.data.model.request.promotion.ConsumePromotionRequest
import com.zenmefen.edergi.data.model.response.promotion.ConsumedPromotionDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PromotionApi {
    @POST("promotion/client/promotion/consume")
    suspend fun consumePromotion(@Body request: ConsumePromotionRequest): Response<ConsumedPromotionDTO>
}
