/*
 * Holds four nullable preference flags, in a single request object, for setting account
 * preferences.
 */
package com.zenmefen.edergi.data.model.request.account

data class SetPreferencesRequest(
                        val autoPush : Boolean?,
                        val issueNotification : Boolean?,
                        val showSettings : Boolean?,
                        val showStatistics : Boolean?

)
