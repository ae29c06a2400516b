/*
 * Story group data as the host reads it, plus the enums that tune the bar. StoryGroupType maps a
 * wire string to a value and falls back to Default. StoryGroupListOrientation goes through its own
 * KSerializer as a lowercase string. StoryGroupBadgeStyle is @Serializable and every field has a
 * null default, so an empty JSON object decodes to a badge with all fields null.
 */
package com.fentavio.peltedor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A story group as the host sees it in listener callbacks.
 */
data class StoryGroup(
    val uniqueId: String,
    val title: String,
    val iconUrl: String?,
    val iconVideoUrl: String?,
    val iconVideoThumbnailUrl: String?,
    val index: Int,
    val seen: Boolean,
    val stories: List<Story>,
    val pinned: Boolean,
    val type: StoryGroupType,
    val style: StoryGroupStyle?,
    val name: String?,
    val nudge: Boolean,
)

data class StoryGroupStyle(
    val borderUnseenColors: List<Int>?,
    val textUnseenColor: Int?,
    val badge: StoryGroupBadgeStyle?,
)

@Serializable
data class StoryGroupBadgeStyle(
    val text: String? = null,
    val textColor: Int? = null,
    val backgroundColor: Int? = null,
    val endTime: Long? = null,
    val template: String? = null,
)

enum class StoryGroupType(val customName: String) {
    Default("default"),
    AUTOMATED_SHOPPABLE("automated_shoppable"),
    Ad("ad"),
    Live("live"),
    Redirect("redirect");

    companion object {
        /**
         * The match is exact and case-sensitive, so "live" gives Live, while "Live", null or an
         * unknown string gives Default.
         */
        fun getFromValue(value: String?): StoryGroupType = values().firstOrNull { it.customName == value } ?: Default
    }
}

enum class StoryGroupSize { Large, Small, Custom }

enum class StoryGroupAnimation { BorderRotation, Disabled }

enum class StoryGroupCustomIconType { Pinned }

/**
 * The annotation makes kotlinx.serialization use the nested object instead of the default enum
 * serializer, so the values are written and read as lowercase strings.
 */
@Serializable(with = StoryGroupListOrientation.StoryGroupListOrientationDeserializer::class)
enum class StoryGroupListOrientation {
    Horizontal,
    Vertical;

    /**
     * Reads "horizontal"/"vertical" (any case); anything else is horizontal.
     */
    object StoryGroupListOrientationDeserializer : KSerializer<StoryGroupListOrientation> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("StoryGroupListOrientation", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): StoryGroupListOrientation =
            if (decoder.decodeString().equals("vertical", true)) Vertical else Horizontal

        override fun serialize(encoder: Encoder, value: StoryGroupListOrientation) {
            // Writes the lowercased name, so a value survives a round trip: Vertical becomes
            // "vertical" and reads back as Vertical.
            encoder.encodeString(value.name.lowercase())
        }

        /**
         * Returns this object itself as its own serializer.
         */
        fun serializer(): KSerializer<StoryGroupListOrientation> = this
    }
}
