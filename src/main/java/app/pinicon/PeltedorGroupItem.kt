package app.pinicon

import app.util.ObservableValue
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.StoryGroupBadgeStyle
import com.fentavio.peltedor.StoryGroupStyle
import com.fentavio.peltedor.StoryGroupType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A story group as the stories API sends it.
 */
@Serializable
class PeltedorGroupItem(
    val id: String,
    val title: String = "",
    @SerialName("icon_url") val iconUrl: String? = null,
    @SerialName("icon_video_url") val iconVideoUrl: String? = null,
    @SerialName("icon_video_thumbnail_url") val iconVideoThumbnailUrl: String? = null,
    val order: Int = 0,
    val pinned: Boolean = false,
    @SerialName("type") val typeName: String? = null,
    val name: String? = null,
    val nudge: Boolean = false,
    val hidden: Boolean = false,
    val active: Boolean = true,
    val badge: StoryGroupBadgeStyle? = null,
    @SerialName("border_unseen_colors") val borderUnseenColors: List<Int>? = null,
    @SerialName("text_unseen_color") val textUnseenColor: Int? = null,
    @SerialName("user_data_keys") val userDataKeys: List<String>? = null,
    @SerialName("content_id") val contentId: String? = null,
    var stories: List<StoryItem> = emptyList(),
    @SerialName("like_count") val likeCount: Long = 0,
    @SerialName("share_count") val shareCount: Long = 0,
    @SerialName("sponsored_data") val sponsoredData: StoryGroupSponsoredData? = null,
    @SerialName("preferred_index") val preferredIndex: Int? = null,
) {
    val groupId: String get() = id
    val type: StoryGroupType get() = StoryGroupType.getFromValue(typeName)

    @Transient var isUserDataMissing: Boolean = false
    @Transient var userData: Map<String, String> = emptyMap()

    /**
     * The A/B segment the group was served for; part of its seen keys.
     */
    @Transient val segmentKey = ObservableValue<Any?>(null)

    /**
     * Its place in the bar, set when the bar is filled.
     */
    @Transient var index: Int = 0

    /**
     * The story a deep link asked for; played first instead of the first unseen one.
     */
    @Transient var startIndex: Int? = null

    /**
     * The feed's names: its stories as a list it edits in place, and the story playing.
     */
    val peltedorItems: MutableList<StoryItem>
        get() = stories as? MutableList<StoryItem> ?: stories.toMutableList().also { stories = it }
    @Transient var currentItem: StoryItem? = null

    /**
     * The feed's names: the cover video, the style the covers compare, the story to start at,
     * and a copy the bar can keep.
     */
    val videoUrl: String? get() = iconVideoUrl
    val style: StoryGroupStyle get() = StoryGroupStyle(borderUnseenColors, textUnseenColor, badge)
    var selectedStoryIndex: Int?
        get() = startIndex
        set(value) {
            startIndex = value
        }

    /**
     * The feed covers' names: the cover video as the cover plays it, how often the group was
     * viewed, and where its cover media is framed.
     */
    val videoSource: String? get() = iconVideoUrl
    @SerialName("impression_count") var impressionCount: Long = 0
    @SerialName("camera_state") var cameraState: CameraState? = null

    fun duplicate(): PeltedorGroupItem = withStories(stories.toMutableList())

    fun copy(): PeltedorGroupItem = duplicate()

    val seen: Boolean get() = stories.isNotEmpty() && stories.all { it.seen }

    /**
     * The first unseen story, or the first when all are seen.
     */
    fun selectedStoryIndex(): Int = startIndex?.takeIf { it in stories.indices } ?: stories.indexOfFirst { !it.seen }.takeIf { it >= 0 } ?: 0

    val storyItem: StoryItem? get() = stories.getOrNull(selectedStoryIndex())

    /**
     * A copy showing only [stories]; what the data step set on this group is kept.
     */
    fun withStories(stories: List<StoryItem>): PeltedorGroupItem =
        PeltedorGroupItem(id, title, iconUrl, iconVideoUrl, iconVideoThumbnailUrl, order, pinned, typeName, name, nudge,
            hidden, active, badge, borderUnseenColors, textUnseenColor, userDataKeys, contentId, stories, likeCount, shareCount, sponsoredData, preferredIndex).also {
            it.isUserDataMissing = isUserDataMissing
            it.userData = userData
            it.segmentKey.value = segmentKey.value
            it.impressionCount = impressionCount
            it.cameraState = cameraState
        }

    fun toStoryGroup(): StoryGroup = StoryGroup(
        uniqueId = id,
        title = title,
        iconUrl = iconUrl,
        iconVideoUrl = iconVideoUrl,
        iconVideoThumbnailUrl = iconVideoThumbnailUrl,
        index = index,
        seen = seen,
        stories = stories.map { it.toStory() },
        pinned = pinned,
        type = type,
        style = StoryGroupStyle(borderUnseenColors, textUnseenColor, badge),
        name = name,
        nudge = nudge,
    )
}
