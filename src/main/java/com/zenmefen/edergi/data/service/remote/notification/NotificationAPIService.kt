/*
 * Retrofit endpoints under account/notification: a page fetched by offset and count, marking one
 * notification seen, and deleting one. Each call returns the raw Response, so callers check the
 * status and a possibly null body themselves.
 */
package com.zenmefen.edergi.data.service.remote.notification

import com.zenmefen.edergi.data.model.response.notification.UserNotificationDTO
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationAPIService {

    @GET("account/notification")
    suspend fun getNotifications(
        @Query("offset") offset: Int,
        @Query("count") count: Int
    ): Response<MutableList<UserNotificationDTO>?>

    @PUT("account/notification/{notificationId}/seen")
    suspend fun setNotificationSeen(@Path("notificationId") notificationId: String): Response<UserNotificationDTO?>

    @DELETE("account/notification/{notificationId}")
    suspend fun deleteNotification(@Path("notificationId") notificationId: String): Response<Void?>
}
