/*
 * Declares the reading side for single values: primitives, strings, enums as an index, inline
 * values, and structures. A structure is opened with beginStructure and read through the
 * CompositeDecoder it returns. decodeNotNullMark tells a caller whether a non-null value follows
 * before it reads one.
 */
package serialization.codec

import kotlinx.serialization.modules.SerializersModule
import serializers.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor

interface Decoder {

    public val serializersModule: SerializersModule

    public fun <T> decodeSerializableValue(deserializer: Serializer<out T>): T

    public fun decodeNotNullMark(): Boolean

    public fun decodeByte(): Byte

    public fun decodeShort(): Short

    public fun decodeInt(): Int

    public fun decodeLong(): Long

    public fun decodeFloat(): Float

    public fun decodeDouble(): Double

    public fun decodeBoolean(): Boolean

    public fun decodeChar(): Char

    public fun decodeString(): String

    public fun decodeEnum(enumDescriptor: SerialDescriptor): Int

    public fun decodeInline(descriptor: SerialDescriptor): Decoder

    public fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder
}
