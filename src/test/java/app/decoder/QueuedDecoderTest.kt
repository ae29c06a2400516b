/*
 * Drives QueuedDecoder with a subclass that turns each input's timestamp into a one-cue subtitle.
 * Inputs are queued out of order. The test checks that an output is handed out only once
 * setPositionUs reaches its time, and that outputs come in timestamp order. The end-of-stream
 * input, flag 4, comes out last even though its 500 us timestamp is the earliest.
 */
package app.decoder

import androidx.media3.common.text.Cue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueuedDecoderTest {
    private class TextDecoder : QueuedDecoder() {
        var text = ""
        override fun decode(inputBuffer: InputBuffer) { text = "at ${inputBuffer.timeUs}" }
        override fun createSubtitle() = StaticSubtitle(listOf(Cue.Builder().setText(text).build()))
        override fun hasOutput() = true
        override fun getName() = "test"
        override fun setOutputStartTimeUs(outputStartTimeUs: Long) {}
    }

    /**
     * Each queue call first takes a free input buffer, and the !! throws if none is available.
     */
    private fun TextDecoder.queue(timeUs: Long, flags: Int = 0) {
        val input = dequeueInputBuffer()!!
        input.timeUs = timeUs
        input.addFlag(flags)
        queueInputBuffer(input)
    }

    @Test
    fun outputsDueInputsInTimestampOrder() {
        val decoder = TextDecoder()
        decoder.queue(2000)
        decoder.queue(1000)
        decoder.queue(500, 4)
        decoder.setPositionUs(1500)
        val first = decoder.dequeueOutputBuffer()!!
        assertEquals("at 1000", first.getCues(1000).single().text)
        assertNull(decoder.dequeueOutputBuffer())
        first.release()
        decoder.setPositionUs(3000)
        assertEquals("at 2000", decoder.dequeueOutputBuffer()!!.getCues(2000).single().text)
        assertTrue(decoder.dequeueOutputBuffer()!!.isEndOfStream)
    }
}
