/*
 * Holds four nullable account preference flags received in a response object.
 */
package com.zenmefen.edergi.data.model.response.account

data class AccountPreferencesDTO(
    val autoPush : Boolean?,
    val showSettings : Boolean?,
    val showStatistics : Boolean?,
    val issueNotification : Boolean?
)
