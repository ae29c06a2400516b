/*
 * Two setters that store the given interpretation and horoscope lists on HoroscopeCategoryAdapter
 * unchanged, nulls included.
 */
package com.zenmefen.edergi.ui.adapters.recycler.horoscope

import com.zenmefen.edergi.data.model.entity.content.Horoscope
import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation

fun HoroscopeCategoryAdapter.setAstrologies(astrologies: List<HoroscopeInterpretation>?) {
    this.astrologies = astrologies
}

fun HoroscopeCategoryAdapter.setHoroscopes(horoscopes: List<Horoscope>?) {
    this.horoscopes = horoscopes
}
