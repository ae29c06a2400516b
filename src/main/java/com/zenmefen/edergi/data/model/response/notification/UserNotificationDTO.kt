/*
 * Wraps a possibly null notification together with a nullable seen flag.
 */
package com.zenmefen.edergi.data.model.response.notification

data class UserNotificationDTO (
    val notification: NotificationDTO?,
    val seen: Boolean?
)
