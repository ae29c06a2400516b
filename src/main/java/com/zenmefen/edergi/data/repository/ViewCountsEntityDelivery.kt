/*
 * Keeps view counts of horoscope interpretations with a callback, and deliver() hands that list to
 * the callback unchanged.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretationViewCount

internal class ViewCountsEntityDelivery(
    private val callback: (viewCounts: List<HoroscopeInterpretationViewCount>) -> Unit,
    private val entity: List<HoroscopeInterpretationViewCount>
) {

    fun deliver() {
        callback(entity)
    }
}
