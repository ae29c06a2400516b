/*
 * Signals that there are no horoscopes by invoking the callback with null.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Horoscope

fun ContentRepository.deliverNoHoroscopes(callback: (List<Horoscope>?) -> Unit) = callback(null)
