/*
 * Checks that each connection event reads the device's current network and broadcasts the result
 * under isConnectedToInternet to listeners registered through GlobalEventApplication. The listener
 * is registered first and records only each event's data. The event then fires twice: once with
 * Robolectric's default connected network, and once after the active network is removed.
 */
package com.zenmefen.edergi.managers

import android.content.Context
import android.net.ConnectivityManager
import app.transport.AppContextHolder
import com.zenmefen.edergi.libs.events.GlobalEventApplication
import com.zenmefen.edergi.libs.events.GlobalEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GlobalEventApplication::class)
class ConnectionManagerTest {

    @Test
    fun connectionEventReadsTheNetworkAndTellsTheListeners() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.appContext = app
        val heard = mutableListOf<Any?>()
        // Registered before any event fires, so both broadcasts are recorded, in order.
        GlobalEventApplication.addGlobalEventListener(app, object : GlobalEventListener {
            override fun onGlobalEvent(name: String?, data: Any?, netStatus: Boolean, code: Int) {
                heard.add(data)
            }
        }, "isConnectedToInternet")

        ConnectionManager.fireConnectionEvent()
        assertTrue(ConnectionManager.isConnectedToInternet())

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, both the internet check and the Wi-Fi check read false.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        ConnectionManager.fireConnectionEvent()

        assertFalse(ConnectionManager.isConnectedToInternet())
        assertFalse(ConnectionManager.wifiEnabled())
        // One broadcast per fire: true while connected, then false once the network is gone.
        assertEquals(listOf<Any?>(true, false), heard)
    }
}
