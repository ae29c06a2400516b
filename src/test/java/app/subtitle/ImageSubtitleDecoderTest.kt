/*
 * Decodes one hand-built display set of image subtitle segments and checks the single cue's
 * position, line, bitmap width and the colour of its second pixel.
 */
package app.subtitle

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageSubtitleDecoderTest {
    /**
     * Takes ints so that values above 127 can be written; toByte keeps their low eight bits.
     */
    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    @Test
    fun decodesDisplaySetIntoBitmapCue() {
        val palette = bytes(0x14, 0, 7, 0, 0, 1, 128, 128, 128, 255)
        // first fragment: 6 bytes of data length (4 of size + 2 pixels), 2x1 pixels of colour 1
        val bitmap = bytes(0x15, 0, 13, 0, 0, 0, 0x80, 0, 0, 6, 0, 2, 0, 1, 1, 1)
        val region = bytes(0x16, 0, 19, 0x07, 0x80, 0x04, 0x38) + ByteArray(11) + bytes(0x01, 0xE0, 0x02, 0x1C)
        val data = palette + bitmap + region + bytes(0x80, 0, 0)

        // single() fails unless the decoded subtitle has exactly one cue at time 0.
        val cue = ImageSubtitleDecoder().decode(data, data.size, false).getCues(0).single()
        assertEquals(0.25f, cue.position)
        assertEquals(0.5f, cue.line)
        assertEquals(2, cue.bitmap!!.width)
        assertEquals(0xFF808080.toInt(), cue.bitmap!!.getPixel(1, 0))
    }
}
