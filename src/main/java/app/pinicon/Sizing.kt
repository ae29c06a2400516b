/*
 * Converts the two sizing modes to and from their lowercase strings using a nullable string
 * serializer, shared as one instance by the companion. Decoding reads a single string and matches
 * it exactly; encoding writes the mode's stored string.
 */
package app.pinicon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public enum class Sizing(public val value: String) {
    Fit("fit"), Fill("fill");
    
    public companion object {
        public val serializer: SizingSerializer = SizingSerializer()
    }
    
    public class SizingSerializer : KSerializer<Sizing?> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Sizing", PrimitiveKind.STRING)
        
        // Unknown values decode to null.
        override fun deserialize(decoder: Decoder): Sizing? {
            // The match is case-sensitive, so "Fit" decodes to null like any other unknown text.
            return when (decoder.decodeString()) {
                "fit" -> Fit
                "fill" -> Fill
                else -> null
            }
        }
        
        override fun serialize(encoder: Encoder, value: Sizing?) {
            // With a null value nothing is encoded, not even an empty string.
            if(value != null)
                encoder.encodeString(value.value)
        }
    }
}
