package app.pinicon

import com.fentavio.peltedor.ShareType
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryMedia
import com.fentavio.peltedor.StoryType
import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A story of a group as the stories API sends it.
 */
@Serializable
class StoryItem(
    val id: String,
    val title: String = "",
    val name: String? = null,
    val index: Int = 0,
    @SerialName("type") val typeName: String = "image",
    @SerialName("media_url") val mediaUrl: String? = null,
    @SerialName("preview_url") val previewUrl: String? = null,
    @SerialName("action_url") val actionUrl: String? = null,
    var duration: Long = 7000,
    @SerialName("is_hidden") val isHidden: Boolean = false,
    var layers: StoryLayers? = null,
    val conditions: List<List<StoryCondition>>? = null,
    @SerialName("share_type") val shareType: ShareType? = ShareType.Link,
) {
    val type: StoryType get() = when (typeName) {
        "video" -> StoryType.Video
        "long_video" -> StoryType.LongVideo
        else -> StoryType.Image
    }

    @Transient var seen: Boolean = false
    @Transient var currentTime: Long = 0
    @Transient var isHydrated: Boolean = false

    /**
     * A story of an automated shoppable group, filled from the host's products.
     */
    @Transient var hasProducts: Boolean = false

    /**
     * False when the story's conditions don't match the user's stored answers; it is then skipped.
     */
    @Transient var conditionsMet: Boolean = true

    /**
     * The feed's names: whether the story may show, its seen flag, how long it was watched.
     */
    val isConditionSatisfied: Boolean get() = conditionsMet
    @set:JvmName("setIsSeen")
    var isSeen: Boolean
        get() = seen
        set(value) { seen = value }
    @Transient var sessionTime: Long = 0

    /**
     * Why its layers could not be read, when they could not.
     */
    @Transient var parseError: String? = null

    /**
     * The feed shows its cart button on stories with products.
     */
    val hasCart: Boolean get() = hasProducts

    fun layerData(): StoryLayers? = layers

    val active: Boolean get() = !isHidden

    fun toStory(): Story {
        val components = layers?.items?.mapNotNull { it?.toStoryComponent() }
        return Story(
            uniqueId = id,
            index = index,
            title = title,
            name = name,
            seen = seen,
            currentTime = currentTime,
            previewUrl = previewUrl,
            storyComponentList = components,
            actionUrl = actionUrl,
            actionProducts = null,
            media = StoryMedia(type, components, actionUrl, previewUrl),
        )
    }
}

/**
 * One condition of a conditional story: the answer [option] to the interactive [key].
 */
@Serializable
class StoryCondition(
    val key: String,
    val type: String? = null,
    val option: ConditionOption? = null,
) {
    @Transient var matched: Boolean = false
}

@Serializable
class ConditionOption(val index: Int)

/**
 * The layers of a story, in drawing order.
 */
@Serializable
class StoryLayers(val items: List<PeltedorLayerItem?> = emptyList()) {
    val layers: List<PeltedorLayerItem?> get() = items

    /**
     * What the user's last action on the story opened: its link and the product it named.
     */
    @Transient var actionUrl: String? = null
    @Transient var actionProducts: List<STRProductItem>? = null
}
