/*
 * On deliver(), calls the stored callback with null instead of an interpretation list.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation

internal class InterpretationsNullDelivery(private val callback: (List<HoroscopeInterpretation>?) -> Unit) {

    fun deliver() {
        callback(null)
    }
}
