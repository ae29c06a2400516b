/*
 * Declares the writing side for single values: primitives, strings, null, enums by index within
 * their descriptor, and inline values through a returned Encoder. A structure is opened with
 * beginStructure, and its fields are written through the CompositeEncoder it returns.
 * serializersModule is exposed alongside for serializer lookup.
 */
package serialization.codec

import kotlinx.serialization.modules.SerializersModule
import serializers.SerialEncoderResult
import kotlinx.serialization.descriptors.SerialDescriptor

public interface Encoder {

    public val serializersModule: SerializersModule

    public fun <T> encodeSerializableValue(serializer: SerialEncoderResult<in T>, value: T)

    public fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder

    public fun encodeNull()

    public fun encodeByte(value: Byte)

    public fun encodeShort(value: Short)

    public fun encodeInt(value: Int)

    public fun encodeLong(value: Long)

    public fun encodeFloat(value: Float)

    public fun encodeDouble(value: Double)

    public fun encodeBoolean(value: Boolean)

    public fun encodeChar(value: Char)

    public fun encodeString(value: String)

    public fun encodeEnum(descriptor: SerialDescriptor, index: Int)

    public fun encodeInline(descriptor: SerialDescriptor): Encoder
}
