/*
 * Shows a floating call-to-action button as a story layer. bindLayerItem accepts only items whose
 * content is PeltedorLayer2. It stores that layer, styles the button's text and then calls
 * onLayerLoad. applyLayout adds the button and places this view at the bottom, 90% of the
 * available width wide and 6% of the frame height tall. It then builds the rounded, bordered
 * background from the stored layer. Because applyLayout reads the lateinit peltedorLayer,
 * bindLayerItem must succeed first, or the access throws. onLayerAction hands layer actions to
 * dispatchUserAction with no products.
 */
package app.layers

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.pinicon.PeltedorLayer2
import app.pinicon.PeltedorLayerItem
import app.peltedor.bar.AnalyticsEvent
import app.util.AppStartTracker
import com.fentavio.peltedor.R
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig
import androidx.appcompat.content.res.AppCompatResources
import component.ComponentData
import peltedor.ui.BaseLayerView
import peltedor.ui.SafeFrame
import peltedor.ui.UserActionListener
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
class ZentaBexLayerView(context: Context, private val config: PeltedorZentaBexConfig) : BaseLayerView(context), UserActionListener {

    private lateinit var peltedorLayer: PeltedorLayer2
    /**
     * peltedorLayer.gravityIndex picks from this list: 0 gives start, 1 centre and 2 end; any
     * other index throws.
     */
    private val gravities = listOf(Gravity.START, Gravity.CENTER, Gravity.END)
    /**
     * Lazy, so one button exists per view. It is created by whichever of applyLayout or
     * bindLayerItem touches it first.
     */
    private val actionButton by lazy { ActionButtonFactory(context, this).invoke() }

    /**
     * This is lateinit: reading it before something assigns it throws.
     */
    override lateinit var onUserActionClicked: (peltedorLayerItem: PeltedorLayerItem, action: String?, products: List<STRProductItem>?) -> Unit

    internal lateinit var onUserReaction: (analyticsEvent: AnalyticsEvent, peltedorLayerItem: PeltedorLayerItem, storyComponent: StoryComponent, componentData: ComponentData, callback: (Boolean) -> Unit) -> Unit

    override fun onLayerAction(storyLayerItem: PeltedorLayerItem, action: String?) {
        // A layer action carries no product list, so null is passed.
        dispatchUserAction(storyLayerItem, action, null)
    }

    override fun applyLayout(safeFrame: SafeFrame) {
        val frameHeight = safeFrame.height()
        val frameWidth = safeFrame.width()

        // The button must have no parent here. applyLayout therefore needs a removeContent call
        // between runs.
        addView(actionButton, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // A zero spec is UNSPECIFIED, so this measures at natural size. The radius later uses this
        // measuredHeight, not layoutHeight.
        measure(0, 0)

        // Apply side margin
        val stickerMargin = if (!config.hasSidebar()) 0 else resources.getDimensionPixelSize(R.dimen.sly_zentabex_floating_action_button_safe_margin)

        // Apply bottom margin
        val bottomMarginDimen = if (config.story.isTitleVisible == false) {
            // This dimension is used only when isTitleVisible is exactly false; true or null use
            // the other one.
            R.dimen.sly_zentabex_floating_action_button_bottom_margin_below_safe_area_when_title_not_displayed
        } else {
            R.dimen.sly_zentabex_floating_action_button_bottom_margin_below_safe_area
        }
        val bottomMargin = resources.getDimensionPixelSize(bottomMarginDimen)

        // Widths/Heights
        val availableWidth = frameWidth - stickerMargin
        // Example: frameWidth 1080 and stickerMargin 40 give an available width of 1040 and a
        // layoutWidth of 936. A frameHeight of 1920 gives a layoutHeight of 115.
        val layoutWidth = (availableWidth * 0.9).roundToInt()
        val layoutHeight = (frameHeight * 0.06).roundToInt()

        // Container params, centered horizontally at the bottom
        val params = FrameLayout.LayoutParams::class.java.getConstructor(Integer.TYPE, Integer.TYPE)
            .newInstance(layoutWidth, layoutHeight).apply {
                this.bottomMargin = bottomMargin
                // (1040 - 936) / 2 = 52, which centres the view within the available width and
                // leaves the sidebar margin clear at the end side.
                marginStart = ((availableWidth - layoutWidth) / 2).toInt()
                // Only vertical gravity is set; the horizontal position comes from marginStart
                // alone.
                gravity = Gravity.BOTTOM
            }

        layoutParams = params
        // The button fills this view, so it takes the computed width and height.
        actionButton.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Apply background
        val radius = measuredHeight * 0.28f
        val background = (AppCompatResources.getDrawable(context, R.drawable.btn_background) as GradientDrawable).apply {
            // mutate keeps the colour and stroke changes off other drawables loaded from the same
            // resource.
            mutate()
            setColor(peltedorLayer.backgroundColor.value)

            // Stroke = tight spacing + base border width × borderWidth; for example, 4 + 2 × 3 =
            // 10 px.
            val strokeWidthPx = context.resources.getDimensionPixelSize(R.dimen.sly_container_inter_spacing_tight) +
                    context.resources.getDimensionPixelSize(R.dimen.sly_border_width_base) *
                    peltedorLayer.borderWidth

            setStroke(strokeWidthPx, peltedorLayer.borderColor.value)
            cornerRadius = radius
        }

        actionButton.background = background
        // The drawable's padding is cleared, so the text can use the whole button.
        actionButton.setPadding(0, 0, 0, 0)
    }

    override fun removeContent() {
        // This also detaches the button, so the next applyLayout can add the same instance again.
        removeAllViews()
    }

    /**
     * Content that is not PeltedorLayer2 returns early, leaving state unchanged and onLayerLoad
     * uncalled.
     */
    fun bindLayerItem(peltedorLayerItem: PeltedorLayerItem) {
        (peltedorLayerItem.content as? PeltedorLayer2)?.let {
            // For any other content type, the elvis return stops here and leaves earlier state as
            // it was.
            peltedorLayer = it
        } ?: return
        this.peltedorLayerItem = peltedorLayerItem

        actionButton.typeface = config.story.interactiveTypeface

        AppStartTracker.setTextStyle(actionButton, peltedorLayer.bold, peltedorLayer.italic)

        with(actionButton) {
            setTextColor(peltedorLayer.textColor.value)
            // getDimension already returns pixels, which matches the PX unit.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sly_call_to_action_text_base_view_size).toFloat())
            setText(peltedorLayer.text)
            // The rotation goes on the whole layer view, not the button.
            this@ZentaBexLayerView.rotation = peltedorLayerItem.rotation
            // The horizontal choice is combined with vertical centring.
            gravity = gravities[peltedorLayer.gravityIndex] or Gravity.CENTER_VERTICAL
            // With a single line, long text is cut with an ellipsis at the end.
            ellipsize = TextUtils.TruncateAt.END
            elevation = 0f
        }

        // Load is signalled only after all styling is applied.
        onLayerLoad()
    }
}
