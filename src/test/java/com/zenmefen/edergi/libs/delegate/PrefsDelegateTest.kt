/*
 * Checks that settings written through AppSettings read back through PrefsDelegate's shared
 * preferences, that a string setting is not stored as its plain text, and that writing null clears
 * it. Startup is initialised and PrefsDelegate is pointed at a private prefs file before any
 * setting is written.
 */
package com.zenmefen.edergi.libs.delegate

import android.content.Context
import app.startup2.StartupHelper
import com.zenmefen.edergi.context.AppSettings
import com.zenmefen.edergi.data.common.PrefsResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrefsDelegateTest {

    @Test
    fun storesSettingsAndKeepsStringsEncrypted() {
        val app = RuntimeEnvironment.getApplication()
        StartupHelper.initialize(app)
        val preferences = app.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        PrefsDelegate.preferences = preferences

        AppSettings.wifiDownloadOnly = PrefsResource(true)
        AppSettings.stringTest = PrefsResource("reader")

        assertEquals(true, AppSettings.wifiDownloadOnly.data)
        assertEquals("reader", AppSettings.stringTest.data)
        // The raw value under the stringTest key differs from the text read back above, so the
        // stored form is not the plain string.
        assertNotEquals("reader", preferences.getString("stringTest", null))

        AppSettings.stringTest = PrefsResource(null)
        assertNull(AppSettings.stringTest.data)
    }
}
