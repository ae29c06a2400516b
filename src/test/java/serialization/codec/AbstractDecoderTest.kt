/*
 * Drives AbstractDecoder through a subclass that serves queued Int? values, checking that a
 * structure's elements come out in order through the typed element reads, that a null mark turns a
 * nullable element into null, and that reading a type the subclass does not supply fails with
 * SerializationException.
 */
package serialization.codec

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import serializers.Serializer

class AbstractDecoderTest {
    /**
     * Each primitive read takes the next queued value, so Size's Long height comes from the same
     * queue as its Int width.
     */
    private class IntDecoder(vararg values: Int?) : AbstractDecoder() {
        val values = ArrayDeque(values.toList())
        override val serializersModule = EmptySerializersModule()
        override fun decodeElementIndex(descriptor: SerialDescriptor) = 0
        /**
         * A non-null head is only peeked and left for the following read; a null head is removed,
         * so the mark uses it up: with [null] this returns false and empties the queue.
         */
        override fun decodeNotNullMark() = values.first() != null || values.removeFirst() != null
        override fun decodeByte() = decodeInt().toByte()
        override fun decodeShort() = decodeInt().toShort()
        override fun decodeInt() = values.removeFirst()!!
        override fun decodeLong() = decodeInt().toLong()
    }

    private val int = PrimitiveSerialDescriptor("test.Int", PrimitiveKind.INT)
    private val size = object : Serializer<Pair<Int, Long>> {
        override val descriptor = buildClassSerialDescriptor("Size") { element("w", int); element("h", int) }
        override fun deserialize(decoder: Decoder): Pair<Int, Long> {
            val structure = decoder.beginStructure(descriptor)
            val w = structure.decodeIntElement(descriptor, 0)
            val h = structure.decodeLongElement(descriptor, 1)
            structure.endStructure(descriptor)
            return w to h
        }
    }

    @Test
    fun readsElementsInOrderAndRejectsUntypedValues() {
        val decoder = IntDecoder(3, 4, null)
        assertEquals(3 to 4L, decoder.decodeSerializableValue(size))
        assertNull(decoder.decodeNullableSerializableElement(size.descriptor, 0, size, null))
        val error = runCatching { decoder.decodeStringElement(size.descriptor, 0) }.exceptionOrNull()
        assertTrue(error is SerializationException)
    }
}
