/*
 * Defines the single promotion-consumption operation PromotionRemoteDataSource implements,
 * returning a Resource that may hold a null ConsumedPromotionDTO.
 */
package com.zenmefen.edergi.data.datasource.remote

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.request.promotion.ConsumePromotionRequest
import com.zenmefen.edergi.data.model.response.promotion.ConsumedPromotionDTO

interface PromotionRemoteDataSourceInterface {

    suspend fun consumePromotion(request: ConsumePromotionRequest):Resource<ConsumedPromotionDTO?>

}
