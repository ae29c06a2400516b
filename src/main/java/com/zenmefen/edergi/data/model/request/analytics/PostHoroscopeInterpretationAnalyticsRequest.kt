/*
 * Batches horoscope interpretation view items into a single request body as one list.
 */
package com.zenmefen.edergi.data.model.request.analytics

data class PostHoroscopeInterpretationAnalyticsRequest(val analytics: List<HoroscopeInterpretationAnalyticsRequestItem>)
