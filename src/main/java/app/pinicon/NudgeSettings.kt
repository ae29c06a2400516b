/*
 * Holds three optional integer settings named frequency, max and start, and carries its own
 * serializer for them. The descriptor fixes element indices 0, 1 and 2, and both directions of the
 * serializer rely on that order. Decoding reads elements in whatever order the input gives until
 * it reports done, so any field that is absent stays null. Encoding writes each field only when it
 * is non-null or when the format asks for default values to be written.
 */
package app.pinicon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

@Serializable(with = NudgeSettings.NudgeSettingsSerializer::class)
data class NudgeSettings(

    @SerialName("frequency")
    val frequency: Int? = null,

    @SerialName("max")
    val max: Int? = null,

    @SerialName("start")
    val start: Int? = null

) {
  override fun toString(): String {
    return "PeltedorNudgeSettings(frequency=$frequency, max=$max, start=$start)"
  }

  object NudgeSettingsSerializer : GeneratedSerializer<NudgeSettings> {
    /**
     * Each element's position is the index that deserialize and serialize match on. The true flag
     * marks every element as optional, so input that lacks a key still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.peltedor.data.PeltedorNudgeSettings", this, 3)
            .apply {
              addElement("frequency", true)
              addElement("max", true)
              addElement("start", true)
            }

    /**
     * One nullable Int serializer is given per element, in the same order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
      return arrayOf(
          Int.serializer().nullable,
          Int.serializer().nullable,
          Int.serializer().nullable
      )
    }

    override fun deserialize(decoder: Decoder): NudgeSettings {
      val content = decoder.beginStructure(descriptor)
      var frequency: Int? = null
      var max: Int? = null
      var start: Int? = null
      loop@ while (true) {
        // Fields are matched by index, so input order does not matter. Any index outside 0 to 2
        // throws UnknownFieldException. The current value is passed in as the previous value.
        when (val index = content.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> frequency = content.decodeNullableSerializableElement(descriptor, index, Int.serializer(), frequency)
          1 -> max = content.decodeNullableSerializableElement(descriptor, index, Int.serializer(), max)
          2 -> start = content.decodeNullableSerializableElement(descriptor, index, Int.serializer(), start)
          else -> throw UnknownFieldException(index)
        }
      }
      // The structure is closed only after the loop ends, before the instance is built from the
      // collected values.
      content.endStructure(descriptor)
      return NudgeSettings(frequency, max, start)
    }

    override fun serialize(encoder: Encoder, value: NudgeSettings) {
      val content = encoder.beginStructure(descriptor)
      // A null field is skipped unless the format encodes defaults. For example,
      // NudgeSettings(frequency = 5) writes only frequency under a format that omits defaults.
      if (content.shouldEncodeElementDefault(descriptor, 0) || value.frequency != null) {
        content.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.frequency)
      }
      if (content.shouldEncodeElementDefault(descriptor, 1) || value.max != null) {
        content.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.max)
      }
      if (content.shouldEncodeElementDefault(descriptor, 2) || value.start != null) {
        content.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.start)
      }
      content.endStructure(descriptor)
    }

    /**
     * The class has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
  }
}
