/*
 * Records a user's consumed promotion code with its dates, type, and category, paper and publisher
 * lists.
 */
package com.zenmefen.edergi.data.model.response.promotion

import com.zenmefen.edergi.data.model.enums.PromotionType
import java.util.Date

/**
 * Ids, code, dates and type are non-null; every other field may be null.
 */
data class ConsumedPromotionDTO (
    val id: String,
    val userId:String,
    val name: String?,
    val promotionId: String,
    val consumedCode: String,
    val consumptionDate: Date,
    val endDate: Date,
    val platform: String?,
    val refUserId: String?,
    val channel: String?,
    val link: String?,
    val promotionType: PromotionType,
    val categories: List<String>?,
    val papers: List<String>?,
    val publishers: List<Int>?,
)
