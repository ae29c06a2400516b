/*
 * Records that one color card was shared, with its id and a non-null share date.
 */
package com.zenmefen.edergi.data.model.request.analytics

import java.util.Date

data class UserColorCardSharedAnalyticsRequestItem(
        val colorCardId: String,
        val sharedDate: Date
)
