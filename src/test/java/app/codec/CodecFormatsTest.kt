/*
 * Checks the MediaFormat helpers and the missing-field error builder. setIntegerIfPresent skips a
 * -1 value, and setCodecSpecificData stores each buffer under csd-<index>. throwMissingFields
 * names the descriptor elements whose bits are set in the required mask but not in the seen mask.
 */
package app.codec

import android.media.MediaFormat
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CodecFormatsTest {
    @Test
    fun setsPresentValuesAndCodecDataAndNamesMissingFields() {
        val format = MediaFormat()
        format.setIntegerIfPresent("width", -1)
        format.setIntegerIfPresent("height", 480)
        format.setCodecSpecificData(listOf(byteArrayOf(1), byteArrayOf(2, 3)))
        assertFalse(format.containsKey("width"))
        assertEquals(480, format.getInteger("height"))
        // The second array has two bytes, so csd-1 has 2 bytes remaining.
        assertEquals(2, format.getByteBuffer("csd-1")!!.remaining())

        val int = PrimitiveSerialDescriptor("test.Int", PrimitiveKind.INT)
        val descriptor = buildClassSerialDescriptor("Size") {
            element("w", int); element("h", int); element("d", int)
        }
        // The seen mask 0b001 covers only w, while the required mask 0b111 covers w, h and d, so h
        // and d are reported.
        val error = runCatching { throwMissingFields(0b001, 0b111, descriptor) }.exceptionOrNull()
        assertEquals(listOf("h", "d"), (error as MissingFieldException).missingFields)
    }
}
