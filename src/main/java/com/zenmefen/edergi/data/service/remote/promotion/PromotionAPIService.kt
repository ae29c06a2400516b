/*
 * Retrofit endpoint that consumes a promotion. The request goes out as the POST body, and the
 * server replies with a ConsumedPromotionDTO wrapped in a Response.
 */
package com.zenmefen.edergi.data.service.remote.promotion

import com.zenmefen.edergi.data.model.request.promotion.ConsumePromotionRequest
import com.zenmefen.edergi.data.model.response.promotion.ConsumedPromotionDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PromotionAPIService {

    @POST("promotion/client/promotion/consume")
    suspend fun consumePromotion(
        @Body request: ConsumePromotionRequest
    ): Response<ConsumedPromotionDTO>
}
