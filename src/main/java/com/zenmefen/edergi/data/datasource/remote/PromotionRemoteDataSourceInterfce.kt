/*
 * Declares the promotion calls: two calls act on one promotion and two list promotions, each
 * returning a nullable payload wrapped in Resource.
 */
package com.zenmefen.edergi.data.datasource.remote

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.request.promotion.ConsumePromotionRequest
import com.zenmefen.edergi.data.model.request.promotion.PromotionCategoryChoiceRequest
import com.zenmefen.edergi.data.model.response.promotion.ConsumedPromotionDTO

interface PromotionRemoteDataSourceInterfce {

    /**
     * Returns the same ConsumedPromotionDTO type as consumePromotion, so callers can handle both
     * responses the same way.
     */
    suspend fun addCategoryChoices(request: PromotionCategoryChoiceRequest): Resource<ConsumedPromotionDTO?>

    suspend fun consumePromotion(request: ConsumePromotionRequest): Resource<ConsumedPromotionDTO?>

    suspend fun getActivePromotions(): Resource<MutableList<ConsumedPromotionDTO>?>

    suspend fun getExpiredPromotions(): Resource<MutableList<ConsumedPromotionDTO>?>
}
