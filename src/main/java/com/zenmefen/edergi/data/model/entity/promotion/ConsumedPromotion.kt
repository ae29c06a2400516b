/*
 * Stores one consumed promotion as a Room row in the ConsumedPromotion table, keyed by id: which
 * user used which promotion and code, when it was used, its end date, and the category, paper and
 * publisher lists attached to it.
 */
package com.zenmefen.edergi.data.model.entity.promotion

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zenmefen.edergi.data.model.enums.PromotionType

import java.io.Serializable
import java.util.Date

@Entity(tableName = "ConsumedPromotion")
data class ConsumedPromotion(
    @PrimaryKey
    var id: String,
    var userId: String,
    var promotionId: String,
    var name: String?,
    var consumedCode: String,
    var consumptionDate: Date,
    var endDate: Date,
    var platform: String?,
    var refUserId: String?,
    var channel: String?,
    var link: String?,
    var promotionType: PromotionType,
    var categories: List<String>,
    var papers: List<String>,
    var publishers: List<Int>,

    ) : Serializable
