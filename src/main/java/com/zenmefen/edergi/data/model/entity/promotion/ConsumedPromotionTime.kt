package com.zenmefen.edergi.data.model.entity.promotion

import java.util.concurrent.TimeUnit

/**
 * Time left until the promotion's end date as days and hours; an ended promotion shows zero of both.
 */
fun ConsumedPromotion.getRemainingTimeString(): String {
    val left = (endDate.time - System.currentTimeMillis()).coerceAtLeast(0)
    return "${TimeUnit.MILLISECONDS.toDays(left)} gün ${TimeUnit.MILLISECONDS.toHours(left) % 24} saat"
}

val ConsumedPromotion.remainingTimeString: String
    @JvmName("remainingTimeText") get() = getRemainingTimeString()
