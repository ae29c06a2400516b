/*
 * Lists two pin icon kinds, each carrying the lowercase string used for it in serialized data. A
 * hand-written nullable serializer converts between those strings and the enum constants, and its
 * descriptor comes from the companion's primitive string descriptor.
 */
package app.pinicon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = PinIconType.PinIconSerializer::class)
enum class PinIconType(val value: String) {
  Pin("pin"), Star("star");

  object PinIconSerializer : KSerializer<PinIconType?> {
    override val descriptor: SerialDescriptor
      get() = Companion.descriptor
    /**
     * Only the exact strings "pin" and "star" are recognized. Any other text, such as "Pin" or
     * "heart", yields null instead of throwing.
     */
    override fun deserialize(decoder: Decoder): PinIconType? {
      return when (decoder.decodeString()) {
        "pin" -> Pin
        "star" -> Star
        else -> null
      }
    }

    /**
     * Writes the constant's value string, and writes nothing when given null.
     */
    override fun serialize(encoder: Encoder, value: PinIconType?) {
      value?.run {
        encoder.encodeString(this.value)
      }
    }
  }

  companion object {
    val serializer = PinIconSerializer
    /**
     * The data is described as a primitive string, and the serializer's descriptor getter returns
     * this same object.
     */
    val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PinIcon", PrimitiveKind.STRING)
  }
}
