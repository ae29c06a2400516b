/*
 * Colours are read as a decimal int string or a hex colour, and written as eight-digit hex with
 * alpha first.
 */
package app.pinicon

import android.graphics.Color
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A colour written as "#RRGGBB"/"#AARRGGBB" or as an int.
 */
@Serializable(with = LayerColor.Companion::class)
data class LayerColor(val value: Int) {
    val color: Int get() = value

    companion object : KSerializer<LayerColor> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LayerColor", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): LayerColor {
            val raw = decoder.decodeString()
            // A plain number such as "-1" is taken as the int itself; otherwise a missing "#" is
            // added, so "FF0000" parses as "#FF0000", opaque red.
            return LayerColor(raw.toIntOrNull() ?: try {
                Color.parseColor(if (raw.startsWith("#")) raw else "#$raw")
            } catch (e: IllegalArgumentException) {
                // Unparseable text gives transparent instead of failing the whole decode.
                Color.TRANSPARENT
            })
        }

        override fun serialize(encoder: Encoder, value: LayerColor) {
            // Negative ints keep their alpha byte, so -1 is written as "#FFFFFFFF".
            encoder.encodeString(String.format("#%08X", value.value))
        }
    }
}
