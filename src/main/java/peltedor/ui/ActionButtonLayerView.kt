/*
 * Renders a story layer as one tappable button, sized and styled from a PeltedorLayer2 and its
 * PeltedorLayerItem. bindLayer stores both and sets text, typeface, colour, text size, gravity and
 * rotation, then signals onLayerLoad. applyLayout then turns the item's percentage size into
 * pixels within the frame and builds the rounded, stroked background. Layer actions reach
 * onUserActionClicked through onLayerAction and the shared dispatchUserAction.
 */
package peltedor.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.component.ComponentData
import app.pinicon.PeltedorLayer2
import app.pinicon.PeltedorLayerItem
import app.peltedor.bar.AnalyticsEvent
import app.widget.attach
import com.fentavio.peltedor.R
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.data.managers.product.STRProductItem

@SuppressLint("ViewConstructor")
class ActionButtonLayerView(
    context: Context,
    private val config: PeltedorConfig
) : BaseLayerView(context), UserActionListener {

    override lateinit var onUserActionClicked: (PeltedorLayerItem, String?, List<STRProductItem>?) -> Unit
    internal lateinit var onUserReaction: ((AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, ComponentData?, ((Any?) -> Unit)?) -> Unit)

    private lateinit var peltedorLayer: PeltedorLayer2
    private val gravities: List<Int> = listOf(Gravity.START, Gravity.CENTER, Gravity.END)
    /**
     * Created on first access by ButtonFactory, which is given this view; bindLayer and
     * applyLayout both configure it.
     */
    private val actionButton: androidx.appcompat.widget.AppCompatButton by lazy(ButtonFactory(context, this))

    /**
     * No products are passed, and a null url falls back to the layer's actionUrl inside
     * dispatchUserAction.
     */
    override fun onLayerAction(layerItem: PeltedorLayerItem, url: String?) {
        dispatchUserAction(layerItem, url, null)
    }

    /**
     * bindLayer must run first, since peltedorLayer and peltedorLayerItem are read here.
     */
    override fun applyLayout(frame: SafeFrame) {
        val w = frame.width()
        val h = frame.height()

        // The button is attached at wrap-content and the layer measured unconstrained, so the
        // measuredHeight used for the corner radius is the text's natural height, not the
        // percentage height set below.
        attach(actionButton, FrameLayout.LayoutParams(-2, -2))
        measure(0, 0)

        // Sizes are percentages of the frame: width 50 on a 1080 px frame gives 540 px.
        val lp = FrameLayout.LayoutParams(
            (peltedorLayerItem.width / 100f * w).toInt(),
            (peltedorLayerItem.height / 100f * h).toInt()
        )

        actionButton.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
        positionLayoutParams(lp, peltedorLayerItem.position.x, peltedorLayerItem.position.y, frame.x(), frame.y())
        setLayoutParams(lp)

        // A cornerRadiusPercent of 50 with a measured height of 120 px gives a 60 px radius.
        val radius = peltedorLayer.cornerRadiusPercent.toFloat() / 100f * measuredHeight.toFloat()
        // Rounded button background drawable resource
        val background = ContextCompat.getDrawable(
            context,
            R.drawable.peltedor_rounded_corner
        ) as GradientDrawable

        // mutate gives this view its own drawable state, so recolouring it does not change other
        // views that load the same resource.
        background.mutate()
        background.setColor(peltedorLayer.backgroundColor.value)
        // The stroke is the minimum width plus strokeWidthFactor times the maximum dimension; a
        // factor of 0 leaves only the minimum.
        val strokeWidth = context.resources.getDimensionPixelSize(R.dimen.button_min_stroke_width) +
                peltedorLayer.strokeWidthFactor * context.resources.getDimensionPixelSize(R.dimen.button_max_stroke_width)
        background.setStroke(strokeWidth, peltedorLayer.strokeColor.value)
        background.cornerRadius = radius

        actionButton.background = background
        actionButton.setPadding(0, 0, 0, 0)
    }

    override fun removeContent() {
        removeAllViews()
    }

    fun bindLayer(layerItem: PeltedorLayerItem) {
        // Content that is not a PeltedorLayer2 is ignored, leaving the view unbound and onLayerLoad
        // uncalled.
        val layer = layerItem.content as? PeltedorLayer2 ?: return
        this.peltedorLayer = layer
        this.peltedorLayerItem = layerItem

        actionButton.setTypeface(config.story.interactiveTypeface)
        // Style bits are applied on top of the configured typeface; bold and italic together give
        // BOLD_ITALIC.
        actionButton.setTypeface(actionButton.typeface, (if (layer.isBold) android.graphics.Typeface.BOLD else 0) or (if (layer.isItalic) android.graphics.Typeface.ITALIC else 0))
        actionButton.setTextColor(layer.textColor.value)

        // Text size in pixels starts at min_text_size and grows by textSize multiples of
        // max_text_size.
        val scaleResult = context.resources.getDimension(R.dimen.min_text_size) +
                layer.textSize * context.resources.getDimension(R.dimen.max_text_size)
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleResult)
        actionButton.text = layer.text

        rotation = layerItem.rotation
        // A gravityIndex of 0, 1 or 2 selects START, CENTER or END, always combined with vertical
        // centring.
        actionButton.setGravity(layer.gravityIndex.let { gravities[it] } or Gravity.CENTER_VERTICAL)
        actionButton.setEllipsize(TextUtils.TruncateAt.END)
        actionButton.setElevation(0f)
        onLayerLoad.invoke()
    }
}
