/*
 * Checks that asking the notification repository for a later page sends that page's offset and
 * count unchanged to the API service. The request goes from NotificationRepository through
 * NotificationRemoteDataSource to an object service defined in the test. That service records each
 * (offset, count) it receives and answers with an empty list. The test waits for the repository's
 * callback before it checks the record.
 */
package com.zenmefen.edergi.data.repository

import app.startup2.StartupHelper
import com.google.gson.Gson
import com.zenmefen.edergi.AppDriver
import com.zenmefen.edergi.data.datasource.remote.NotificationRemoteDataSource
import com.zenmefen.edergi.data.model.response.notification.UserNotificationDTO
import com.zenmefen.edergi.data.service.remote.notification.NotificationAPIService
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

/** Nothing in the app pages through the notifications yet, so the repository is asked directly. */
@RunWith(RobolectricTestRunner::class)
class NotificationRepositoryTest {

    @Test
    fun laterPageIsAskedForByItsOffsetAndCount() {
        StartupHelper.initialize(RuntimeEnvironment.getApplication())
        // CopyOnWriteArrayList lets the request's coroutine add an entry while the test thread
        // reads the list after the wait.
        val asked = CopyOnWriteArrayList<Pair<Int, Int>>()
        val service = object : NotificationAPIService {
            override suspend fun getNotifications(offset: Int, count: Int) =
                Response.success<MutableList<UserNotificationDTO>?>(mutableListOf()).also { asked.add(offset to count) }
            override suspend fun setNotificationSeen(notificationId: String) = Response.success<UserNotificationDTO?>(null)
            override suspend fun deleteNotification(notificationId: String) = Response.success<Void?>(null)
        }
        var delivered = false
        // The callback only sets the flag. The wait below relies on it and ignores the delivered
        // content.
        NotificationRepository(NotificationRemoteDataSource(service, Gson())).getNotifications(20, 10) { delivered = true }
        AppDriver.await("the page") { delivered }
        // Exactly one request is expected, with offset 20 and count 10. A second request, or the
        // two values swapped, fails the test.
        assertEquals(listOf(20 to 10), asked)
    }
}
