/*
 * Builds a WAV byte stream with an odd-sized chunk before the sample chunk. It checks the header
 * test and the chunk search, then a seek map's duration and seek position over that chunk.
 */
package audio.wav

import app.codec.ParsableByteArray
import extractor.SecurityState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class WavUtilTest {
    /**
     * Each chunk is a four-byte id, then the body length as a little-endian int, then the body.
     */
    private fun chunk(id: String, body: ByteArray) = id.toByteArray() +
        ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(body.size).array() + body

    @Test
    fun findsDataChunkPastOddSizedChunksAndSeeks() {
        val file = chunk("RIFF", "WAVE".toByteArray()).copyOf(12) +
            chunk("fmt ", ByteArray(16)) + chunk("LIST", ByteArray(3)) + ByteArray(1) +
            chunk("data", ByteArray(32000))
        val input = SecurityState(file)
        assertTrue(WavUtil.isWavHeader(input))
        input.skipFully(12)
        val data = WavUtil.findChunk(0x64617461, input, ParsableByteArray(8))
        assertEquals(32000L, data.size)
        // 12 header bytes, 24 for fmt (8 + 16) and 12 for LIST (8 + 3 + the pad byte) leave the
        // stream at 48, the found chunk's own header.
        assertEquals(12L + 24 + 12, input.position)

        // 16-bit stereo at 8 kHz: 4-byte frames, one second of samples
        val first = input.position + 8
        val seekMap = WavSeekMap(WavFormat(1, 2, 8000, 4, 16, ByteArray(0)), 1, first, first + 32000)
        assertEquals(1_000_000L, seekMap.durationUs)
        val points = seekMap.getSeekPoints(500_000L)
        // Half a second at 8000 frames per second is 4000 frames of 4 bytes each, so 16000 bytes
        // past the first sample.
        assertEquals(first + 4000 * 4, points.first.position)
        assertEquals(500_000L, points.first.timeUs)
    }
}
