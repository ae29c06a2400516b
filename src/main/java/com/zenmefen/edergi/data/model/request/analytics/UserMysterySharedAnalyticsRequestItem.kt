/*
 * Records one mystery card share, identified by card id, together with a non-null share date.
 */
package com.zenmefen.edergi.data.model.request.analytics

import java.util.Date

data class UserMysterySharedAnalyticsRequestItem(val mysteryCardId: String,
                                                 val sharedDate: Date) {

    /**
     * Returns the same text a data class generates by default, card id first and then share date.
     */
    override fun toString(): String {
        return "UserMysterySharedAnalyticsRequestItem(mysteryCardId=$mysteryCardId, sharedDate=$sharedDate)"
    }


}
