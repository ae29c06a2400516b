/*
 * Keeps a list of horoscope interpretations beside a callback, and deliver() hands the list to it
 * unchanged.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation

internal class InterpretationsDelivery(
    private val callback: (interpretations: List<HoroscopeInterpretation>) -> Unit,
    private val interpretations: List<HoroscopeInterpretation>
) {

    fun deliver() {
        callback(interpretations)
    }
}
