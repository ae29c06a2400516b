/*
 * Holds an optional sponsor tag and description for a story group and serializes them by hand as a
 * structure with two optional string elements. The descriptor fixes index 0 to tag and 1 to
 * description, and both methods use those indices directly. Adding, removing or reordering a field
 * therefore means changing the descriptor, deserialize and serialize together. A null field is
 * left out of the output unless the format asks for defaults, and a missing field reads back as
 * null.
 */
package app.pinicon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import app.pinicon.StoryGroupSponsoredData.StoryGroupSponsoredDataSerializer

@Serializable(with = StoryGroupSponsoredDataSerializer::class)
data class StoryGroupSponsoredData(
    val tag: String? = null,
    val description: String? = null,
) {
    /**
     * The sponsor as the feed's header names it.
     */
    val name: String? get() = tag

    object StoryGroupSponsoredDataSerializer : KSerializer<StoryGroupSponsoredData> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.fentavio.peltedor.data.StoryGroupSponsoredData") {
                // Because the element is optional, input that lacks this key still decodes, and
                // tag keeps its null start value.
                element<String?>("tag", isOptional = true)
                element<String?>("description", isOptional = true)
            }

        override fun deserialize(decoder: Decoder): StoryGroupSponsoredData {
            return decoder.decodeStructure(descriptor) {
                // Both locals start as null, so any field the input leaves out ends up null, which
                // matches the constructor defaults.
                var tag: String? = null
                var description: String? = null

                // The loop ends only when the decoder reports DECODE_DONE. Indices arrive in input
                // order, so description may be read before tag.
                loop@ while (true) {
                    // Any index other than 0 or 1 raises a SerializationException.
                    when (val index = this.decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        // A repeated tag key overwrites the earlier value, because each read
                        // assigns tag again.
                        0 -> tag = this.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = String.serializer(),
                            previousValue = tag
                        )

                        1 -> description = this.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = String.serializer(),
                            previousValue = description
                        )

                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }

                // Built after the loop from whatever fields were present; for example, input with
                // only a description yields tag = null.
                StoryGroupSponsoredData(
                    tag = tag,
                    description = description
                )
            }
        }

        override fun serialize(encoder: Encoder, value: StoryGroupSponsoredData) {
            // encodeStructure opens the structure, runs this block and then closes it, so every
            // element must be written inside the block.
            encoder.encodeStructure(descriptor) {
                val _tag = value.tag
                // Null is the default here, so a null tag is skipped unless the format asks for
                // defaults to be encoded; a non-null tag is always written.
                if (shouldEncodeElementDefault(descriptor, 0) || _tag != null) {
                    this.encodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        serializer = String.serializer(),
                        value = _tag
                    )
                }
                val _description = value.description
                // Same rule as for tag: with defaults not requested, {tag = null, description =
                // "x"} writes only description.
                if (shouldEncodeElementDefault(descriptor, 1) || _description != null) {
                    this.encodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        serializer = String.serializer(),
                        value = _description
                    )
                }
            }
        }
    }
}
