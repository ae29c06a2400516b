/*
 * Names four text background styles, each with the lowercase string used when it is serialized. A
 * companion serializer reads and writes that string as a plain primitive.
 */
package app.styling

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

enum class TextBackgroundType(val serialName: String) {
    SHARP("sharp"),
    SOFT("soft"),
    ROUND("round"),
    RETRO("retro");

    // Unknown names decode to null; null encodes as "none".
    companion object TextBackgroundTypeSerializer : KSerializer<TextBackgroundType?> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PeltedorTextBackgroundType", PrimitiveKind.STRING)
        override fun serialize(encoder: Encoder, value: TextBackgroundType?) {
            encoder.encodeString(value?.serialName ?: "none")
        }

        /**
         * Matching is exact and case-sensitive, so "round" gives ROUND but "Round" gives null.
         * "none" also gives null, so a null value round-trips.
         */
        override fun deserialize(decoder: Decoder): TextBackgroundType? =
            when (decoder.decodeString()) {
                SHARP.serialName -> SHARP
                SOFT.serialName -> SOFT
                ROUND.serialName -> ROUND
                RETRO.serialName -> RETRO
                else -> null
            }
    }
}
