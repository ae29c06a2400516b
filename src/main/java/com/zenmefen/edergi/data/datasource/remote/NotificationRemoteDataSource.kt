/*
 * Implements the notification remote data source by forwarding each of its three operations to
 * NotificationAPIService. Each service call is passed as a lambda to the inherited getResult,
 * which returns a Resource of that call's response type.
 */
package com.zenmefen.edergi.data.datasource.remote

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.datasource.BaseRemoteDataSource
import com.zenmefen.edergi.data.model.response.notification.UserNotificationDTO
import com.zenmefen.edergi.data.service.remote.notification.NotificationAPIService
import com.google.gson.Gson
import javax.inject.Inject

/**
 * The same Gson instance is also given to BaseRemoteDataSource's constructor.
 */
class NotificationRemoteDataSource @Inject constructor(
    private val service: NotificationAPIService,
    private val gson: Gson
) : BaseRemoteDataSource(gson), NotificationRemoteDataSourceInterface {

    /**
     * offset and count go to the service unchanged, and both the list and the Resource payload may
     * be null.
     */
    override suspend fun getNotifications(offset: Int, count: Int): Resource<MutableList<UserNotificationDTO>?> =
        getResult {
            service.getNotifications(offset, count)
        }

    override suspend fun setNotificationSeen(notificationId: String): Resource<UserNotificationDTO?> =
        getResult {
            service.setNotificationSeen(notificationId)
        }

    override suspend fun deleteNotification(notificationId: String): Resource<Void?> =
        getResult {
            service.deleteNotification(notificationId)
        }


}
