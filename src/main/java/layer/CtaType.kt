/*
 * Declares the call-to-action types with their own serializer, which writes each as its string
 * value and reads it back by matching that value, so the wire form is the lowercase string, not
 * the enum name.
 */
package layer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * What a product layer's call to action opens.
 */
@Serializable(with = CtaType.Companion::class)
enum class CtaType(val value: String) {
    Sheet("sheet");

    companion object : KSerializer<CtaType> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CtaType", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): CtaType {
            val raw = decoder.decodeString()
            // Any string other than "sheet" throws SerializationException instead of yielding a
            // default.
            return values().firstOrNull { it.value == raw } ?: throw SerializationException("Unknown cta type $raw")
        }

        override fun serialize(encoder: Encoder, value: CtaType) = encoder.encodeString(value.value)
    }
}
