/*
 * The layout is built once in init from the cover sizes in the settings: a vertical column with an
 * icon frame (ring background, inset icon, badge) above the title. populateView fills this layout
 * for a group, or clears it when given null, so a reused view shows nothing stale.
 */
package app.peltedor.group

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.fentavio.peltedor.StoryGroup

/**
 * The cover of a group in the bar: the icon inside a ring (unseen or seen colours), the badge over
 * it and the title below.
 */
@SuppressLint("ViewConstructor")
internal class GroupView(context: Context, private val settings: InstanceSetting) : PeltedorGroupItemView(context) {
    private val cover = settings.baseCover

    private val ringView = FrameLayout(context)
    private val iconView = AppCompatImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val badgeView = StoryGroupBadgeView(context, settings)
    internal val titleView = TextView(context).apply {
        typeface = cover.text.font
        setTextSize(TypedValue.COMPLEX_UNIT_PX, cover.text.size)
        gravity = cover.text.alignment
        minLines = cover.text.minLineCount
        maxLines = cover.text.maxLineCount
        ellipsize = TextUtils.TruncateAt.END
        // A cover with invisible text removes the title from the layout entirely instead of
        // leaving blank space.
        visibility = if (cover.text.isVisible) VISIBLE else GONE
    }

    init {
        val ringSize = FloatSize(cover.width.toFloat(), cover.height.toFloat())
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val iconFrame = FrameLayout(context)
        iconFrame.addView(ringView, FrameLayout.LayoutParams(ringSize.width.toInt(), ringSize.height.toInt()))
        val inset = cover.borderWidth + cover.borderSpace
        // The icon is inset by border width plus border space on each side. With a 64 px ring, a 3
        // px border and a 2 px space, the icon is 54 px.
        iconFrame.addView(iconView, FrameLayout.LayoutParams(ringSize.width.toInt() - 2 * inset, ringSize.height.toInt() - 2 * inset, Gravity.CENTER))
        iconFrame.addView(badgeView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        column.addView(iconFrame, LinearLayout.LayoutParams(ringSize.width.toInt(), ringSize.height.toInt()))
        column.addView(titleView, LinearLayout.LayoutParams(ringSize.width.toInt(), LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            topMargin = cover.titleTopMargin
        })
        addView(column)
    }

    override fun populateView(group: StoryGroup?) {
        if (group == null) {
            // Clearing the Glide request stops an earlier load from landing on this view after it
            // has been reused.
            Glide.with(context.applicationContext).clear(iconView)
            iconView.setImageDrawable(null)
            titleView.text = ""
            badgeView.hideBadge()
            return
        }
        titleView.text = group.title
        titleView.setTextColor(if (group.seen) cover.textSeenColor else cover.textUnseenColor)
        // Seen groups use the cover's seen colours. Unseen groups prefer their own style's colours
        // and fall back to the cover's.
        val colors = (if (group.seen) cover.borderSeenColors else group.style?.borderUnseenColors ?: cover.borderUnseenColors)
        // A one-colour list is doubled, so [red] becomes [red, red] and the gradient draws the
        // ring in that one colour.
        ringView.background = GradientDrawable(GradientDrawable.Orientation.TL_BR, (if (colors.size > 1) colors else colors + colors).toIntArray()).apply {
            cornerRadius = cover.borderRadius.toFloat()
        }
        iconView.background = GradientDrawable().apply {
            setColor(cover.backgroundColor)
            cornerRadius = cover.borderRadius.toFloat()
        }
        iconView.contentDescription = group.title
        // The icon's corner radius is reduced by the inset so it follows the ring. A 32 radius
        // with 3 + 2 gives 27, and the minimum of 1 keeps the radius positive, as RoundedCorners
        // requires.
        val radius = (cover.borderRadius - cover.borderWidth - cover.borderSpace).coerceAtLeast(1)
        Glide.with(context.applicationContext).load(group.iconUrl).transform(RoundedCorners(radius)).into(iconView)
        badgeView.bindStyle(group.style?.badge)
    }
}
