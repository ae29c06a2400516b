package app.codec

import android.media.MediaFormat
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import java.nio.ByteBuffer

/** Sets the [key] integer into the [MediaFormat] only if the [value] is not -1. */
public fun MediaFormat.setIntegerIfPresent(key: String, value: Int) {
    // -1 marks an absent value, so the key stays unset rather than holding -1.
    if (value != -1) {
        setInteger(key, value)
    }
}

/** Sets the [csdBuffers] into the [MediaFormat] with the respective CSD keys. */
public fun MediaFormat.setCodecSpecificData(csdBuffers: List<ByteArray>) {
    for (i in csdBuffers.indices) {
        // Buffer i goes under key csd-i; two buffers give csd-0 and csd-1.
        setByteBuffer("csd-$i", ByteBuffer.wrap(csdBuffers[i]))
    }
}

/** Throws for the fields that are set in [mask] but not in [seen], given a [descriptor]. */
public fun throwMissingFields(
    seen: Int,
    mask: Int,
    descriptor: SerialDescriptor
): Nothing {
    val missingFields = mutableListOf<String>()
    // Bits set in mask but not in seen; mask 0b101 and seen 0b001 give 0b100, so only field 2 is
    // reported.
    var missingBits = mask and seen.inv()

    for (i in 0 until Int.SIZE_BITS) {
        if ((missingBits and 1) != 0) {
            missingFields.add(descriptor.getElementName(i))
        }
        missingBits = missingBits ushr 1
    }
    val serialName = descriptor.serialName
    val message = if (missingFields.size == 1)
        """Field '${missingFields[0]}' is required for type with serial name '$serialName', but it was missing"""
    else
        """Fields """ + missingFields + """ are required for type with serial name '$serialName', but they were missing"""
    throw MissingFieldException(missingFields, message, null)
}
