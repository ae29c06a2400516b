/*
 * Pairs a horoscope list with its callback, and deliver() passes that same list to it.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Horoscope

internal class HoroscopesDelivery(
    private val callback: (horoscopes: List<Horoscope>) -> Unit,
    private val horoscopes: List<Horoscope>
) {

    fun deliver() {
        callback(horoscopes)
    }
}
