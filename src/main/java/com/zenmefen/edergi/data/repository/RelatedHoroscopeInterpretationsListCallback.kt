/*
 * Stores a list of horoscope interpretations at construction and hands that same list to the
 * callback each time deliver runs.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation

class RelatedHoroscopeInterpretationsListCallback(
    private val callback: (onResult: List<HoroscopeInterpretation>) -> Unit,
    private val metadata: List<HoroscopeInterpretation>,
) {
    fun deliver() {
        callback(metadata)
    }
}
