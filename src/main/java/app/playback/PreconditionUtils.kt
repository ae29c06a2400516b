/*
 * Holds argument, state, null and index checks that throw with formatted messages. It also holds
 * two Opus helpers: one builds three codec buffers from a header, and one computes a packet's
 * duration from its TOC byte. The object also receives library log messages and forwards them to
 * the error reporter.
 */
package app.playback

import account.viewmodel.MessageFormatter
import app.crypto.ErrorReporter
import com.fentavio.peltedor.log.PeltedorLogListener
import app.startup2.StartupHelper
import util.ValueFormatter
import java.nio.ByteBuffer
import java.nio.ByteOrder

object PreconditionUtils : PeltedorLogListener {
    const val ZERO: Int = 0

    @JvmStatic
    fun badPositionIndex(index: Int, size: Int, desc: String): String = if (index < 0) {
        MessageFormatter.format("%s (%s) must not be negative", desc, index)
    } else if (size < 0) {
        throw IllegalArgumentException(ValueFormatter.format(size, "negative size: "))
    } else {
        MessageFormatter.format("%s (%s) must not be greater than size (%s)", desc, index, size)
    }

    // Header, then the delay from bytes 10-11 (little endian, 48 kHz samples) in nanoseconds,
    // then a fixed 80 ms value.
    @JvmStatic
    fun buildCodecPacket(zeroTimestamp: ByteArray): ArrayList<ByteArray> {
        // This value is a sample count: bytes 0x38 0x01 give 312, and 312 * 1000000000 / 48000 =
        // 6500000 ns. Multiplying before dividing in Long keeps the precision, and 65535 samples
        // still fit.
        val packetDurationMillis = ((zeroTimestamp[10].toInt() and 0xFF) or ((zeroTimestamp[11].toInt() and 0xFF) shl 8)).toLong()
        val packetDurationNs = packetDurationMillis * 1000000000 / 48000
        return ArrayList<ByteArray>(3).apply {
            add(zeroTimestamp)
            add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(packetDurationNs).array())
            add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000).array())
        }
    }

    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }

    @JvmStatic
    inline fun checkArgument(expression: Boolean, message: String) {
        if (!expression) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        // The message is chosen only after the range check fails. A negative index comes first. A
        // negative size then throws IllegalArgumentException from inside the message expression.
        // Otherwise the index is at or past size.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(
                if (index < 0) MessageFormatter.format("%s (%s) must not be negative", "index", index)
                else if (size < 0) throw IllegalArgumentException(ValueFormatter.format(size, "negative size: "))
                else MessageFormatter.format("%s (%s) must be less than size (%s)", "index", index, size)
            )
        }
    }

    @JvmStatic
    inline fun checkNotNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
        }
    }

    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // Reports the start index first if it lies outside [0, size], then the end index. The
        // end-before-start message is used only when both are in range; for example, start 5, end
        // 3, size 10.
        if (start < 0 || end < start || end > size) {
            throw IndexOutOfBoundsException(
                if (start < 0 || start > size) badPositionIndex(start, size, "start index")
                else if (end < 0 || end > size) badPositionIndex(end, size, "end index")
                else MessageFormatter.format("end index (%s) must not be less than start index (%s)", end, start)
            )
        }
    }

    @JvmStatic
    fun checkState(expression: Boolean, message: String) {
        if (!expression) throw IllegalStateException(message)
    }

    // Frame count from the TOC byte times the frame duration of its configuration, in microseconds.
    @JvmStatic
    fun opusPacketDuration(headerByte: Byte, fourthByte: Byte): Long {
        // Example: TOC byte 0x7A gives config 15 and code 2, so 2 frames of 20000 µs make 40000.
        // Code 3 takes the frame count from the low six bits of fourthByte.
        val config = (headerByte.toInt() and 255) shr 3
        val duration = (when (headerByte.toInt() and 3) {
            0 -> 1
            1, 2 -> 2
            else -> {
                fourthByte.toInt() and 63
            }
        }).toLong()
        return duration * when {
            config >= 16 -> 2500L shl (config and 3)
            config >= 12 -> 10000L shl (config and 1)
            else -> {
                val base = config and 3
                if (base == 3) 60000L else 10000L shl base
            }
        }
    }

    /**
     * Passes each received log line to ErrorReporter.logError along with 0 and a value from
     * StartupHelper.
     */
    override fun onSTRLogReceived(logMessage: String) {
        ErrorReporter.logError(0, StartupHelper.ew(), logMessage)
    }
}
