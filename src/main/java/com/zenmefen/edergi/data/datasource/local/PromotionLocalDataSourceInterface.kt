/*
 * Contract for the consumed-promotion store: add or update one promotion, replace the list, clear
 * it, and read it back either suspended or synchronously.
 */
package com.zenmefen.edergi.data.datasource.local

import com.zenmefen.edergi.data.model.entity.promotion.ConsumedPromotion

interface PromotionLocalDataSourceInterface {
    suspend fun addUpdateConsumedPromotion(promotion: ConsumedPromotion)

    suspend fun setConsumedPromotions(promotions: List<ConsumedPromotion>)

    suspend fun clear()

    suspend fun getConsumedPromotions(): List<ConsumedPromotion>

    fun getLocalConsumedPromotionsSync(): List<ConsumedPromotion>

}
