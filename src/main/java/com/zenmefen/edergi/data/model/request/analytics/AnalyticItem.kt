/*
 * Describes one analytics event as a row of a Room table: who sent it, from which app and device,
 * its event type and date, and the page or content it concerns.
 */
package com.zenmefen.edergi.data.model.request.analytics

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * With autoGenerate, Room treats an id of 0 as unset and assigns a new key on insert. Every other
 * field is a nullable var, so it can be set after construction.
 */
@Entity(tableName = "AnalyticItem")
data class AnalyticItem(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    var userId: String? = null,
    var appName: String? = null,
    var appVersion: String? = null,
    var os: String? = null,
    var deviceBrand: String? = null,
    var platform: String? = null,
    var eventType: Int? = null,
    var date: Date? = null,
    var explanation: String? = null,
    var page: String? = null,
    var contentId: String? = null,
    var contentType: String? = null,
    var info: String? = null,
    var alertLevel: Int? = null,
    var deviceId: String? = null,
    var pushNotification: String? = null,
    var userFullName: String? = null,
    var clientEventName: String? = null
)
