/*
 * Provides a base decoder that is also its own CompositeDecoder, so beginStructure returns the
 * same object and a structure's fields are read through it. Subclasses must supply the byte,
 * short, int and long decoders, plus decodeElementIndex and serializersModule. The boolean, float,
 * double, char, string and enum decoders throw SerializationException unless overridden. Each
 * per-element method ignores its descriptor and index and calls the matching single-value decoder,
 * so elements are read in the order they arrive.
 */
package serialization.codec

import kotlinx.serialization.SerializationException
import serializers.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor

public abstract class AbstractDecoder : Decoder, CompositeDecoder {

    override fun decodeBoolean(): Boolean = throwUntypedValue()

    abstract override fun decodeByte(): Byte

    abstract override fun decodeShort(): Short

    abstract override fun decodeInt(): Int

    abstract override fun decodeLong(): Long

    override fun decodeFloat(): Float = throwUntypedValue()

    override fun decodeDouble(): Double = throwUntypedValue()

    override fun decodeChar(): Char = throwUntypedValue()

    override fun decodeString(): String = throwUntypedValue()

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = throwUntypedValue()

    /**
     * An inline value is read by this same decoder, as its underlying value.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    /**
     * The default answer true means nullable elements are decoded as present unless a subclass
     * overrides this.
     */
    override fun decodeNotNullMark(): Boolean = true

    @Suppress("UNCHECKED_CAST")
    override fun <T> decodeSerializableValue(deserializer: Serializer<out T>): T =
        deserializer.deserialize(this)

    /**
     * Nested structures share this decoder's state, and endStructure has nothing to close.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    override fun endStructure(descriptor: SerialDescriptor) {}

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: Serializer<out T>,
        previousValue: T?
    ): T {
        // previousValue is ignored, and the element is decoded afresh.
        return decodeSerializableValue(deserializer)
    }

    final override fun <T> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: Serializer<out T?>,
        previousValue: T?
    ): T? {
        // This decodes when the serializer accepts null itself or a not-null mark is read. For
        // example, a non-nullable serializer combined with decodeNotNullMark returning false
        // yields null without reading anything.
        return if (deserializer.descriptor.isNullable || decodeNotNullMark())
            decodeSerializableValue(deserializer) else null
    }

    final override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

    final override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    final override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()

    final override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    final override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    final override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    final override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    final override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()

    final override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

    /**
     * The element's own descriptor, chosen by index, is passed on rather than the parent's.
     */
    final override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))

    fun throwUntypedValue(): Nothing {
        // The message names the concrete subclass through this::class.
        throw SerializationException("${this::class} can't retrieve untyped values")
    }
}
