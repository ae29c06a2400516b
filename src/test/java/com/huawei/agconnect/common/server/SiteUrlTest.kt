/*
 * Checks three things about SiteUrl. It keeps a valid time per region in the "agc_site"
 * preferences under "validTime_<region>", and load returns it with no main URL. It compares by
 * both URLs and reports mainMissing for an empty main URL. The test also expects
 * EndpointServiceImpl, built from options that give the same gateway pair, to throw a
 * NullPointerException.
 */
package com.huawei.agconnect.common.server

import com.huawei.agconnect.AGConnectInstance
import com.huawei.agconnect.AGConnectOptions
import com.huawei.agconnect.credential.internal.BaseContext
import com.huawei.agconnect.credential.internal.EndpointServiceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SiteUrlTest {
    @Test
    fun keepsValidTimePerRegionAndComparesByUrls() {
        val context = RuntimeEnvironment.getApplication()
        // BaseContext gets the application context before any SiteUrl call.
        BaseContext.instance.context = context
        SiteUrl.saveValidTime("eu", 1234L)
        assertEquals(1234L, context.getSharedPreferences("agc_site", 0).getLong("validTime_eu", 0))
        val site = SiteUrl.load("eu")
        assertEquals(1234L, site.validTime)
        assertNull(site.mainUrl)

        assertEquals(SiteUrl("https://a.test", "https://b.test"), SiteUrl("https://a.test", "https://b.test"))
        assertNotEquals(SiteUrl("https://a.test", null), SiteUrl("https://a.test", "https://b.test"))
        assertTrue(SiteUrl("", "https://b.test").mainMissing)

        // The endpoint service reads the gateway pair from the instance's options.
        val options = AGConnectOptions { path -> if (path == "agcgw/url") "https://a.test" else "https://b.test" }
        // Registers a site in BackendImpl's map, keyed by the same URL pair the options return.
        BackendImpl.INSTANCE.sites[SiteUrl("https://a.test", "https://b.test")] = Any()
        assertTrue(runCatching { EndpointServiceImpl(context, AGConnectInstance(options)) }.exceptionOrNull() is NullPointerException)
    }
}
