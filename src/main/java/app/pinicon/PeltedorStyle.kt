/*
 * Holds the display settings for a story bar, its covers, pins, badges and progress, read from a
 * compact JSON object whose keys are short codes. Every setting is nullable, and null means the
 * key was absent or could not be read. The companion object is the serializer. It pulls the raw
 * JSON element, looks up each key, and converts it. Plain numbers and booleans are read directly
 * from the primitive. Colors, positions and enum-like values are handed to their own serializers.
 */
package app.pinicon

import android.graphics.Typeface
import app.download.FontData
import com.fentavio.peltedor.StoryGroupAnimation
import com.fentavio.peltedor.StoryGroupListOrientation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import serialization.json.jsonArrayOrNull
import serialization.json.jsonObjectOrNull
import serialization.json.jsonPrimitiveOrNull

/**
 * Only constructor properties take part in the generated equals, hashCode, toString and copy. Two
 * styles decoded from the same JSON therefore compare equal whatever their typeface holds.
 */
data class PeltedorStyle(
    val deviceWidth: Float? = null,
    val deviceHeight: Float? = null,
    val previewWidth: Float? = null,
    val previewHeight: Float? = null,
    val barSections: Int? = null,
    val barOrientation: StoryGroupListOrientation? = null,
    val barCoverHorizontalSpace: Float? = null,
    val barCoverVerticalSpace: Float? = null,
    val barBackgroundColor: Int? = null,
    val barMarginTop: Float? = null,
    val barMarginBottom: Float? = null,
    val barMarginStart: Float? = null,
    val barMarginEnd: Float? = null,
    val energizedStyle: StoryStyleSettings? = null,
    val coverWidth: Float? = null,
    val coverHeight: Float? = null,
    val coverBackgroundColor: Int? = null,
    val borderRadius: Float? = null,
    val borderWidth: Float? = null,
    val borderSpace: Float? = null,
    val coverTitleSpace: Float? = null,
    val textVisible: Boolean? = null,
    val fontData: FontData? = null,
    val fontSize: Float? = null,
    val textLineCount: Int? = null,
    val textAlignment: StoryGroupTextAlignment? = null,
    val borderUnseenColors: ArrayList<Int>? = null,
    val borderSeenColors: ArrayList<Int>? = null,
    val textUnseenColor: Int? = null,
    val textSeenColor: Int? = null,
    val pinVisible: Boolean? = null,
    val pinIcon: PinIconType? = null,
    val pinBackgroundColor: Int? = null,
    val pinColor: Int? = null,
    val pinSize: Float? = null,
    val pinRadius: Float? = null,
    val pinPosition: ScalePosition? = null,
    val badgeTextSize: Float? = null,
    val badgePosition: ScalePosition? = null,
    val animation: StoryGroupAnimation? = null,
    val progressBackgroundColor: Int? = null,
    val progressFillColor: Int? = null,
    val storyTitleIsVisible: Boolean? = null,
    val storyCoverIsVisible: Boolean? = null,
    val storyCloseIsVisible: Boolean? = null,
    val storyHeaderShadowVisible: Boolean? = null,
) {

    // Declared in the body rather than the constructor, so copy() does not carry it over and
    // deserialize never sets it. A freshly decoded style has a null typeface.
    var typeface: Typeface? = null

    // Making the companion the KSerializer lets the class name itself be passed where a serializer
    // is expected. This file passes LayerColor, ScalePosition and StoryStyleSettings the same way.
    companion object : KSerializer<PeltedorStyle?> {
        /**
         * Decoding never walks this descriptor, because deserialize reads the whole JSON element
         * itself and picks fields by key.
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("PeltedorStyle", PrimitiveKind.STRING)

        /**
         * Returns null instead of throwing when jsonObjectOrNull yields nothing for the element. A
         * decoded style is built field by field, and unknown keys are ignored.
         */
        override fun deserialize(decoder: Decoder): PeltedorStyle? {
            // Key lookup needs JsonElement access, so any non-JSON format fails here with a plain
            // Exception before anything is read.
            val jsonDecoder = decoder as? JsonDecoder
                ?: throw Exception("PeltedorStyle Deserialize Exception: No JsonDecoder found")

            // For example, {"d_w": 1080} yields deviceWidth 1080f and fontData FontData(). Every
            // other field stays null.
            val jsonObject = jsonDecoder.decodeJsonElement().jsonObjectOrNull ?: return null

            // floatOrNull parses the primitive's content, so both 12 and "12" give 12f, while
            // "abc" gives null. intOrNull turns 12.5 into null rather than truncating it.
            return PeltedorStyle(
                deviceWidth = jsonObject["d_w"]?.jsonPrimitiveOrNull?.floatOrNull,
                deviceHeight = jsonObject["d_h"]?.jsonPrimitiveOrNull?.floatOrNull,

                previewWidth = jsonObject["p_w"]?.jsonPrimitiveOrNull?.floatOrNull,
                previewHeight = jsonObject["p_h"]?.jsonPrimitiveOrNull?.floatOrNull,

                barSections = jsonObject["b_s"]?.jsonPrimitiveOrNull?.intOrNull,
                barOrientation = jsonObject["b_o"]?.jsonPrimitiveOrNull?.let {
                    // The accepted orientation values are defined by the orientation's own
                    // deserializer, not by this method.
                    jsonDecoder.json.decodeFromJsonElement(
                        StoryGroupListOrientation.StoryGroupListOrientationDeserializer.serializer(),
                        it
                    )
                },

                barCoverHorizontalSpace = jsonObject["b_sg_h_space"]?.jsonPrimitiveOrNull?.floatOrNull,
                barCoverVerticalSpace = jsonObject["b_sg_v_space"]?.jsonPrimitiveOrNull?.floatOrNull,

                barBackgroundColor = jsonObject["b_bg"]?.jsonPrimitiveOrNull?.let {
                    // A color is decoded through LayerColor and unwrapped to its Int value. An
                    // unreadable color is handled by LayerColor rather than quietly becoming null
                    // the way floatOrNull values do.
                    jsonDecoder.json.decodeFromJsonElement(
                        LayerColor,
                        it
                    ).value
                },

                barMarginTop = jsonObject["b_m_t"]?.jsonPrimitiveOrNull?.floatOrNull,
                barMarginBottom = jsonObject["b_m_b"]?.jsonPrimitiveOrNull?.floatOrNull,
                barMarginStart = jsonObject["b_m_s"]?.jsonPrimitiveOrNull?.floatOrNull,
                barMarginEnd = jsonObject["b_m_e"]?.jsonPrimitiveOrNull?.floatOrNull,

                energizedStyle = jsonObject["energized"]?.jsonObjectOrNull?.let {
                    // The energized block must be a nested JSON object. A primitive under this key
                    // leaves energizedStyle null instead of reaching StoryStyleSettings.
                    jsonDecoder.json.decodeFromJsonElement(StoryStyleSettings, it)
                },

                coverWidth = jsonObject["sg_c_w"]?.jsonPrimitiveOrNull?.floatOrNull,
                coverHeight = jsonObject["sg_c_h"]?.jsonPrimitiveOrNull?.floatOrNull,
                coverBackgroundColor = jsonObject["sg_c_bg"]?.jsonPrimitiveOrNull?.let {
                    jsonDecoder.json.decodeFromJsonElement(
                        LayerColor,
                        it
                    ).value
                },
                borderRadius = jsonObject["sg_b_r"]?.jsonPrimitiveOrNull?.floatOrNull,
                borderWidth = jsonObject["sg_b_t"]?.jsonPrimitiveOrNull?.floatOrNull,
                borderSpace = jsonObject["sg_b_s"]?.jsonPrimitiveOrNull?.floatOrNull,

                coverTitleSpace = jsonObject["sg_t_space"]?.jsonPrimitiveOrNull?.floatOrNull,
                textVisible = jsonObject["sg_t_visible"]?.jsonPrimitiveOrNull?.booleanOrNull,
                fontData = jsonObject["sg_t_f"]?.jsonObjectOrNull?.let {
                    // Falls back to a default FontData() when the key is missing or not an object.
                    // This makes fontData the one property that deserialize never leaves null.
                    jsonDecoder.json.decodeFromJsonElement(FontData.Deserializer, it)
                } ?: FontData(),

                fontSize = jsonObject["sg_t_s"]?.jsonPrimitiveOrNull?.floatOrNull,
                textLineCount = jsonObject["sg_t_lc"]?.jsonPrimitiveOrNull?.intOrNull,
                textAlignment = jsonObject["sg_t_a"]?.jsonPrimitiveOrNull?.let {
                    // Alignment is read by the StoryGroupTextAlignment companion serializer from
                    // the same primitive.
                    jsonDecoder.json.decodeFromJsonElement(
                        StoryGroupTextAlignment,
                        it
                    )
                },

                borderUnseenColors = jsonObject["sg_border_unseen"]?.jsonArrayOrNull?.map {
                    // Each array element is decoded through LayerColor in order, so the first
                    // color in JSON stays first, and an empty array gives an empty list. A
                    // non-array value leaves the field null.
                    jsonDecoder.json.decodeFromJsonElement(LayerColor, it).value
                } as? ArrayList<Int>,

                borderSeenColors = jsonObject["sg_border_seen"]?.jsonArrayOrNull?.map {
                    // Seen border colors follow the same element-by-element LayerColor decoding as
                    // the unseen ones.
                    jsonDecoder.json.decodeFromJsonElement(LayerColor, it).value
                } as? ArrayList<Int>,

                textUnseenColor = jsonObject["sg_text_unseen"]?.jsonPrimitiveOrNull?.let {
                    // Title text colors are kept separately for unseen and seen groups, each as a
                    // single LayerColor primitive.
                    jsonDecoder.json.decodeFromJsonElement(
                        LayerColor,
                        it
                    ).value
                },
                textSeenColor = jsonObject["sg_text_seen"]?.jsonPrimitiveOrNull?.let {
                    jsonDecoder.json.decodeFromJsonElement(
                        LayerColor,
                        it
                    ).value
                },

                pinVisible = jsonObject["pin_visible"]?.jsonPrimitiveOrNull?.booleanOrNull,
                pinIcon = jsonObject["pin_i"]?.jsonPrimitiveOrNull?.let {
                    // The pin icon comes from PinIconType's serializer, so its valid values are
                    // defined there.
                    jsonDecoder.json.decodeFromJsonElement(
                        PinIconType.serializer,
                        it
                    )
                },

                pinBackgroundColor = jsonObject["pin_bg"]?.jsonPrimitiveOrNull?.let {
                    // pin_bg colors the pin's background and pin_i_c colors the icon drawn on it,
                    // both unwrapped to Int.
                    jsonDecoder.json.decodeFromJsonElement(
                        LayerColor,
                        it
                    ).value
                },
                pinColor = jsonObject["pin_i_c"]?.jsonPrimitiveOrNull?.let {
                    jsonDecoder.json.decodeFromJsonElement(
                        LayerColor,
                        it
                    ).value
                },
                pinSize = jsonObject["pin_s"]?.jsonPrimitiveOrNull?.floatOrNull,
                pinRadius = jsonObject["pin_r"]?.jsonPrimitiveOrNull?.floatOrNull,
                pinPosition = jsonObject["pin_p"]?.jsonPrimitiveOrNull?.let {
                    // Pin and badge positions share ScalePosition, so both keys accept the same
                    // position format.
                    jsonDecoder.json.decodeFromJsonElement(
                        ScalePosition,
                        it
                    )
                },

                badgeTextSize = jsonObject["badge_t_s"]?.jsonPrimitiveOrNull?.floatOrNull,
                badgePosition = jsonObject["badge_p"]?.jsonPrimitiveOrNull?.let {
                    jsonDecoder.json.decodeFromJsonElement(
                        ScalePosition,
                        it
                    )
                },

                animation = jsonObject["animation"]?.jsonPrimitiveOrNull?.booleanOrNull?.let { isAnimationActive ->
                    if (isAnimationActive) {
                        // Only the strict literals true and false count here. true selects
                        // BorderRotation and false selects Disabled, while a missing key or a
                        // value such as "yes" leaves animation null.
                        StoryGroupAnimation.BorderRotation
                    } else {
                        StoryGroupAnimation.Disabled
                    }
                },

                progressBackgroundColor = jsonObject["progress_bg"]?.jsonPrimitiveOrNull?.let {
                    // The progress track background and its fill color are decoded independently,
                    // so either one may be null.
                    jsonDecoder.json.decodeFromJsonElement(
                        LayerColor,
                        it
                    ).value
                },
                progressFillColor = jsonObject["progress_fill"]?.jsonPrimitiveOrNull?.let {
                    jsonDecoder.json.decodeFromJsonElement(
                        LayerColor,
                        it
                    ).value
                },

                storyTitleIsVisible = jsonObject["story_title_visible"]?.jsonPrimitiveOrNull?.booleanOrNull,
                storyCoverIsVisible = jsonObject["story_cover_visible"]?.jsonPrimitiveOrNull?.booleanOrNull,
                storyCloseIsVisible = jsonObject["story_close_visible"]?.jsonPrimitiveOrNull?.booleanOrNull,
                storyHeaderShadowVisible = jsonObject["s_h_s_visible"]?.jsonPrimitiveOrNull?.booleanOrNull
            )
        }

        /**
         * The body is empty, so nothing is written to the encoder, and only the decoding direction
         * of this serializer does any work.
         */
        override fun serialize(encoder: Encoder, value: PeltedorStyle?) {}
    }

}
