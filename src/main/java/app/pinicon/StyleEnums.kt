/*
 * Maps cover style values between JSON and Kotlin types. Each enum's companion is its own string
 * serializer. Decoding matches the text against the known forms and falls back to a default
 * instead of throwing, and encoding writes those same forms back. StoryStyleSettings is read key
 * by key from a JSON object with short keys; every key is optional, and a missing or unparseable
 * value becomes null.
 */
package app.pinicon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Where a pin or badge sits on a cover; written as "top-left", "bottom-center", ...
 */
@Serializable(with = ScalePosition.Companion::class)
enum class ScalePosition(val value: String) {
    TopLeft("top-left"), TopCenter("top-center"), TopRight("top-right"),
    BottomLeft("bottom-left"), BottomCenter("bottom-center"), BottomRight("bottom-right");

    companion object : KSerializer<ScalePosition> {
        /**
         * Declared as a primitive string, so the position is encoded as a plain JSON string rather
         * than as an object.
         */
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ScalePosition", PrimitiveKind.STRING)
        override fun deserialize(decoder: Decoder): ScalePosition {
            val raw = decoder.decodeString()
            // Matches the exact wire string only. Any unknown or differently cased text, such as
            // "Top-Left", decodes as BottomRight instead of failing.
            return values().firstOrNull { it.value == raw } ?: BottomRight
        }
        override fun serialize(encoder: Encoder, value: ScalePosition) = encoder.encodeString(value.value)
    }
}

/**
 * Cover title alignment; written as "left", "center" or "right".
 */
@Serializable(with = StoryGroupTextAlignment.Companion::class)
enum class StoryGroupTextAlignment {
    Left, Center, Right;

    companion object : KSerializer<StoryGroupTextAlignment> {
        /**
         * A string descriptor, so the alignment appears as a bare JSON string.
         */
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("StoryGroupTextAlignment", PrimitiveKind.STRING)
        /**
         * Only "left" and "right" are recognised; "center" and every other value decode as Center.
         */
        override fun deserialize(decoder: Decoder): StoryGroupTextAlignment = when (decoder.decodeString()) {
            "left" -> Left
            "right" -> Right
            else -> Center
        }
        /**
         * Writes the lower-cased constant name, so Center becomes "center" and reads back
         * unchanged through deserialize.
         */
        override fun serialize(encoder: Encoder, value: StoryGroupTextAlignment) = encoder.encodeString(value.name.lowercase())
    }
}

enum class CoverPosition { Top, Bottom }

/**
 * The energized cover style: a thumbnail with the cover over it.
 */
class StoryStyleSettings(
    val thumbnailWidth: Float? = null,
    val thumbnailHeight: Float? = null,
    val thumbnailRadius: Float? = null,
    val coverPosition: CoverPosition? = null,
    val coverVisible: Boolean? = null,
) {
    companion object : KSerializer<StoryStyleSettings> {
        /**
         * Reuses the JsonObject descriptor because the whole value is read as one JSON element
         * rather than through generated fields.
         */
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor
        override fun deserialize(decoder: Decoder): StoryStyleSettings {
            // Works only with a JSON decoder and an object at this position; any other decoder or
            // element makes these casts throw ClassCastException.
            val obj = (decoder as JsonDecoder).decodeJsonElement() as JsonObject
            // A key holding an object or array makes jsonPrimitive throw, while a primitive that
            // does not parse gives null. For c_p, "top" gives Top, any other present value gives
            // Bottom, and an absent key leaves null.
            return StoryStyleSettings(
                thumbnailWidth = obj["t_w"]?.jsonPrimitive?.floatOrNull,
                thumbnailHeight = obj["t_h"]?.jsonPrimitive?.floatOrNull,
                thumbnailRadius = obj["t_r"]?.jsonPrimitive?.floatOrNull,
                coverPosition = obj["c_p"]?.jsonPrimitive?.content?.let { if (it == "top") CoverPosition.Top else CoverPosition.Bottom },
                coverVisible = obj["c_v"]?.jsonPrimitive?.booleanOrNull,
            )
        }
        override fun serialize(encoder: Encoder, value: StoryStyleSettings) {}
    }
}
