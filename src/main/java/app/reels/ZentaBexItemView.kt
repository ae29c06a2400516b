/*
 * Builds the like and share overlay for one feed item. Construction inflates the binding into the
 * container and creates the ShareDialogAction. Each assignment of a group item reads the stored
 * liked flag from shared preferences and sets icons, counts and button visibility from the styling
 * config. Share taps go through that dialog action, whose lambdas forward to onShareClicked and
 * onShareSheetClosed, while like taps go to listener. animateVisibility fades the whole overlay in
 * or out over 200 ms.
 */
package app.reels

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pinicon.PeltedorGroupItem
import app.prefs.ZentaBexItemBinding
import app.util.NumberFormatter
import com.fentavio.peltedor.ShareType
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig
import kotlin.properties.Delegates

internal class ZentaBexItemView(
    private val container: ViewGroup,
    private val config: PeltedorZentaBexConfig,
) {
    private val binding: ZentaBexItemBinding = ZentaBexItemBinding.inflate(
        LayoutInflater.from(container.context)
    )
    /**
     * Preferences open on first use, which is the first assigned item that has a story item.
     */
    private val likedPrefs = lazy {
        container.context.getSharedPreferences("vertical-feed-liked-state", Context.MODE_PRIVATE)
    }
    /**
     * Null means the preferences hold no entry for this item's id. Only true makes the liked
     * overlay fully opaque.
     */
    private var liked: Boolean? = null
    var viewState: ShareDialogAction? = null
    var listener: LikeAction? = null

    /**
     * Assigning null or an item without a story item returns early and leaves the previous item's
     * bindings on screen.
     */
    internal var strGroupItem: PeltedorGroupItem? by Delegates.observable(null) { _, _, item ->
        if (item == null) return@observable
        val storyItem = item.storyItem ?: return@observable
        val id = item.id
        // The contains check separates a missing key, which gives null, from a stored false.
        liked = if (likedPrefs.value.contains(id)) {
            likedPrefs.value.getBoolean(id, false)
        } else {
            null
        }
        binding.likedOverlay.alpha = if (liked == true) 1f else 0f

        binding.rlsMainLikeContainer.visibility = if (config.zentaBexStyling.isLikeButtonVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Share is hidden when styling hides it or the story's share type is Disabled or null; it
        // shows only when all three conditions pass.
        binding.rlsMainShareContainer.visibility = if (
            !config.zentaBexStyling.isShareButtonVisible ||
            storyItem.shareType == ShareType.Disabled ||
            storyItem.shareType == null
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The root is hidden only when styling hides both buttons, so a per-item hidden share
        // button still leaves the root visible.
        binding.root.visibility = if (
            config.zentaBexStyling.isLikeButtonVisible ||
            config.zentaBexStyling.isShareButtonVisible
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Both listeners look up viewState and listener at tap time, so replacing either later
        // takes effect without reassigning the item.
        binding.rlsMainShareContainer.setOnClickListener { viewState?.let { it() } }
        binding.rlsMainLikeContainer.setOnClickListener { listener?.invoke() }

        config.zentaBexStyling.shareButtonIcon?.let {
            binding.shareIcon.setImageDrawable(it)
        }
        config.zentaBexStyling.likeButtonIcon?.let {
            binding.likeIcon.setImageDrawable(it)
        }
        // The label is hidden for a shareCount of 9 and shown for 10.
        binding.likeCountLabel.visibility = if (item.shareCount < 10L) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.countText.visibility = if (item.likeCount < 10L) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The text is set even while the count is hidden, for example a likeCount of 9 with
        // countText gone.
        binding.countText.text = NumberFormatter.formatCompactCount(item.likeCount)
    }

    /**
     * The feed item's names: the share picked in the share sheet and the sheet closing, the group
     * shown, and fading with the controls.
     */
    var onShareClicked: ((ShareType) -> Unit)? = null
    var onShareSheetClosed: (() -> Unit)? = null
    /**
     * This looks up viewState on each call, so it uses whatever action is current.
     */
    val onShareRequest: () -> Unit = { viewState?.invoke() }

    /**
     * This is an alias of strGroupItem, so setting it runs the same observer.
     */
    internal var peltedorGroupItem: PeltedorGroupItem?
        get() = strGroupItem
        set(value) {
            strGroupItem = value
        }

    fun updateVisibility(visible: Boolean) = animateVisibility(visible)

    init {
        container.addView(binding.root)
        // The lambdas look up the callbacks at call time, so callbacks assigned after construction
        // still receive events.
        viewState = ShareDialogAction(binding.rlsMainShareContainer, { onShareClicked?.invoke(it) }, { onShareSheetClosed?.invoke() })
    }

    /**
     * Cancelling first stops a running fade-out, so its end action, which does not run on cancel,
     * cannot set the view GONE after a fade-in begins.
     */
    fun animateVisibility(visible: Boolean) {
        if (visible) {
            binding.root.animate().cancel()
            binding.root.animate()
                .alpha(1f)
                .setDuration(200L)
                .withStartAction { binding.root.visibility = View.VISIBLE }
        } else {
            binding.root.animate().cancel()
            binding.root.animate()
                .alpha(0f)
                .setDuration(200L)
                .withStartAction {
                }
                .withEndAction { binding.root.visibility = View.GONE }
        }
    }
}
