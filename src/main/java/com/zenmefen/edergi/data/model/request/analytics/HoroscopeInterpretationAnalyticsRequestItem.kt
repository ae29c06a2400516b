/*
 * Holds one horoscope interpretation view for analytics; every field is nullable, so an item can
 * be built with any of them left out.
 */
package com.zenmefen.edergi.data.model.request.analytics

import java.util.Date

data class HoroscopeInterpretationAnalyticsRequestItem(val id: String?,
                                                       val viewDate: Date?,
                                                       val horoscopeInterpretationId: String?,
                                                       val userId: String?) {
    /**
     * Builds the same text the default data-class toString would produce, listing all four fields
     * in constructor order.
     */
    override fun toString(): String {
        return "HoroscopeInterpretationAnalyticsRequestItem(id=$id, viewDate=$viewDate, horoscopeInterpretationId=$horoscopeInterpretationId, userId=$userId)"
    }
}
