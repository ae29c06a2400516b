/*
 * Shows a layer's products as a list inside a fading-edge container, placed over the story from
 * the layer item's percentage size and position. bindLayerItem turns the layer content into a
 * style entity and lists of products and hands both to the list view. applyLayout then sizes and
 * places this view and nests the fading container and the list inside it. The view stays invisible
 * until startAnimation slides and fades it in. The callback properties must be assigned before the
 * list view is first used, because its lazy block reads them.
 */
package app.productlist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import app.layers.FadingEdgeLayout
import app.pinicon.LayerColor
import app.pinicon.PeltedorLayer
import app.pinicon.PeltedorLayerItem
import app.peltedor.bar.AnalyticsEvent
import app.styling.ColorStyle
import app.util.ScreenUtils
import app.widget.ViewAttacher

import androidx.recyclerview.widget.LinearLayoutManager

import com.fentavio.peltedor.R
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig

import peltedor.ui.BaseLayerView
import peltedor.ui.SafeFrame
import peltedor.ui.UserActionListener

import app.component.ComponentData
import layer.PeltedorProductLayerItem

import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
class ZentaBexLayer(context: Context, val config: STRConfig) :
    BaseLayerView(context),
    UserActionListener {

    private lateinit var peltedorLayer: PeltedorLayer
    internal lateinit var onUserInteractionStarted: () -> Unit
    internal lateinit var onUserInteractionEnded: () -> Unit
    internal lateinit var onUserReaction: (AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, ComponentData?, ((Boolean) -> Unit)?) -> Unit
    internal lateinit var onWishlistUpdate: (PeltedorEvent, STRProductItem?, ((STRProductItem) -> Unit)?, ((STRWishlistEventResult) -> Unit)?) -> Unit
    override lateinit var onUserActionClicked: (PeltedorLayerItem, String?, List<STRProductItem>?) -> Unit

    /**
     * Created on first use. The interaction callbacks are copied as they are at that moment, so a
     * later reassignment is not seen, and an unassigned lateinit throws. The wishlist callback is
     * wrapped instead, so it reads the current value on every call.
     */
    private val recyclerViewLazy: Lazy<ProductListView> = lazy {
        ProductListView(context, config).apply {
            this.onUserInteractionStarted = this@ZentaBexLayer.onUserInteractionStarted
            this.onUserInteractionEnded = this@ZentaBexLayer.onUserInteractionEnded
            this.onWishlistUpdate = { event, productItem, onUpdate, onResponse ->
                this@ZentaBexLayer.onWishlistUpdate(event, productItem, onUpdate, onResponse)
            }
            // Only one toast is shown at a time: the previous one is cancelled before the custom
            // layout is inflated and filled.
            this.onShowToast = { message, resId ->
                toast?.cancel()

                val inflater = LayoutInflater.from(context)
                val toastLayout = inflater.inflate(R.layout.peltedor_toast, null)
                toastLayout.findViewById<TextView>(R.id.toast_text)?.text = message
                toastLayout.findViewById<ImageView>(R.id.toast_image).also {
                    // With a null resource id, the image view keeps whatever the layout gives it.
                    if (resId != null) {
                        it?.setImageResource(resId)
                    }
                }

                toast = Toast(context).apply {
                    this.duration = Toast.LENGTH_SHORT
                    // Pins the toast to the top at full width, with a 16 dp offset converted to
                    // pixels.
                    this.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, ScreenUtils.dpToPx(16).toInt())

                    this.view = toastLayout
                }
                toast?.show()
            }
            // Product clicks are handled with this layer passed in.
            this.onProductClick = StoryProductClickHandler(this@ZentaBexLayer)
        }
    }

    internal var zentaBex = false
    @set:JvmName("setIsZentaBex")
    internal var isZentaBex: Boolean by this::zentaBex
    /**
     * When null, bindLayerItem builds one-product lists from the layer's plain items instead.
     */
    internal var peltedorProductLayerItem: PeltedorProductLayerItem? = null
    /**
     * Cancelled and cleared on release and removeContent, as well as when a new toast replaces it.
     */
    private var toast: Toast? = null

    /**
     * The edge flags are bits: left 1, right 2, top 4, bottom 8. Bottom is enabled just above, so
     * only its size is checked. With every edge set, modeFlags is 15.
     */
    private val fadingEdgeLayoutLazy: Lazy<FadingEdgeLayout> = lazy {
        FadingEdgeLayout(context).apply {
            isBottomEnabled = true

            // left
            if (isLeftEnabled && leftSize > 0) {
                modeFlags = modeFlags or 1
            }

            // top
            if (isTopEnabled && topSize > 0) {
                modeFlags = modeFlags or 4
            }

            // right
            if (isRightEnabled && rightSize > 0) {
                modeFlags = modeFlags or 2
            }

            // bottom
            if (bottomSize > 0) {
                modeFlags = modeFlags or 8
            }

            // DST_IN keeps the content only where the edge paint has alpha, which lets a gradient
            // fade the edges.
            val edgeXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            leftPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                xfermode = edgeXfermode
            }
            rightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                xfermode = edgeXfermode
            }
            topPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                xfermode = edgeXfermode
            }
            bottomPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                xfermode = edgeXfermode
            }
            leftRect = Rect()
            rightRect = Rect()
            topRect = Rect()
            bottomRect = Rect()

            if (config is PeltedorZentaBexConfig && config.hasSidebar()) {
                // With a sidebar, the right fade is 5% of the screen width, for example 54 px on a
                // 1080 px screen.
                gradientSizeRight = (ScreenUtils.getScreenRect().width() * 0.05f).toInt()
            }
        }
    }

    /**
     * Forwards the action with no product list.
     */
    override fun onLayerAction(peltedorLayerItem: PeltedorLayerItem, action: String?) {
        dispatchUserAction(peltedorLayerItem, action, null)
    }

    /**
     * Reads peltedorLayerItem, so bindLayerItem is expected to have stored it first.
     */
    override fun applyLayout(safeFrame: SafeFrame) {
        // Stays invisible after layout until startAnimation shows it.
        this@ZentaBexLayer.visibility = INVISIBLE

        val parentWidth = safeFrame.width()
        val parentHeight = safeFrame.height()

        var heightPercent = peltedorLayerItem.heightPercent
        // A full-height item is shrunk to 14%, for example 280 px of a 2000 px frame.
        if (heightPercent == 100f) {
            heightPercent = 14f
        }

        // For example, 90% of a 1000 px frame gives 900 px, less 0.8 of the sidebar width when a
        // sidebar is shown.
        var componentWidth = (peltedorLayerItem.widthPercent / 100.0 * parentWidth).roundToInt()
        if (config is PeltedorZentaBexConfig && config.hasSidebar()) {
            // Leave room for the sidebar
            componentWidth -= (resources.getDimensionPixelSize(R.dimen.str_sidebar_width) * 0.8f).toInt()
        }
        val componentHeight = (heightPercent / 100.0 * parentHeight).roundToInt()

        val layoutParams = FrameLayout.LayoutParams(componentWidth, componentHeight).apply {
            // Left edge is the frame's x offset plus the item's x percentage of the frame width.
            this.leftMargin = (safeFrame.x() + peltedorLayerItem.position().x / 100f * parentWidth).toInt()
            this.gravity = Gravity.NO_GRAVITY

            val storyTitleRes = if (config.story.isTitleVisible) {
                R.dimen.str_story_in_carousel_margin_top
            } else {
                R.dimen.str_story_margin_top
            }

            // Outside zentaBex mode the gap is 2.5% of the screen height, for example 60 px on a
            // 2400 px screen. In that mode it is a dimension that depends on whether the story
            // title shows.
            val verticalMargin = if (zentaBex.not()) {
                (ScreenUtils.getScreenRect().height() * 0.025).toInt()
            } else {
                resources.getDimensionPixelSize(storyTitleRes)
            }

            // A y of 0 does not mean the top. It anchors the bottom of the list verticalMargin
            // above the bottom of the screen, for example 2400 − 280 − 60 = 2060.
            this.topMargin = if (peltedorLayerItem.position().y != 0f) {
                (safeFrame.y() + peltedorLayerItem.position().y / 100f * parentHeight).toInt()
            } else {
                ScreenUtils.getScreenRect().height() - componentHeight - verticalMargin
            }
        }
        this@ZentaBexLayer.layoutParams = layoutParams
        // The list gets the same pixel height computed for this view.
        recyclerViewLazy.value.componentHeight = componentHeight

        // Nests the views as this view, then the fading container, then the list, each filling its
        // parent. The lazy instances are reused on every call.
        ViewAttacher.attach(
            this@ZentaBexLayer,
            fadingEdgeLayoutLazy.value,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        ViewAttacher.attach(
            fadingEdgeLayoutLazy.value,
            recyclerViewLazy.value,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * Hides the view and drops the toast but keeps the child views attached.
     */
    override fun release() {
        this@ZentaBexLayer.visibility = INVISIBLE

        toast?.cancel()
        toast = null
    }

    override fun removeContent() {
        super.removeContent()
        // Removes the fading layout and the list; the lazies keep the same instances, which
        // applyLayout attaches again.
        this@ZentaBexLayer.removeAllViews()

        toast?.cancel()
        toast = null
    }

    /**
     * Both animations wait 400 ms. The slide from 100 px down ends at 800 ms and the fade ends at
     * 1000 ms. Visibility is set first so the animated view can be drawn.
     */
    override fun startAnimation() {
        this@ZentaBexLayer.visibility = VISIBLE

        // Slide in from 100px below
        val verticalAnim = TranslateAnimation(0f, 0f, 100f, 0f).apply {
            this.duration = 400
            this.startOffset = 400
        }
        // Fade in animation
        val fadeInAnim = AlphaAnimation(0f, 1f).apply {
            this.duration = 600L
            this.startOffset = 400L
        }

        // Passing true makes both animations share the set's interpolator.
        val animSet = AnimationSet(true).apply {
            addAnimation(verticalAnim)
            addAnimation(fadeInAnim)
        }

        this@ZentaBexLayer.startAnimation(animSet)
    }

    fun bindLayerItem(peltedorLayerItem: PeltedorLayerItem) {
        // Content that is not a PeltedorLayer is ignored; nothing is set up and onLayerLoad is not
        // called.
        val peltedorLayer = peltedorLayerItem.content as? PeltedorLayer ?: return
        this.peltedorLayer = peltedorLayer
        this.peltedorLayerItem = peltedorLayerItem
        this.peltedorProductLayerItem = peltedorLayerItem.productLayerItem
        // Missing styling falls back to fixed colors: light grey background, white title and
        // button, black description and price, grey subtitle. Flags default to shown and the
        // wishlist icon defaults to hidden. The entity is set before the lists are passed in.
        recyclerViewLazy.value.setupEntity(
            ProductListItemEntity(
                backgroundColor = (peltedorLayer.backgroundColor
                    ?: ColorStyle.COLOR_EEEEEE.toLayerColor()).color,
                titleColor = (peltedorLayer.titleColor ?: LayerColor(Color.WHITE)).color,
                descriptionColor = (peltedorLayer.descriptionColor ?: LayerColor(Color.BLACK)).color,
                priceColor = (peltedorLayer.priceColor ?: LayerColor(Color.BLACK)).color,
                ctaColor = (peltedorLayer.ctaColor ?: LayerColor(Color.WHITE)).color,
                subtitleColor = (peltedorLayer.subtitleColor
                    ?: ColorStyle.COLOR_9E9E9E.toLayerColor()).color,
                description = peltedorLayer.description ?: "",
                showLabels = peltedorLayer.showLabels ?: true,
                showTitlebar = peltedorLayer.showTitleBar ?: true,
                showCounter = peltedorLayer.showCounter ?: true,
                isWishlistIconVisible = peltedorProductLayerItem?.isWishlistIconVisible ?: false,
                removedWishlistMessage = peltedorProductLayerItem?.wishlistRemovedMessage,
                addedWishlistMessage = peltedorProductLayerItem?.wishlistAddedMessage,
                wishlistIcons = peltedorProductLayerItem?.wishlistIcons
            )
        )
        // Without product data, each plain item becomes its own one-product list with empty ids
        // and zero price. Its price texts are copied into the formatted fields as they are.
        val productLists: List<List<STRProductItem>> = if (peltedorProductLayerItem == null) {
            peltedorLayer.items?.map { productItemData ->
                listOf(
                    STRProductItem(
                        "",
                        "",
                        productItemData.name ?: "",
                        productItemData.description ?: "",
                        "",
                        0f,
                        null,
                        "",
                        productItemData.imageUrls,
                        emptyList()
                    ).apply {
                        this.formattedPrice = productItemData.price
                        this.formattedSalesPrice = productItemData.salesPrice
                    }
                )
            } ?: emptyList()
        } else {
            // With product data, its non-empty lists are used as given.
            peltedorProductLayerItem?.nonEmptyProductLists ?: emptyList()
        }
        recyclerViewLazy.value.setup(productLists)

        // Signals the load only after both the entity and the lists are set.
        onLayerLoad.invoke()
    }

    /**
     * Updates only the item views that are bound on screen; items off screen are not touched here.
     */
    fun refreshProduct(productItem: STRProductItem?) {
        val layoutManager = recyclerViewLazy.value.layoutManager as? LinearLayoutManager

        // Without a LinearLayoutManager, both ends fall back to 0, so only position 0 is checked.
        // When nothing is visible, the positions are -1 and no view holder is found.
        val startPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val endPosition = layoutManager?.findLastVisibleItemPosition() ?: 0
        for (position in startPosition..endPosition) {
            val productListAdapter =
                recyclerViewLazy.value.findViewHolderForAdapterPosition(position) as? ProductListAdapter.ItemViewHolder
            val productListItemView = productListAdapter?.productItemView
            val productId = productListItemView?.productItem?.productId
            // Every visible view with a matching product id is updated. With a null productItem,
            // only views whose product id is also null match.
            if (productId == productItem?.productId && productListItemView != null) {
                productListItemView.updateProduct(
                    productItem, productListItemView.state, false
                )
            }
        }
    }
}
