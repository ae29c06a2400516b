/*
 * Feeds hand-built byte arrays through BitReader into the AAC AudioSpecificConfig parser and the
 * AC-4 sync-frame parser, then checks the fields they derive.
 */
package app.audio

import app.codec.BitReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudioConfigParsersTest {
    /**
     * The reader's limit is the array length, and each int becomes one byte.
     */
    private fun reader(vararg v: Int) = BitReader(ByteArray(v.size) { v[it].toByte() }, v.size)

    @Test
    fun parsesAacLcAudioSpecificConfig() {
        // AAC LC (2), 44.1 kHz (index 4), stereo (configuration 2)
        val config = AudioSpecificConfig.parseAudioSpecificConfig(reader(0x12, 0x10), true)
        assertEquals(44100, config.sampleRate)
        assertEquals(2, config.channelCount)
        // The codecs string puts the audio object type into the mp4a.40.<type> form.
        assertEquals("mp4a.40.2", config.codecs)
    }

    @Test
    fun parsesAc4SyncFrameInfo() {
        // sync 0xAC40, frame size 0x100, sequence counter 1, 48 kHz, frame rate index 3 (29.97)
        val info = StreamInfoParser.parseStreamInfo(reader(0xAC, 0x40, 0x01, 0x00, 0x00, 0x14, 0xC0))
        assertEquals(48000, info.sampleRate)
        // The frame length is the stated frame size plus the four bytes taken by the sync word and
        // the 16-bit size field.
        assertEquals(0x100 + 4, info.frameLength)
        assertEquals(1602, info.channelCount)
    }
}
