package model

import app.pinicon.LayerColor
import app.pinicon.PeltedorLayerContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * An image layer.
 */
@Serializable
class ImageLayerItem(
    val url: String = "",
    @SerialName("action_url") val actionUrl: String? = null,
) : PeltedorLayerContent()

/**
 * A video layer; its length is the story's length.
 */
@Serializable
class VideoLayerItem(
    val url: String = "",
    @SerialName("thumbnail_url") val thumbnailUrl: String? = null,
) : PeltedorLayerContent()

/**
 * An interactive layer: poll, quiz, image_quiz, emoji, rating, countdown, promo_code or comment
 * ([kind], the layer's type). [options] holds the answers, emojis or the rating emoji.
 */
@Serializable
class InteractiveLayerItem(
    val title: String? = null,
    val options: List<String> = emptyList(),
    @SerialName("right_answer_index") val rightAnswerIndex: Int? = null,
    val text: String? = null,
    @SerialName("end_time") val endTime: Long? = null,
    @SerialName("text_color") val textColor: LayerColor = LayerColor(-16777216),
    @SerialName("background_color") val backgroundColor: LayerColor = LayerColor(-1),
) : PeltedorLayerContent() {
    @Transient var kind: String = ""

    /**
     * The user's answer once given (restored from the stored results), else -1.
     */
    @Transient var selectedIndex: Int = -1
}
