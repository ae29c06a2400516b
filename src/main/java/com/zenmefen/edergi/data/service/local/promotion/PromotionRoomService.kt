/*
 * Room access to consumed promotions, with suspend and blocking reads, replace-on-conflict
 * inserts, and a transaction that swaps out the whole stored set.
 */
package com.zenmefen.edergi.data.service.local.promotion

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zenmefen.edergi.data.model.entity.promotion.ConsumedPromotion

@Dao
interface PromotionRoomService {

    @Query("select * from ConsumedPromotion")
    suspend fun getConsumedPromotions(): List<ConsumedPromotion>

    @Query("select * from ConsumedPromotion")
    fun getConsumedPromotionsSync(): List<ConsumedPromotion>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addUpdateConsumedPromotion(promotion: ConsumedPromotion)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConsumedPromotions(promotions: List<ConsumedPromotion>): List<Long>

    @Query("delete from ConsumedPromotion")
    fun clear(): Int

    @Transaction
    suspend fun setConsumedPromotions(promotions: List<ConsumedPromotion>): Boolean {
        clear()
        return insertConsumedPromotions(promotions).isNotEmpty()
    }
}
