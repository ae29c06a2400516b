/*
 * Decodes a hand-built splice-insert section and checks each field Scte35Decoder reports for it:
 * the event id, the out-of-network, program-splice and auto-return flags, the splice time, the
 * break duration and the unique program id.
 */
package scte35

import com.fentavio.peltedor.exoplayer2.extractor.metadata.scte35.SpliceInsertCommand
import metadata.MetadataInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class Scte35DecoderTest {
    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    @Test
    fun decodesSpliceInsert() {
        val header = bytes(0xFC, 0x30, 0x25, 0, 0, 0, 0, 0, 0, 0xFF, 0xFF, 0xF0, 0x14, 0x05)
        val command = bytes(
            0x12, 0x34, 0x56, 0x78, 0x7F, 0xEF, // event id, not cancelled, out/program/duration
            0xFE, 0x00, 0x0D, 0xBB, 0xA0, // splice time 900000 (10 s)
            0xFE, 0x00, 0x29, 0x32, 0xE0, // auto return, duration 2700000 (30 s)
            0x00, 0x01, 0x00, 0x00
        )
        val metadata = Scte35Decoder().decode(MetadataInput(), ByteBuffer.wrap(header + command))
        val insert = metadata.entries.single() as SpliceInsertCommand
        assertEquals(0x12345678L, insert.spliceEventId)
        assertTrue(insert.outOfNetworkIndicator && insert.programSpliceFlag && insert.autoReturn)
        assertEquals(900000L, insert.programSplicePts)
        // Times are in 90 kHz ticks, so 900000 / 90000 = 10 s = 10_000_000 µs, and the break's
        // 2700000 ticks likewise give 30_000_000 µs.
        assertEquals(10_000_000L, insert.programSplicePlaybackPositionUs)
        assertEquals(30_000_000L, insert.breakDurationUs)
        assertEquals(1, insert.uniqueProgramId)
    }
}
