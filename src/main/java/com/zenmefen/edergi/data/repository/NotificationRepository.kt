/*
 * Runs notification fetch, mark-seen and delete requests in fire-and-forget coroutines on the IO
 * dispatcher, so each method returns immediately. Only fetching reports back, through an optional
 * callback.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.datasource.remote.NotificationRemoteDataSource
import com.zenmefen.edergi.data.model.response.notification.UserNotificationDTO
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationRepository @Inject constructor(private val remote: NotificationRemoteDataSource) {

    fun getNotifications(offset: Int, count: Int, function: ((List<UserNotificationDTO>) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            // Paging values are passed through unchanged as offset and count.
            var response = remote.getNotifications(offset, count)
            val dto = response.data

            // The callback is delivered on the main thread
            function?.let {
                launch(Dispatchers.Main) {
                    // A null data field reaches the callback as an empty list.
                    it(dto.orEmpty())
                }
            }
        }
    }

    /**
     * Returns before the request finishes; no result reaches the caller.
     */
    fun setNotificationSeen(notificationId : String) {
        GlobalScope.launch(Dispatchers.IO) {
            remote.setNotificationSeen(notificationId)
        }
    }

    fun deleteNotification(notificationId : String) {
        GlobalScope.launch(Dispatchers.IO) {
            remote.deleteNotification(notificationId)
        }
    }
}
