/*
 * Calls the stored callback with null on deliver(), so it receives no view counts.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretationViewCount

internal class ViewCountsNullDelivery(private val callback: (List<HoroscopeInterpretationViewCount>?) -> Unit) {

    fun deliver() {
        callback(null)
    }
}
