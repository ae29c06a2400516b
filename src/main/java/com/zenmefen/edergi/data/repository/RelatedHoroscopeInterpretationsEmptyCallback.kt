/*
 * Passes null instead of a list of horoscope interpretations to the callback whenever deliver is
 * called.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation

class RelatedHoroscopeInterpretationsEmptyCallback(private val callback: (onResult: List<HoroscopeInterpretation>?) -> Unit) {
    fun deliver() {
        callback(null)
    }
}
