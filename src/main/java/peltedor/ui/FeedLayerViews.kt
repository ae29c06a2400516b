package peltedor.ui

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.component.ComponentData
import app.locale.LocaleResources
import app.peltedor.bar.AnalyticsEvent
import app.pinicon.PeltedorLayerItem
import app.pinicon.StoryCardLayerItem
import app.pinicon.StoryGroupLayerItem
import app.pinicon.StoryItem
import com.bumptech.glide.Glide
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.managers.product.STRProductItem
import java.util.concurrent.atomic.AtomicInteger

/**
 * A layer of the vertical feed: it takes its place in the story's safe frame from its item, reports
 * itself loaded once bound and hands the user's reactions on.
 */
@SuppressLint("ViewConstructor")
abstract class FeedLayerView(context: Context) : BaseLayerView(context) {
    var onUserReaction: (AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, ComponentData?, ((Any?) -> Unit)?) -> Unit = { _, _, _, _, _ -> }

    open fun bind(layerItem: PeltedorLayerItem) {
        peltedorLayerItem = layerItem
        rotation = layerItem.rotation
        onLayerLoad()
    }

    fun bindLayer(layerItem: PeltedorLayerItem) = bind(layerItem)

    fun bindLayerItem(layerItem: PeltedorLayerItem) = bind(layerItem)

    override fun applyLayout(frame: SafeFrame) {
        val lp = LayoutParams((peltedorLayerItem.width / 100f * frame.width()).toInt(), (peltedorLayerItem.height / 100f * frame.height()).toInt())
        positionLayoutParams(lp, peltedorLayerItem.x, peltedorLayerItem.y, frame.x(), frame.y())
        layoutParams = lp
    }
}

/**
 * A feed layer the user acts on: taps open its link or products, and the story pauses while the
 * user is busy with it.
 */
abstract class FeedActionLayerView(context: Context) : FeedLayerView(context), UserActionListener {
    override var onUserActionClicked: (PeltedorLayerItem, String?, List<STRProductItem>?) -> Unit = { _, _, _ -> }
    var onUserInteractionStarted: () -> Unit = {}
    var onUserInteractionEnded: () -> Unit = {}

    override fun onLayerAction(layerItem: PeltedorLayerItem, url: String?) {
        dispatchUserAction(layerItem, url, null)
    }
}

class ExpandableLayer(context: Context, config: STRConfig, localeResources: LocaleResources) : FeedActionLayerView(context)

class LayerTransitionController(context: Context, config: STRConfig) : FeedLayerView(context)

class StoreUpdate(context: Context, config: STRConfig, localeResources: LocaleResources) : FeedLayerView(context)

class StoryTileItem(context: Context, config: STRConfig, localeResources: LocaleResources) : FeedLayerView(context)

/**
 * A layer whose answer is kept per story ([peltedorItem]) and group ([groupId]).
 */
class StoryFrameItem(
    context: Context,
    val peltedorItem: StoryItem,
    val groupId: String,
    config: STRConfig,
    localeResources: LocaleResources,
) : FeedLayerView(context)

/**
 * A product tag: a tap reports the tag, its tap point and the product it names.
 */
class AnimatedLayerView(context: Context, config: STRConfig) : FeedActionLayerView(context) {
    var onUserTapPoint: () -> Unit = {}
    var peltedorItem: StoryItem? = null
    var interactionDisabled = false

    fun onLayerClicked(layerItem: PeltedorLayerItem, url: String? = null) = onLayerAction(layerItem, url)
}

class StoryLayerView(context: Context, config: STRConfig) : FeedActionLayerView(context) {
    var onImageReady: () -> Unit = {}
}

/**
 * A promo code card; the code is copied on a tap and the card then goes.
 */
class StoryCardItem(context: Context, config: STRConfig, localeResources: LocaleResources) : FeedLayerView(context) {
    lateinit var peltedorLayer: StoryCardLayerItem

    override fun bind(layerItem: PeltedorLayerItem) {
        peltedorLayer = layerItem.content as? StoryCardLayerItem ?: return
        super.bind(layerItem)
    }

    fun dismiss() {
        visibility = GONE
    }
}

/**
 * A comment box over the story; [onExtractBackgroundBitmap] gives the story's picture behind it.
 */
class ScreenLayer(context: Context, config: STRConfig) : FeedLayerView(context) {
    var onUserInteractionStarted: () -> Unit = {}
    var onUserInteractionEnded: () -> Unit = {}
    var onExtractBackgroundBitmap: () -> Any? = { null }
}

/**
 * A row of pictures; [onImageReady] runs once all of them are loaded, [onLayerLoadFail] at the
 * first that fails.
 */
class StoryGroupItem(context: Context, config: STRConfig, localeResources: LocaleResources) : FeedLayerView(context) {
    lateinit var peltedorLayer: StoryGroupLayerItem
    var onImageReady: () -> Unit = {}
    val readyCount = AtomicInteger(0)
    val failCount = AtomicInteger(0)
    private val row = LinearLayout(context)

    override fun bind(layerItem: PeltedorLayerItem) {
        peltedorLayer = layerItem.content as? StoryGroupLayerItem ?: return
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        super.bind(layerItem)
        peltedorLayer.items.forEach { url ->
            val image = AppCompatImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            row.addView(image, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            Glide.with(context).load(url).listener(ImageRowLoadListener(this)).into(image)
        }
    }
}
