/*
 * Wraps a single nullable date as the body of a session request.
 */
package com.zenmefen.edergi.data.model.request.analytics

import java.util.Date

data class AppSessionRequest(
    val date: Date?
)
