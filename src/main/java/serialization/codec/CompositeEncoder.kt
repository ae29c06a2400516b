/*
 * Declares how the fields of one structure are written, with each call naming the structure's
 * descriptor and the element's index. Primitive elements have typed methods, and nested values go
 * through a SerialEncoderResult. endStructure closes the structure. shouldEncodeElementDefault
 * lets an implementation decide, per descriptor, whether elements still at their default value are
 * written.
 */
package serialization.codec

import serializers.SerialEncoderResult
import kotlinx.serialization.descriptors.SerialDescriptor

public interface CompositeEncoder {
    public fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerialEncoderResult<in T>,
        value: T
    )

    public fun <T> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerialEncoderResult<in T?>,
        value: T?
    )

    public fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte)

    public fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short)

    public fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)

    public fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)

    public fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)

    public fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)

    public fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char)

    public fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)

    public fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder

    /**
     * Unlike the other element methods, this one takes the enum's ordinal first and the enum's
     * descriptor last.
     */
    public fun encodeEnumElement(ordinal: Int, index: Int, enumDescriptor: SerialDescriptor)

    public fun endStructure(descriptor: SerialDescriptor)

    public fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean
}
