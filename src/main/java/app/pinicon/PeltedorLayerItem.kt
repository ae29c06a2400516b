/*
 * Turns one layer object of the stories JSON into a PeltedorLayerItem: the companion serializer
 * reads the frame fields, picks a content class by the "type" string and decodes the "data" object
 * into it, and for a product catalog also decodes that data as a product layer item. The content
 * classes carry each type's fields with defaults, and toStoryComponent maps the decoded content
 * back to the host's component types. Layer items are only read; serializing one throws.
 */
package app.pinicon

import app.download.FontData
import app.styling.TextBackgroundType
import app.styling.TextDecoration
import com.fentavio.peltedor.StoryButtonComponent
import com.fentavio.peltedor.StoryCommentComponent
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryComponentType
import com.fentavio.peltedor.StoryEmojiComponent
import com.fentavio.peltedor.StoryImageQuizComponent
import com.fentavio.peltedor.StoryPollComponent
import com.fentavio.peltedor.StoryPromoCodeComponent
import com.fentavio.peltedor.StoryQuizComponent
import com.fentavio.peltedor.StoryRatingComponent
import com.fentavio.peltedor.StorySwipeComponent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import layer.PeltedorProductLayerItem
import model.ImageLayerItem
import model.InteractiveLayerItem
import model.VideoLayerItem
import serialization.json.jsonObjectOrNull
import serialization.json.jsonPrimitiveOrNull

/**
 * One layer of a story: where it sits (percent of the safe frame), when it shows, and its
 * [content], chosen by "type".
 */
@Serializable(with = PeltedorLayerItem.Companion::class)
class PeltedorLayerItem(
    val id: String,
    val type: String,
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
    val rotation: Float,
    val startTimeMs: Long?,
    val endTimeMs: Long?,
    val customPayload: String?,
    val textAnimation: PeltedorTextAnimation?,
    val content: PeltedorLayerContent?,
) {
    /**
     * Both this and layerData return content; neither holds state of its own.
     */
    val layer: PeltedorLayerContent? get() = content

    val layerData: PeltedorLayerContent? get() = content

    /**
     * A new LayerPosition is built from x and y on each read.
     */
    val position: LayerPosition get() = LayerPosition(x, y)

    fun position(): LayerPosition = position

    /**
     * Width and height are percent values; a layer whose JSON has no "w" or "h" covers the full
     * frame at 100.
     */
    val widthPercent: Float get() = width

    val heightPercent: Float get() = height

    /**
     * The products of a product layer and the settings of its sheets, read from the layer's data.
     */
    var productLayerItem: PeltedorProductLayerItem? = null

    /**
     * The layer as the host sees it, with the user's answer where it has one.
     */
    fun toStoryComponent(): StoryComponent? = when (val c = content) {
        is TextLayerItem -> StoryComponent(id, StoryComponentType.Text, customPayload)
        is PeltedorLayer2 -> StoryButtonComponent(id, c.text, c.actionUrl, null, customPayload)
        is ImageLayerItem -> StoryComponent(id, StoryComponentType.Image, customPayload)
        is VideoLayerItem -> StoryComponent(id, StoryComponentType.Video, customPayload)
        is SwipeActionContent -> StorySwipeComponent(id, c.text ?: "", c.actionUrl, null, customPayload)
        is InteractiveLayerItem -> when (c.kind) {
            "poll" -> StoryPollComponent(id, c.title ?: "", c.options, c.selectedIndex, customPayload)
            "quiz" -> StoryQuizComponent(id, c.title ?: "", c.options, c.rightAnswerIndex, c.selectedIndex, customPayload)
            "image_quiz" -> StoryImageQuizComponent(id, c.title ?: "", c.options, c.rightAnswerIndex, c.selectedIndex, customPayload)
            "emoji" -> StoryEmojiComponent(id, c.options, c.selectedIndex, customPayload)
            "rating" -> StoryRatingComponent(id, c.options.firstOrNull() ?: "", c.selectedIndex, customPayload)
            "promo_code" -> StoryPromoCodeComponent(id, c.text ?: "", customPayload)
            "comment" -> StoryCommentComponent(id, c.text ?: "", customPayload)
            "countdown" -> StoryComponent(id, StoryComponentType.Countdown, customPayload)
            else -> null
        }
        else -> null
    }

    /**
     * The layer's shape depends on "type", so this serializer decodes the object as a JSON tree
     * and dispatches by hand instead of using generated code.
     */
    companion object : KSerializer<PeltedorLayerItem> {
        /**
         * Borrows the JSON object descriptor, since this serializer works only on JSON trees and
         * never describes its own fields.
         */
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun deserialize(decoder: Decoder): PeltedorLayerItem {
            // Requires a JSON decoder; its Json instance is kept so every nested content decodes
            // with the same settings.
            val json = (decoder as JsonDecoder).json
            // The layer must be a JSON object; any other element throws on this cast.
            val obj = decoder.decodeJsonElement() as JsonObject
            // Both helpers return null for a missing key or a value floatOrNull or longOrNull
            // can't read, so each field below picks its own default; a quoted "12.5" still reads
            // as 12.5.
            fun num(key: String) = obj[key]?.jsonPrimitiveOrNull?.floatOrNull
            fun long(key: String) = obj[key]?.jsonPrimitiveOrNull?.longOrNull
            // A missing or null type becomes "", which matches no branch below, so content is null
            // but the item is still built.
            val type = obj["type"]?.jsonPrimitive?.contentOrNull ?: ""
            // Without a "data" object each content class decodes from an empty object and gets all
            // its defaults, for example a text layer with empty text.
            val data = obj["data"]?.jsonObjectOrNull ?: JsonObject(emptyMap())
            // The eight interactive kinds share one class, and the type string is stored into kind
            // afterwards, which is what toStoryComponent switches on. An "ad" layer takes nothing
            // from data; unknown types give null content.
            val content: PeltedorLayerContent? = when (type) {
                "text" -> json.decodeFromJsonElement(TextLayerItem.serializer(), data)
                "button" -> json.decodeFromJsonElement(PeltedorLayer2.serializer(), data)
                "image" -> json.decodeFromJsonElement(ImageLayerItem.serializer(), data)
                "video" -> json.decodeFromJsonElement(VideoLayerItem.serializer(), data)
                "swipe" -> json.decodeFromJsonElement(SwipeActionContent.serializer(), data)
                "poll", "quiz", "image_quiz", "emoji", "rating", "countdown", "promo_code", "comment" ->
                    json.decodeFromJsonElement(InteractiveLayerItem.serializer(), data).also { it.kind = type }
                "ad" -> AdLayerData()
                "product_catalog" -> json.decodeFromJsonElement(PeltedorLayer.serializer(), data)
                else -> null
            }
            // Missing fields give a frame at 0,0 covering 100 by 100 percent with no rotation and
            // an empty id; absent start_ms or end_ms stay null.
            return PeltedorLayerItem(
                id = obj["id"]?.jsonPrimitive?.contentOrNull ?: "",
                type = type,
                x = num("x") ?: 0f,
                y = num("y") ?: 0f,
                width = num("w") ?: 100f,
                height = num("h") ?: 100f,
                rotation = num("r") ?: 0f,
                startTimeMs = long("start_ms"),
                endTimeMs = long("end_ms"),
                customPayload = obj["custom_payload"]?.jsonPrimitiveOrNull?.contentOrNull,
                textAnimation = obj["text_animation"]?.jsonObjectOrNull?.let { json.decodeFromJsonElement(PeltedorTextAnimation.serializer(), it) },
                content = content,
            ).also {
                // The same data object is decoded a second time, with another serializer, only
                // when the content came out as a catalog layer.
                if (content is PeltedorLayer) it.productLayerItem = json.decodeFromJsonElement(PeltedorProductLayerItem.serializer, data)
            }
        }

        /**
         * Encoding any layer item, or anything that contains one, throws.
         */
        override fun serialize(encoder: Encoder, value: PeltedorLayerItem) {
            throw UnsupportedOperationException("layers are only read")
        }
    }
}

/**
 * The x and y of a layer in percent of the safe frame, as position returns them.
 */
data class LayerPosition(val x: Float, val y: Float)

/**
 * What a layer shows; each type has its own view.
 */
abstract class PeltedorLayerContent

/**
 * How a text layer animates; every field is optional, and unit is read through its own serializer.
 */
@Serializable
class PeltedorTextAnimation(
    val type: String? = null,
    @Serializable(with = TextAnimationUnit.TextAnimationUnitSerializer::class) val unit: TextAnimationUnit? = null,
    @SerialName("roll_direction") val rollDirection: RollDirection? = null,
)

@Serializable
enum class RollDirection {
    /**
     * Only the JSON strings "ascending" and "descending" map to these values; any other string
     * fails the decode of the text animation.
     */
    @SerialName("ascending") Ascending,
    @SerialName("descending") Descending
}

/**
 * A text layer; sizes are percent of the safe frame height.
 */
@Serializable
class TextLayerItem(
    val text: String = "",
    @SerialName("text_size") val textSize: Float? = null,
    @SerialName("line_height") val lineHeight: Float? = null,
    @SerialName("text_alignment") val textAlignment: Int = 1,
    @SerialName("vertical_alignment") val verticalAlignment: Int = 1,
    @SerialName("text_color") val textColor: LayerColor = LayerColor(-1),
    @SerialName("background_color") val backgroundColor: LayerColor = LayerColor(0),
    @SerialName("text_decoration") val textDecoration: TextDecoration? = null,
    @SerialName("background_type") @Serializable(with = TextBackgroundType.TextBackgroundTypeSerializer::class) val backgroundType: TextBackgroundType? = null,
    @SerialName("max_lines") val maxLines: Int? = null,
    @Serializable(with = FontData.Deserializer::class) val font: FontData? = null,
) : PeltedorLayerContent()

/**
 * A button layer that opens [actionUrl].
 */
@Serializable
class PeltedorLayer2(
    val text: String = "",
    @SerialName("action_url") val actionUrl: String? = null,
    @SerialName("text_color") val textColor: LayerColor = LayerColor(-16777216),
    @SerialName("background_color") val backgroundColor: LayerColor = LayerColor(-1),
    @SerialName("stroke_color") val strokeColor: LayerColor = LayerColor(0),
    @SerialName("text_size") val textSize: Float = 0.5f,
    @SerialName("corner_radius") val cornerRadiusPercent: Int = 50,
    @SerialName("stroke_width") val strokeWidthFactor: Int = 0,
    @SerialName("bold") val isBold: Boolean = false,
    @SerialName("italic") val isItalic: Boolean = false,
    @SerialName("gravity") val gravityIndex: Int = 1,
) : PeltedorLayerContent()

/**
 * A swipe-up action that opens [actionUrl].
 */
@Serializable
class SwipeActionContent(
    val text: String? = null,
    @SerialName("action_url") val actionUrl: String? = null,
) : PeltedorLayerContent()
