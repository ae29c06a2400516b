/*
 * Hands an already loaded horoscope list straight to the callback, unchanged.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Horoscope

fun ContentRepository.deliverHoroscopes(callback: (List<Horoscope>?) -> Unit, entity: List<Horoscope>) = callback(entity)
