/*
 * Forwards consumed-promotion reads, writes and clearing to a PromotionRoomService, without
 * changing any argument or result.
 */
package com.zenmefen.edergi.data.datasource.local

import com.zenmefen.edergi.data.model.entity.promotion.ConsumedPromotion
import com.zenmefen.edergi.data.service.local.promotion.PromotionRoomService

class PromotionLocalDataSource(private val service: PromotionRoomService) : BaseLocalDataSource(), PromotionLocalDataSourceInterface {

    /**
     * Its name differs from the service method it calls. It is the only member that does not
     * suspend, so it runs on the caller's thread.
     */
    override fun getLocalConsumedPromotionsSync() = service.getConsumedPromotionsSync()

    override suspend fun clear() {
        service.clear()
    }

    override suspend fun getConsumedPromotions() = service.getConsumedPromotions()

    override suspend fun setConsumedPromotions(promotions: List<ConsumedPromotion>) {
        service.setConsumedPromotions(promotions)
    }

    override suspend fun addUpdateConsumedPromotion(promotion: ConsumedPromotion) = service.addUpdateConsumedPromotion(promotion)

}
