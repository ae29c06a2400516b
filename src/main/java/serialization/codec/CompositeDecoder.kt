/*
 * Declares how the fields of one structure are read. A caller asks decodeElementIndex which
 * element comes next, reads it with the typed element method for that index, and finishes with
 * endStructure. Nested or custom elements go through the serializable element methods, which take
 * a Serializer and the value decoded before; the nullable variant may return null.
 */
package serialization.codec

import kotlinx.serialization.modules.SerializersModule
import serializers.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor

public interface CompositeDecoder {

    public val serializersModule: SerializersModule

    public fun decodeElementIndex(descriptor: SerialDescriptor): Int

    public fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: Serializer<out T>,
        previousValue: T?
    ): T

    public fun <T> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: Serializer<out T?>,
        previousValue: T?
    ): T?

    public fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte

    public fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short

    public fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int

    public fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long

    public fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float

    public fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double

    public fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean

    public fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char

    public fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String

    /**
     * Returns a Decoder that reads the inline element at this index as a single value.
     */
    public fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder

    public fun endStructure(descriptor: SerialDescriptor)
}
