/*
 * Says how a font is given: by name, by file URL or as a ready Typeface. The Deserializer reads
 * only name and url from a JSON object, so a decoded FontData never carries a typeface.
 */
package app.download

import android.graphics.Typeface
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * A font by name or by file URL; a set [typeface] is used as is.
 */
class FontData(val name: String? = null, val url: String? = null, val typeface: Typeface? = null) {
    constructor(typeface: Typeface) : this(null, null, typeface)

    object Deserializer : KSerializer<FontData> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor
        override fun deserialize(decoder: Decoder): FontData {
            // Works only with a JSON decoder; any other decoder fails the cast. A non-object
            // element gives a FontData with every field null, and a missing or JSON null field
            // gives null for that field.
            val obj = (decoder as JsonDecoder).decodeJsonElement() as? JsonObject ?: return FontData()
            return FontData(obj["name"]?.jsonPrimitive?.contentOrNull, obj["url"]?.jsonPrimitive?.contentOrNull)
        }
        // Encoding writes nothing, so this serializer only reads.
        override fun serialize(encoder: Encoder, value: FontData) {}
    }
}
