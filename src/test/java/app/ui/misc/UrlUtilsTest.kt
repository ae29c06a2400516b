package app.ui.misc

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlUtilsTest {
    @Test
    fun parsesEncodedQueryIntoPairs() {
        val params = UrlUtils.parseQueryParams("issueId%3D42%26open")!!
        assertEquals("42", params["issueId"])
        assertNull(params["open"])
        assertNull(UrlUtils.parseQueryParams(""))
    }
}
