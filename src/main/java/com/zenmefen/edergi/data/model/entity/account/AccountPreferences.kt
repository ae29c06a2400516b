/*
 * Holds four mutable, nullable preference flags, so each can stay unset.
 */
package com.zenmefen.edergi.data.model.entity.account

data class AccountPreferences(
    var authPush: Boolean?,
    var showSettings: Boolean?,
    var showStatistics: Boolean?,
    var issueNotification: Boolean?
)
