package app.util

import androidx.media3.common.util.ParsableByteArray
import androidx.core.graphics.ColorUtils
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.io.Closeable
import java.io.IOException

object MediaUtils {
    const val DEFAULT_VALUE:Int = 0

    // Applies an alpha in 0..1 to the given color
    fun withAlpha(a: Float, rgb:Int) =
        ColorUtils.setAlphaComponent(rgb, (255 * a).toInt().coerceIn(0, 255))


    /** Closes the given closeable, ignoring any IOException */
    fun closeQuietly(closeable: Closeable?) {
        // Only IOException is swallowed. A null closeable does nothing, and other exceptions still
        // propagate.
        try {
            closeable?.close()
        } catch (ignore: IOException) {
            // ignore all close errors
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any?> resolveComponent(componentClass: Class<T>, componentHolder: Any): T {
        // A GeneratedComponent is cast to T, which throws ClassCastException if it is not a T. A
        // GeneratedComponentManager is unwrapped and resolved again until a GeneratedComponent is
        // found or the call throws.
        return when (componentHolder) {
            is GeneratedComponent -> componentClass.cast(componentHolder)
            is GeneratedComponentManager<*> -> {
                val component = componentHolder.generatedComponent()
                resolveComponent(componentClass, component)
            }
            else -> throw IllegalStateException(
                "Given component holder ${componentHolder::class.java} does not implement " +
                        "${GeneratedComponent::class.java} or" + " ${GeneratedComponentManager::class.java}"
            )
        }
    }


    // Reads the PCR of the TS packet at pesStartPosition if it belongs to pcrPid
    fun readPcrFromBitArray(buffer: ParsableByteArray, pesStartPosition: Int, pcrPid: Int): Long {
        // Every path that finds no PCR returns the same -9223372036854775807L.
        buffer.setPosition(pesStartPosition)
        // Five bytes cover pcrHeader and the adaptation_field_length byte that follows it.
        if (buffer.bytesLeft() < 5) {
            return -9223372036854775807L
        }
        val pcrHeader = buffer.readInt()
        if (pcrHeader and 0x800000 != 0) { // transport_error_indicator
            return -9223372036854775807L
        }
        // Example: a pcrHeader of 0x47010030 gives PID 0x100 = 256, and bit 5 of 0x30 is set.
        val pid = pcrHeader shr 8 and 0x1FFF
        if (pid != pcrPid) {
            return -9223372036854775807L
        }
        val hasPcr = pcrHeader shr 5 and 0x1 != 0
        if (!hasPcr) {
            // No adaptation field, so there is no PCR field.
            return -9223372036854775807L
        }

        // The adaptation field is present, so there is at least one byte, the
        // adaptation_field_length field, to read.
        if (buffer.readUnsignedByte() >= 7) {
            // There are enough bytes for the program clock reference itself.
            if (buffer.bytesLeft() >= 7) {
                // A length of at least 7 holds the flags byte plus six PCR bytes.
                val pcrFlagsAndAdaptationFieldLength = buffer.readUnsignedByte()
                val pcrFlag = pcrFlagsAndAdaptationFieldLength and 0x10
                // 0x10 is PCR_flag. Without it, the next six bytes hold no PCR.
                if (pcrFlag == 0x10) {
                    val pcrBytes = ByteArray(6)
                    buffer.readBytes(pcrBytes, /* offset= */0, pcrBytes.size)
                    // Builds the 33-bit PCR base, and the 0xFF mask stops negative bytes from
                    // sign-extending. Example: bytes 00 00 00 01 80 give (1 shl 1) or 1 = 3.
                    return (0xFF // 8 bit
                            .toLong() and pcrBytes[0].toLong() shl 25 // 8 bit
                            ) or (0xFF
                            .toLong() and pcrBytes[1].toLong() shl 17 // 8 bit
                            ) or (0xFF
                            .toLong() and pcrBytes[2].toLong() shl 9 // 8 bit
                            ) or (0xFF
                            .toLong() and pcrBytes[3].toLong() shl 1 // 8 bit, total 32 up to this point
                            ) or (0x80
                            .toLong() and pcrBytes[4].toLong() shr 7) // only the highest bit is the new bit
                }
            }
        }
        return -9223372036854775807L
    }

    // Reads the PCR of the TS packet at pesStartPosition if it belongs to pcrPid
    fun readPcrFromByteArray(buffer: ParsableByteArray, pesStartPosition: Int, pcrPid: Int): Long {
        // Same steps as readPcrFromBitArray, applied to a ParsableByteArray buffer.
        buffer.setPosition(pesStartPosition)
        if (buffer.bytesLeft() < 5) {
            return -9223372036854775807L
        }
        val pcrHeader = buffer.readInt()
        if (pcrHeader and 0x800000 != 0) { // transport_error_indicator
            return -9223372036854775807L
        }
        val pid = pcrHeader shr 8 and 0x1FFF
        if (pid != pcrPid) {
            return -9223372036854775807L
        }
        val hasPcr = pcrHeader shr 5 and 0x1 != 0
        if (!hasPcr) {
            // No adaptation field, so there is no PCR field.
            return -9223372036854775807L
        }

        // The adaptation field is present, so there is at least one byte, the
        // adaptation_field_length field, to read.
        if (buffer.readUnsignedByte() >= 7) {
            // There are enough bytes for the program clock reference itself.
            if (buffer.bytesLeft() >= 7) {
                val pcrFlagsAndAdaptationFieldLength = buffer.readUnsignedByte()
                val pcrFlag =
                    pcrFlagsAndAdaptationFieldLength and 0x10
                if (pcrFlag == 0x10) {
                    val pcrBytes = ByteArray(6)
                    buffer.readBytes(pcrBytes, /* offset= */0, pcrBytes.size)
                    return (0xFF // 8 bit
                            .toLong() and pcrBytes[0].toLong() shl 25 // 8 bit
                            ) or (0xFF
                            .toLong() and pcrBytes[1].toLong() shl 17 // 8 bit
                            ) or (0xFF
                            .toLong() and pcrBytes[2].toLong() shl 9 // 8 bit
                            ) or (0xFF
                            .toLong() and pcrBytes[3].toLong() shl 1 // 8 bit, total 32 up to this point
                            ) or (0x80
                            .toLong() and pcrBytes[4].toLong() shr 7) // only the highest bit is the new bit
                }
            }
        }
        return -9223372036854775807L
    }

}
