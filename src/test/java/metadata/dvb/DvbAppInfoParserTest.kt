/*
 * Builds a small application information section by hand and checks that DvbAppInfoParser yields
 * one AppInfoTable with control code 1 whose URL is the base from the first descriptor followed by
 * the path from the second, and that a section with a different first byte decodes to null.
 */
package metadata.dvb

import com.fentavio.peltedor.exoplayer2.extractor.metadata.dvbsi.AppInfoTable
import metadata.MetadataInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class DvbAppInfoParserTest {
    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    @Test
    fun joinsUrlBaseAndLocationOfAnApplication() {
        val base = "http://a.test/".toByteArray()
        val path = "index.html".toByteArray()
        // The length 5 + base.size counts what follows it: four fixed bytes, the base URL and one
        // final zero byte.
        val transport = bytes(0x02, 5 + base.size, 0x00, 0x03, 0x01, base.size) + base + bytes(0)
        val location = bytes(0x15, path.size) + path
        val descriptors = transport + location
        val app = bytes(0, 0, 0, 1, 0, 2, 0x01, 0xF0, descriptors.size) + descriptors
        val body = bytes(0, 0x10, 0xC1, 0, 0, 0xF0, 0x00, 0xF0, app.size) + app + bytes(0, 0, 0, 0)
        val section = bytes(0x74, 0xF0, body.size) + body

        val metadata = DvbAppInfoParser(0).decode(MetadataInput(), ByteBuffer.wrap(section))!!
        val table = metadata.entries.single() as AppInfoTable
        assertEquals(1, table.controlCode)
        assertEquals("http://a.test/index.html", table.url)
        assertNull(DvbAppInfoParser(0).decode(MetadataInput(), ByteBuffer.wrap(bytes(0x00, 0xF0, 0))))
    }
}
