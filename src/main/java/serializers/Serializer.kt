package serializers

import kotlinx.serialization.descriptors.SerialDescriptor
import serialization.codec.Decoder

/**
 * Reads a value of type T from a [Decoder]; [descriptor] describes its shape.
 */
interface Serializer<T> {
    val descriptor: SerialDescriptor

    fun deserialize(decoder: Decoder): T
}
