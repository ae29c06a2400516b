/*
 * Names the four units that text animation can step by and converts them to and from lowercase
 * strings through a non-null serializer, shared as one instance by the companion. Decoding never
 * yields null, so every stored value resolves to one of the four units.
 */
package app.pinicon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public enum class TextAnimationUnit(public val value: String) {
    Box("box"), Line("line"), Word("word"), Letter("letter");
    
    public companion object {
        public val serializer: TextAnimationUnitSerializer = TextAnimationUnitSerializer()
    }
    
    public class TextAnimationUnitSerializer : KSerializer<TextAnimationUnit> {
        /**
         * The serial name here is AnimatedBy, not the enum's own name.
         */
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("AnimatedBy", PrimitiveKind.STRING)
        
        // Unknown values fall back to Box.
        override fun deserialize(decoder: Decoder): TextAnimationUnit {
            // The match is case-sensitive and exact, so "WORD" decodes to Box, not Word.
            return when (decoder.decodeString()) {
                "box" -> Box
                "line" -> Line
                "word" -> Word
                "letter" -> Letter
                else -> Box
            }
        }
        
        override fun serialize(encoder: Encoder, value: TextAnimationUnit) {
            // This writes the same lowercase string that deserialize matches, so encoding and then
            // decoding returns the same unit.
            encoder.encodeString(value.value)
        }
    }
}
