/*
 * Binds an interpretation list to a callback, and each deliver() call invokes the callback again
 * with that list.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.HoroscopeInterpretation

internal class InterpretationsEntityDelivery(
    private val callback: (interpretations: List<HoroscopeInterpretation>) -> Unit,
    private val entity: List<HoroscopeInterpretation>
) {

    fun deliver() {
        callback(entity)
    }
}
