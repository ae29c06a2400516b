/*
 * Builds a bottom sheet dialog entirely in code. It shows a rounded grey card holding a
 * black-tinted icon and a localized message, and below it a pill-shaped black button labelled with
 * the constructor's text. The views are lazy properties, so the init block creates them on first
 * access. It then sizes every dimension from the screen width, nests the views under a vertical
 * root and installs that root as the content. Tapping the button dismisses the dialog; dismiss
 * runs the base dismissal, then the caller's callback, then detaches all child views.
 */
package story.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatButton
import app.locale.LocaleResources
import app.util.DrawableUtils
import app.util.ScreenUtils
import app.util.TextLayoutUtils
import com.fentavio.peltedor.R
import com.fentavio.peltedor.config.STRConfig
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A null text leaves the button label empty, because it is handed straight to setText.
 */
class InteractiveDialog(
    context: Context,
    private val config: STRConfig,
    private val text: String?,
    private var onDismiss: () -> Unit,
    private val localizationManager: LocaleResources,
) : BottomSheetDialog(context, R.style.Peltedor_Document_Dialog) {
    private val root: LinearLayout by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
    }

    private val imageView: AppCompatImageView by lazy {
        AppCompatImageView(context).apply {
            this.setImageResource(R.drawable.str_export_v2_cart_arrow)
            this.scaleType = ImageView.ScaleType.FIT_XY
            this.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        }
    }

    private val contentLayout: LinearLayout by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
    }

    /**
     * The message is capped at three lines with an end ellipsis, and turning horizontal scrolling
     * off keeps it wrapping.
     */
    private val messageView: AppCompatTextView by lazy {
        AppCompatTextView(context, null).apply {
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 3
            minLines = 1
            includeFontPadding = false
            setHorizontallyScrolling(false)
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#212121"))
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            with(TextLayoutUtils) { setSimpleLineBreaking() }
        }
    }

    /**
     * Clearing the state list animator removes the button's default press elevation animation, and
     * a click routes through the overridden dismiss.
     */
    private val valueView: AppCompatButton by lazy {
        AppCompatButton(context, null).apply {
            isAllCaps = false
            maxLines = 1
            minLines = 1
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            setHorizontallyScrolling(false)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            with(TextLayoutUtils) { setSimpleLineBreaking() }
            stateListAnimator = null
            setOnClickListener {
                dismiss()
            }
        }
    }

    init {
        // All sizes are derived from the current screen width.
        val contentHeight = (ScreenUtils.getScreenRect().width() * 0.388).toInt()
        val sideMargins = (ScreenUtils.getScreenRect().width() * 0.0445).toInt()
        val bottomSheetMargin = (ScreenUtils.getScreenRect().width() * 0.07).toInt()
        // On a 1080 px wide screen, contentHeight is 419 (1080 × 0.388 = 419.04), so imageSize is
        // 117 and the message line height is about 56.6 px.
        val imageSize = (contentHeight * 0.28).toInt()
        val interactiveTitleLineHeight: Double = contentHeight * 0.135
        val bottomMargin = (ScreenUtils.getScreenRect().width() * 0.07).toInt()
        // This uses the same fraction as sideMargins, so the button's edges line up with the
        // card's edges.
        val marginLeftRight = (ScreenUtils.getScreenRect().width() * 0.0445).toInt()
        // The result is truncated, not rounded: 1080 × 0.11388888888 gives 122.99999…, so
        // clickableHeight is 122, the stroke width is 2 and the button line height is about 50.5
        // px.
        val clickableHeight = (ScreenUtils.getScreenRect().width() * 0.11388888888).toInt()
        val desiredCornerRadius = (contentHeight * 0.1).toFloat()
        val marginTop = (ScreenUtils.getScreenRect().width() * 0.027265).toInt()
        val clickableStrokeWidth = (clickableHeight * 0.024).toInt()
        val clickableTitleLineHeight: Double = clickableHeight * 0.414

        val content = contentLayout
        // The icon is the card's first child, with a top margin of 30% of its own size.
        content.addView(
            imageView, LinearLayout.LayoutParams(
                imageSize,
                imageSize
            ).also { layoutParams ->
                layoutParams.topMargin = (imageSize * 0.3).toInt()
            }
        )
        content.addView(
            messageView, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).also {
                // Weight 1 gives the message whatever card height the icon leaves, indented by
                // twice the card's side margin.
                it.weight = 1F
                it.leftMargin = sideMargins * 2
                it.rightMargin = sideMargins * 2
            }
        )

        val rootLayout = root
        rootLayout.addView(
            content, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                contentHeight
            ).also {
                it.topMargin = bottomSheetMargin
                it.bottomMargin = bottomSheetMargin
                it.leftMargin = sideMargins
                it.rightMargin = sideMargins
            }
        )
        rootLayout.addView(
            valueView, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                clickableHeight,
            ).also {
                it.bottomMargin = bottomMargin
                it.topMargin = marginTop
                it.leftMargin = marginLeftRight
                it.rightMargin = marginLeftRight
            }
        )

        // desiredCornerRadius is passed four times, so each corner is 10% of the card height,
        // about 41.9 px for a 419 px card.
        contentLayout.background = DrawableUtils.createRoundedDrawable(
            contentLayout,
            Color.parseColor("#F5F5F5"),
            desiredCornerRadius,
            desiredCornerRadius,
            desiredCornerRadius,
            desiredCornerRadius,
            Color.parseColor("#F5F5F5"),
            0
        )

        messageView.apply {
            text = localizationManager.getFormattedString(R.string.str_cart_subtitle)
            typeface = config.story.interactiveTypeface
            lineHeight = interactiveTitleLineHeight.toInt()
            // The text size is 85% of the line height, so part of each line stays as spacing.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, (interactiveTitleLineHeight * 0.85).toFloat())
        }

        valueView.apply {
            // The qualified this selects the dialog's constructor text; inside apply, a bare text
            // would resolve to the button's own text property.
            setText(this@InteractiveDialog.text)
            typeface = config.story.interactiveTypeface
            setTextSize(TypedValue.COMPLEX_UNIT_PX, (clickableTitleLineHeight * 0.85).toFloat())

            // Using half the button height for every radius makes the ends fully round, 61 px for
            // a 122 px button.
            background = DrawableUtils.createRoundedDrawable(
                this,
                Color.BLACK,
                (clickableHeight / 2).toFloat(),
                (clickableHeight / 2).toFloat(),
                (clickableHeight / 2).toFloat(),
                (clickableHeight / 2).toFloat(),
                Color.parseColor("#E0E0E0"),
                clickableStrokeWidth
            )
        }

        setContentView(
            rootLayout, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).also {
                it.gravity = Gravity.BOTTOM
            }
        )
    }

    /**
     * The order is base dismissal, then the caller's callback, then detaching children. Only init
     * adds the children, so they are not re-added later.
     */
    override fun dismiss() {
        super.dismiss()
        onDismiss()
        contentLayout.removeAllViews()
        root.removeAllViews()
    }
}
