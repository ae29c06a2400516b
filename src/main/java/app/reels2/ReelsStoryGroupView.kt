/*
 * Renders one story group as a reels-style cover card. A rounded card stacks a Glide-loaded icon,
 * a video view and a gradient overlay, and around it sit a title, a badge, a type indicator and
 * like and impression counters. The constructor inflates the layout, resolves its required
 * children, computes groupSize, and sizes every margin and font from the group height.
 * populateView rebinds the card for each item: it re-lays out only when groupSize has changed
 * since the previous bind, cancels the previous image load, then fills the title, the indicator
 * and the counters from peltedorGroupItem. Video playback is driven from outside through
 * setupVideoView, stopVideo and onVideoSizeChanged.
 */
package app.reels2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import app.imaging.FocalCropTransformation
import app.paper.viewmodel.ViewFinder
import app.prefs.StoryGroupViewBinding
import app.peltedor.group.PeltedorGroupItemView
import app.peltedor.group.StoryGroupVideoView
import app.util.NumberFormatter
import app.util.ScreenUtils
import app.util.TextLayoutUtils

import com.fentavio.peltedor.R
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.StoryType
import com.fentavio.peltedor.util.ui.STRCardView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import kotlin.math.max

import androidx.media3.common.VideoSize

import app.dispatch3.VideoPlayerHolder

@SuppressLint("ViewConstructor")
internal class ReelsStoryGroupView(context: Context, val settings: ReelsInstanceSetting) :
  PeltedorGroupItemView(context) {

  /**
   * Width and height in pixels, first set in init from getGroupSize. populateView compares it with
   * previousGroupSize, so a change made after construction is applied on the next bind.
   */
  internal lateinit var groupSize: Pair<Int, Int>

  /**
   * Stays null until the first populateView, so the first bind never re-lays out; init has already
   * laid out at groupSize.
   */
  private var previousGroupSize: Pair<Int, Int>? = null

  /**
   * Font size in pixels, overwritten in init to 4.9% of the group height (a height of 300 px gives
   * 14.7 px). The title, badge, counters and duration text all use it, and it is not recomputed
   * when groupSize changes.
   */
  internal var fontSize = 12f

  /**
   * A negative configured radius clamps to 0, for example -4 becomes 0. A radius of 0 also drops
   * the RoundedCorners step from the image request in populateView.
   */
  private val avatarCornerRadius =
    max(settings.baseCover.cornerRadius.toFloat(), 0f).toInt()

  /**
   * Holds the icon, video and gradient layers at full size, with no elevation shadow.
   */
  private val avatarCardView: STRCardView by lazy {
    STRCardView(context, null).apply {
      cardElevation = 0f
      radius = avatarCornerRadius.toFloat()
      setCardBackgroundColor(settings.baseCover.backgroundColor)
    }
  }

  /**
   * With MATRIX scaling the drawable is drawn through the image matrix rather than fitted to the
   * view, so the visible crop comes from the Glide transformations applied in populateView.
   */
  private val peltedorIcon: AppCompatImageView by lazy {
    AppCompatImageView(context).apply {
      scaleType = ImageView.ScaleType.MATRIX
    }
  }

  /**
   * Starts hidden; setupVideoView and stopVideo are the calls here that drive its playback.
   */
  private val storyGroupVideoView: StoryGroupVideoView by lazy {
    StoryGroupVideoView(context).apply {
      visibility = GONE
    }
  }

  private val reelsGradientView: FrameLayout by lazy {
    FrameLayout(context)
  }

  /**
   * Reads binding, so it must not be touched before binding is assigned in init; being lazy defers
   * that read.
   */
  private val reelsTypeIndicatorView: ReelsCoverOverlayView by lazy {
    ReelsCoverOverlayView(binding.reelsTypeIndicatorHolder, settings)
  }

  /**
   * Also reads binding lazily; init first touches it only after binding is assigned.
   */
  private val reelsIconContainerView: ReelsCoverViewHolder by lazy {
    ReelsCoverViewHolder(binding.reelsIconContainerHolder, settings)
  }

  private val groupIconWrapper: FrameLayout by lazy {
    FrameLayout(context)
  }

  private val badgeView: BadgeView by lazy {
    BadgeView(context, settings)
  }

  /**
   * Assigned once in init from the inflated layout and its resolved children.
   */
  private val binding: StoryGroupViewBinding

  init {
    // Inflated with no parent, so the root gets its layout params only from the addView call that
    // follows.
    val view = LayoutInflater.from(context).inflate(R.layout.str_story_group_view, null, false)

    // Every child of the inflated layout is required
    fun missingView(id: Int): Nothing =
      throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    // Each lookup fails fast through missingView, whose Nothing return type lets the elvis branch
    // yield a non-null value.
    val reelsIconContainerHolder =
      ViewFinder.findChildViewById<FrameLayout>(view, R.id.reels_icon_container_holder)
        ?: missingView(R.id.reels_icon_container_holder)
    val reelsTypeIndicatorHolder =
      ViewFinder.findChildViewById<FrameLayout>(view, R.id.reels_type_indicator_holder)
        ?: missingView(R.id.reels_type_indicator_holder)
    val badgeHolder =
      ViewFinder.findChildViewById<FrameLayout>(view, R.id.st_badge_holder)
        ?: missingView(R.id.st_badge_holder)
    val iconHolder =
      ViewFinder.findChildViewById<FrameLayout>(view, R.id.st_icon_holder)
        ?: missingView(R.id.st_icon_holder)
    val peltedorTitle =
      ViewFinder.findChildViewById<TextView>(view, R.id.st_peltedor_title)
        ?: missingView(R.id.st_peltedor_title)
    // The layout root must be a LinearLayout, or this cast throws ClassCastException.
    binding = StoryGroupViewBinding(
      view as LinearLayout,
      reelsIconContainerHolder,
      reelsTypeIndicatorHolder,
      badgeHolder,
      iconHolder,
      peltedorTitle
    )

    // Set the size using default dimensions
    groupSize = getGroupSize()
    // The counter container gets its size before any bind, because populateView derives icon sizes
    // from these dimensions.
    reelsIconContainerView.dimensions = groupSize
    fontSize = (groupSize.second.toDouble() * 0.049).toFloat()
    // Adds the root at the exact computed size rather than letting it wrap its content.
    this.addView(binding.root, FrameLayout.LayoutParams(groupSize.first, groupSize.second))

    // The icon and video layers are added here, before the gradient, so the gradient ends up the
    // top layer of the card.
    layoutIconViews()

    reelsGradientView.background =
      ContextCompat.getDrawable(context, R.drawable.str_grad_1)

    // -1 is MATCH_PARENT, so the gradient covers the whole card.
    avatarCardView.addView(reelsGradientView, FrameLayout.LayoutParams(-1, -1))
    // Keeps the gradient above the icon and video even if those are added to the card again later.
    reelsGradientView.bringToFront()

    styleTitleView()

    // Margins are 3.45% of the height horizontally and half that vertically; a height of 400 gives
    // 13 px (13.8 truncated) and 6 px (6.9 truncated).
    val verticalMargin: Int = (groupSize.second.toDouble() * 0.0345 / 2).toInt()
    val horizontalMargin: Int = (groupSize.second.toDouble() * 0.0345).toInt()
    binding.reelsTypeIndicatorHolder.visibility =
      if (settings.baseCover.typeIndicatorVisible) VISIBLE else GONE
    // The cast assumes the holder sits in a RelativeLayout. Assigning the params back requests a
    // new layout.
    val layoutParams = binding.reelsTypeIndicatorHolder.layoutParams as RelativeLayout.LayoutParams
    layoutParams.topMargin = verticalMargin
    layoutParams.leftMargin = horizontalMargin
    layoutParams.rightMargin = horizontalMargin
    binding.reelsTypeIndicatorHolder.layoutParams = layoutParams

    // The counter container uses the same 3.45% of height for its bottom and side margins.
    val bottomMargin: Int = (groupSize.second.toDouble() * 0.0345).toInt()
    val sideMargin: Int = (groupSize.second.toDouble() * 0.0345).toInt()
    val stringlyBadgeLayoutParams = binding.reelsIconContainerHolder.layoutParams as RelativeLayout.LayoutParams
    stringlyBadgeLayoutParams.bottomMargin = bottomMargin
    stringlyBadgeLayoutParams.leftMargin = sideMargin
    stringlyBadgeLayoutParams.rightMargin = sideMargin
    binding.reelsIconContainerHolder.layoutParams = stringlyBadgeLayoutParams

    badgeView.fontSize = fontSize
    // -2 is WRAP_CONTENT, so the badge sizes itself to its text.
    badgeHolder.addView(badgeView, FrameLayout.LayoutParams(-2, -2))
  }

  /**
   * Forwards the new size together with the current item's focal data, which is null when no item
   * is bound.
   */
  override fun onVideoSizeChanged(videoSize: VideoSize?) {
    this.storyGroupVideoView.updateVideoData(videoSize, peltedorGroupItem?.cameraState?.focalData)
  }

  /**
   * Can be called repeatedly: the parent checks stop a view from being added twice, which would
   * throw IllegalStateException. The icon holder is then cleared and refilled so the wrapper takes
   * the current groupSize.
   */
  fun layoutIconViews() {
    if (peltedorIcon.parent == null) avatarCardView.addView(peltedorIcon, FrameLayout.LayoutParams(-1, -1))
    if (storyGroupVideoView.parent == null) avatarCardView.addView(storyGroupVideoView, FrameLayout.LayoutParams(-1, -1))
    if (avatarCardView.parent == null) groupIconWrapper.addView(avatarCardView, FrameLayout.LayoutParams(-1, -1))

    val viewBinding = binding
    viewBinding.iconHolder.removeAllViews()
    viewBinding.iconHolder.addView(groupIconWrapper, 0, ViewGroup.LayoutParams(groupSize.first, groupSize.second))
  }

  /**
   * Uses the same margin formula as the type indicator, but on the bottom edge, and sizes the text
   * with the current fontSize.
   */
  fun styleTitleView() {
    val verticalMargin: Int = (groupSize.second.toDouble() * 0.0345 / 2).toInt()
    val horizontalMargin: Int = (groupSize.second.toDouble() * 0.0345).toInt()
    val viewBinding = binding
    val titleView = viewBinding.stPeltedorTitle
    val layoutParams = titleView.layoutParams as RelativeLayout.LayoutParams
    layoutParams.bottomMargin = verticalMargin
    layoutParams.leftMargin = horizontalMargin
    layoutParams.rightMargin = horizontalMargin
    titleView.layoutParams = layoutParams

    viewBinding.stPeltedorTitle.visibility =
      if ( (this.settings.baseCover.titleStyle.isVisible)) VISIBLE else GONE
    viewBinding.stPeltedorTitle.typeface = this.settings.baseCover.titleStyle.typeface
    viewBinding.stPeltedorTitle.setTextColor((this.settings.baseCover.textColor))
    viewBinding.stPeltedorTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)

    // Fixes the title at two lines of height, so covers keep the same layout whether the title is
    // short or long.
    viewBinding.stPeltedorTitle.setLines(2)
    TextLayoutUtils.setSimpleLineBreaking((viewBinding.stPeltedorTitle))
  }

  /**
   * On a size change it restyles the title, rebuilds the icon stack and re-adds the root at the
   * new size, then records the size for the next comparison.
   */
  override fun populateView(storyGroup: StoryGroup?) {
    val previousGroupSize = previousGroupSize
    if (previousGroupSize != null &&
      ( ((previousGroupSize.first != this.groupSize.first) ||

              (previousGroupSize.second != this.groupSize.second)))
    ) {
      styleTitleView()

      layoutIconViews()
      this.removeAllViews()
      this.addView(binding.root, FrameLayout.LayoutParams(this.groupSize.first, this.groupSize.second))
    }
    this.previousGroupSize = Pair(this.groupSize.first, this.groupSize.second)

    // Cancels any load still bound to the icon, so a recycled view never shows the previous
    // group's image.
    Glide.with(getContext().applicationContext).clear(peltedorIcon)
    // With no group the title is blanked and the badge reset; the counters and the type indicator
    // keep their previous state.
    if (storyGroup == null) {
      binding.stPeltedorTitle.text = ""
      badgeView.reset()
      return
    }

    binding.stPeltedorTitle.text = storyGroup.title

    // MultiTransformation applies its steps in order, so the focal crop runs before the corners
    // are rounded; a radius of 0 skips the rounding.
    val requestOption: RequestOptions =
      if (avatarCornerRadius > 0) {
        RequestOptions.bitmapTransform(
          MultiTransformation(
            (FocalCropTransformation(peltedorGroupItem?.cameraState?.focalData)) ,
            RoundedCorners(avatarCornerRadius)
          )
        )
      } else {
        RequestOptions.bitmapTransform(
          MultiTransformation(
            FocalCropTransformation(peltedorGroupItem?.cameraState?.focalData)
          )
        )
      }

    // The model is null when no group item is set.
    Glide.with(
      getContext().applicationContext
    ).load(
      getIconPath()
    ).apply(requestOption).listener(object : RequestListener<Drawable> {
      // Returning false leaves the failure to Glide's default handling; the badge is not bound on
      // this path.
      override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
      ): Boolean {
        return false
      }

      override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
      ): Boolean {
        // Show group title
        binding.stPeltedorTitle.visibility =
          if (settings.baseCover.titleStyle.isVisible) VISIBLE else GONE
        binding.stPeltedorTitle.setTextColor(this@ReelsStoryGroupView.settings.baseCover.textColor)

        // Show badge
        badgeView.bind(storyGroup.style?.badge)

        // Returning false lets Glide set the drawable into peltedorIcon. Title and badge are
        // refreshed only after a successful load.
        return false
      }
    }).into(this.peltedorIcon)

    // Refreshes the type indicator on every bind, whatever the outcome of the image load.
    rearrangeIconContainerViewBasedOnStoryType()

    val iconContainerView = reelsIconContainerView
    val groupItem = peltedorGroupItem
    val countTextSize = fontSize
    // Counters change only when an item is bound; otherwise they keep their previous values.
    if (groupItem != null) {
      val containerSettings = iconContainerView.settings
      // Sizes come from the container height, or from baseCover.height when no dimensions are set.
      // A height of 400 gives an icon of 24 px, an icon margin of 4 px and a container margin of
      // 13 px.
      val iconSize = ((iconContainerView.dimensions?.second ?: containerSettings.baseCover.height) * 0.06).toInt()
      val iconMargin = ((iconContainerView.dimensions?.second ?: containerSettings.baseCover.height) * 0.01).toInt()
      val containerMargin =
        ((iconContainerView.dimensions?.second ?: containerSettings.baseCover.height) * 0.0345).toInt()
      val iconBinding = iconContainerView.binding
      iconBinding.rlsImpressionCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, countTextSize)
      iconBinding.rlsLikeCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, countTextSize)
      iconBinding.rlsLikeCount.typeface = containerSettings.baseCover.titleStyle.typeface
      iconBinding.rlsImpressionCount.typeface = containerSettings.baseCover.titleStyle.typeface
      val likeIcon = containerSettings.baseCover.likeIcon
      if (likeIcon != null) {
        iconBinding.rlsLikeIcon.setImageDrawable(likeIcon)
      }
      val impressionIcon = containerSettings.baseCover.impressionIcon
      if (impressionIcon != null) {
        iconBinding.rlsImpressionIcon.setImageDrawable(impressionIcon)
      }
      val textColor = containerSettings.baseCover.textColor
      iconBinding.rlsLikeCount.setTextColor(textColor)
      iconBinding.rlsImpressionCount.setTextColor(textColor)

      val impressionIconParams = iconBinding.rlsImpressionIcon.layoutParams as LinearLayout.LayoutParams
      impressionIconParams.width = iconSize
      impressionIconParams.height = iconSize
      impressionIconParams.marginEnd = iconMargin
      iconBinding.rlsImpressionIcon.layoutParams = impressionIconParams

      val likeIconParams = iconBinding.rlsLikeIcon.layoutParams as LinearLayout.LayoutParams
      likeIconParams.width = iconSize
      likeIconParams.height = iconSize
      likeIconParams.marginEnd = iconMargin
      iconBinding.rlsLikeIcon.layoutParams = likeIconParams

      val impressionContainerParams = iconBinding.rlsImpressionContainer.layoutParams as LinearLayout.LayoutParams
      impressionContainerParams.marginEnd = containerMargin
      iconBinding.rlsImpressionContainer.layoutParams = impressionContainerParams

      // Counters are only shown once they reach the configured minimum
      val impressionCount = groupItem.impressionCount
      // Both counters use the same threshold rule. With a minimum of 10, a count of 9 is hidden
      // and 10 is shown; the like check below is written as its inverse.
      iconBinding.rlsImpressionContainer.visibility =
        if (impressionCount >= containerSettings.baseCover.minImpressionCount) VISIBLE else GONE
      iconBinding.rlsImpressionCount.text = NumberFormatter.format(impressionCount)
      val likeCount = groupItem.likeCount
      iconBinding.rlsLikeContainer.visibility =
        if (likeCount < containerSettings.baseCover.minLikeCount) GONE else VISIBLE
      iconBinding.rlsLikeCount.text = NumberFormatter.format(likeCount)
    }
  }

  /**
   * The first Video or LongVideo story decides the indicator. A null item or one with no video
   * falls back to the image marker.
   */
  private fun rearrangeIconContainerViewBasedOnStoryType() {
    val indicatorView = this.reelsTypeIndicatorView
    val groupItem = peltedorGroupItem
    val viewHeight = this.groupSize.second
    val textSize = this.fontSize

    // Set following reel type properties
    val videoStory = groupItem?.stories?.firstOrNull {
      it.type == StoryType.Video || it.type == StoryType.LongVideo
    }
    val isVideo = videoStory != null
    val typeBinding = indicatorView.binding
    typeBinding.rlsTypeText.visibility = if (isVideo) VISIBLE else GONE
    typeBinding.rlsTypeImage.visibility = if (!isVideo) VISIBLE else GONE
    if (isVideo) {
      // Duration is in milliseconds. For example 125500 gives 125.5 s, 5 seconds and 2 minutes,
      // which shows as "2:05". A null duration shows the default text.
      val duration = videoStory?.duration
      val durationText = if (duration == null) {
        indicatorView.context.getString(R.string.st_default_long_video_time_text)
      } else {
        // Formats the duration as m:ss
        val totalSeconds = duration / 1000f
        val seconds = (totalSeconds % 60).toInt()
        val minutes = (duration / 1000f / 60).toInt()
        "$minutes:${if (seconds < 10) "0$seconds" else seconds.toString()}"
      }
      typeBinding.rlsTypeText.text = durationText
      val indicatorSettings = indicatorView.settings
      typeBinding.rlsTypeText.setTextColor(indicatorSettings.baseCover.textColor)
      typeBinding.rlsTypeText.typeface = indicatorSettings.baseCover.titleStyle.typeface
      typeBinding.rlsTypeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    } else {
      // The marker is 7.9% of the group height: 400 px gives 31 px.
      val imageSize = (viewHeight * 0.079).toInt()
      val typeImage = typeBinding.rlsTypeImage
      val imageParams = typeImage.layoutParams as ViewGroup.LayoutParams
      imageParams.width = imageSize
      imageParams.height = imageSize
      typeImage.layoutParams = imageParams
    }
  }

  private fun getIconPath(): String? {
    return if (peltedorGroupItem == null) null else peltedorGroupItem!!.iconUrl
  }

  private fun getGroupSize(): Pair<Int, Int> {
    // In a vertical list the width is the screen width minus the total spacing and padding, split
    // evenly across columns. A 1080 px screen with 16 px edge padding, 8 px spacing and 2 columns
    // gives (1080-8-32)/2 = 520. Height is width / 0.666, giving 780.
    if (this.settings.bar.orientation == StoryGroupListOrientation.Vertical) {
      val screenWidth = ScreenUtils.getScreenRect().width()
      val padding = settings.bar.edgePadding * 2
      val columns = settings.bar.columnCount

      val iconWidth = (screenWidth - (columns - 1) * settings.bar.itemSpacing - padding) / columns
      val iconHeight = (iconWidth / 0.666).toInt()

      return Pair(iconWidth, iconHeight)
    } else {
      // A horizontal list uses the fixed cover size from the settings.
      return Pair(this.settings.baseCover.width, this.settings.baseCover.height)
    }
  }

  fun stopVideo() {
    storyGroupVideoView.hideWithTransition()
  }

  /**
   * The source is null when no group item is bound.
   */
  internal fun setupVideoView(player: VideoPlayerHolder) {
    storyGroupVideoView.playVideo(player, this.peltedorGroupItem?.videoSource)
  }

  /**
   * The safe cast makes the tap do nothing when the view is detached or its parent is not a View.
   */
  companion object {
    /** A tap on the cover is a tap on the list item that shows it, which opens the group. */
    fun handleClick(view: ReelsStoryGroupView) {
      (view.parent as? android.view.View)?.performClick()
    }
  }
}
