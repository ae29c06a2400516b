/*
 * Declares the contract for fetching a page of user notifications by offset and count, marking one
 * notification as seen, and deleting one, each returning a nullable payload wrapped in Resource.
 */
package com.zenmefen.edergi.data.datasource.remote

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.response.notification.UserNotificationDTO

interface NotificationRemoteDataSourceInterface {

    suspend fun getNotifications(offset: Int, count: Int): Resource<MutableList<UserNotificationDTO>?>

    suspend fun setNotificationSeen(notificationId: String): Resource<UserNotificationDTO?>

    suspend fun deleteNotification(notificationId: String): Resource<Void?>

}
