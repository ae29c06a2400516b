/*
 * Converts consumed-promotion responses into entities, either as a whole list or one at a time
 * from the same DTO type.
 */
package com.zenmefen.edergi.data.mapper

import com.zenmefen.edergi.data.model.entity.promotion.ConsumedPromotion
import com.zenmefen.edergi.data.model.response.promotion.ConsumedPromotionDTO

internal interface PromotionMapper {

    fun consumedPromotions(dto: List<ConsumedPromotionDTO>): List<ConsumedPromotion>

    fun consumedPromotion(dto: ConsumedPromotionDTO): ConsumedPromotion
}
