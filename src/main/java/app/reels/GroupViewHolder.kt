/*
 * Builds and updates the header overlay of a story group. The init block inflates a layout, finds
 * its required children and wraps them in a binding. Setting peltedorGroupItem restyles the title,
 * sponsored badge and close button. Setting peltedorCurrentIndex refreshes the position label from
 * the group's story count, so the group should be set before the index. onClosed must be assigned
 * before close is tapped.
 */
package app.reels

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.pinicon.PeltedorGroupItem
import app.layout.Inflater
import app.locale.LocaleResources
import app.prefs.GroupViewBinding
import app.util.DrawableUtils
import app.util.ScreenUtils
import app.views.ChildViewFinder
import com.fentavio.peltedor.R
import com.fentavio.peltedor.StoryGroupType
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class GroupViewHolder(
    val holder: ViewGroup,
    val config: PeltedorZentaBexConfig,
    val localizationManager: LocaleResources,
) {
    /**
     * lateinit: reading it before it is assigned, including through a close click, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClosed: () -> Unit
    private val groupItemDelegate = GroupItemObserver()
    private val indexDelegate = IndexObserver()
    /**
     * Starts null without running the observer; assigning null later returns early and leaves the
     * header as it was.
     */
    internal var peltedorGroupItem: PeltedorGroupItem? by groupItemDelegate
    /**
     * Zero-based index of the visible story. Every assignment, even of the same value, reruns the
     * indicator update.
     */
    var peltedorCurrentIndex: Int? by indexDelegate
    val binding: GroupViewBinding

    inner class GroupItemObserver : ObservableProperty<PeltedorGroupItem?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: PeltedorGroupItem?, newValue: PeltedorGroupItem?) {
            val storyGroupItem = newValue ?: return

            val isAdGroup = storyGroupItem.type == StoryGroupType.Ad
            val sponsoredData = peltedorGroupItem?.sponsoredData

            val binding = binding
            val groupPublisher = binding.reelsTitle
            val positionIndicator = binding.reelsSponsoredLayout
            groupPublisher.typeface = config.story.titleTypeface

            // The badge shows for ad or sponsored groups. The icon and click listener are reset
            // first so a previous group's sponsored state does not carry over.
            positionIndicator.visibility = if (isAdGroup || sponsoredData != null) View.VISIBLE else View.GONE
            binding.reelsSponsoredIcon.visibility = View.GONE
            positionIndicator.setOnClickListener(null)
            // Ad groups take precedence: an ad group that also has sponsored data shows only the
            // localized ad label, with no icon, background or dialog.
            if (isAdGroup) {
                groupPublisher.text = LocaleResources.getString(localizationManager, R.string.story_ad_label)
            } else if (sponsoredData != null) {
                groupPublisher.text = sponsoredData.name
                binding.reelsSponsoredIcon.visibility = View.VISIBLE
                binding.reelsSponsoredLayout.background = DrawableUtils.createRoundedDrawableWithDefaults(
                    positionIndicator, Color.parseColor("#33000000"), ScreenUtils.dpToPx(12)
                )
                // Kind 0 of ClickHandler3 opens the sponsored dialog for this data.
                positionIndicator.setOnClickListener(ClickHandler3(0, this@GroupViewHolder, sponsoredData))
            }
            val closeIcon =
                ContextCompat.getDrawable(holder.context, R.drawable.stryly_default_close_icon)
            val groupClose = binding.reelsCloseButton

            groupClose.visibility = if (config.story.isCloseButtonVisible) View.VISIBLE else View.GONE
            // A custom closeButtonIcon from the config wins over the built-in icon.
            groupClose.setImageDrawable(config.story.closeButtonIcon ?: closeIcon)
            // The listener calls onClosed at click time, so a later reassignment of onClosed is
            // picked up.
            groupClose.setOnClickListener(CloseClickListener(this@GroupViewHolder))
        }
    }

    inner class IndexObserver : ObservableProperty<Int?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: Int?, newValue: Int?) {
            // 0 when there is no group or no story list; 0 or 1 stories hide the indicator.
            val itemCount = peltedorGroupItem?.stories?.size ?: 0
            val binding = binding
            val positionIndicator = binding.reelsIndicatorContainer
            val indexText = binding.reelsIndicatorText
            val positionIndicatorContainer = binding.reelsSponsoredLayout
            positionIndicator.visibility = if (itemCount <= 1) View.GONE else View.VISIBLE

            val context = holder.context
            val listCurrentIndex = peltedorCurrentIndex
            // Passes the one-based position and the total. For example, index 2 of 5 stories
            // passes 3 and 5, and a null index passes null.
            indexText.text = context.getString(R.string.peltedor_story_item_index_label, listCurrentIndex?.let { it + 1 }, itemCount)

            positionIndicator.background = DrawableUtils.createRoundedDrawableWithDefaults(
                positionIndicatorContainer, Color.parseColor("#33000000"), ScreenUtils.dpToPx(12)
            )
        }
    }

    init {
        // The root is added to holder only after every required child is found, so a missing view
        // throws before anything is attached.
        val root = Inflater.inflate(holder, R.layout.peltedor_zentabex_group_item, null, false)
        // Each lookup throws NullPointerException naming the missing ID. Two lookups only check
        // presence and keep no reference.
        val groupIcon =
            ChildViewFinder.find(root, R.id.peltedor_group_icon) as ImageView?
                ?: throw missingView(root, R.id.peltedor_group_icon)
        ChildViewFinder.find(root, R.id.peltedor_group_information_container) as RelativeLayout?
            ?: throw missingView(root, R.id.peltedor_group_information_container)
        val positionIndicatorContainer =
            ChildViewFinder.find(root, R.id.peltedor_group_item_position_indicator_container) as LinearLayout?
                ?: throw missingView(root, R.id.peltedor_group_item_position_indicator_container)
        ChildViewFinder.find(root, R.id.peltedor_group_item_position_indicator) as ImageView?
            ?: throw missingView(root, R.id.peltedor_group_item_position_indicator)
        val indexText =
            ChildViewFinder.find(root, R.id.peltedor_group_item_index_text) as TextView?
                ?: throw missingView(root, R.id.peltedor_group_item_index_text)
        val adContainer =
            ChildViewFinder.find(root, R.id.ad_container) as AppCompatImageView?
                ?: throw missingView(root, R.id.ad_container)
        val profileTextContainer =
            ChildViewFinder.find(root, R.id.profile_text_container) as LinearLayout?
                ?: throw missingView(root, R.id.profile_text_container)
        val profileName =
            ChildViewFinder.find(root, R.id.profile_name) as TextView?
                ?: throw missingView(root, R.id.profile_name)

        // Throws ClassCastException if the layout's root is not a LinearLayout.
        val rootLayout = root as LinearLayout
        this.binding =
            GroupViewBinding(
                rootLayout,
                groupIcon,
                positionIndicatorContainer,
                indexText,
                adContainer,
                profileTextContainer,
                profileName,
            )
        holder.addView(rootLayout)
    }

    /**
     * The feed item's names for the close callback and for fading with the controls.
     */
    var onCloseClicked: () -> Unit
        get() = onClosed
        set(value) {
            // Writes straight through, so onCloseClicked and onClosed share one callback.
            onClosed = value
        }

    fun updateVisibility(visible: Boolean) = animateVisibility(visible)

    private fun missingView(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Fades the root over 200 ms. Cancelling first stops a pending fade-out's end action from
     * hiding a root that is being shown again.
     */
    fun animateVisibility(visible: Boolean) {
        with(binding) {
            if (visible) {
                this.root.animate().cancel()
                this.root.animate().alpha(1.0f).setDuration(200L)
                    .withStartAction { this.root.visibility = View.VISIBLE }
            } else {
                this.root.animate().cancel()
                // GONE is set only when the fade-out finishes, so the view stays laid out while it
                // fades.
                this.root.animate().alpha(0.0f).setDuration(200L)
                    .withEndAction { this.root.visibility = View.GONE }
            }
        }

    }
}
