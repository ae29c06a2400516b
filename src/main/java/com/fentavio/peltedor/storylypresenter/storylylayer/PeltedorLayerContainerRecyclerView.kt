/*
 * Shows a group's stories as full-size pages in a vertical RecyclerView that the user cannot
 * scroll. Pages change only when code sets peltedorCurrentIndex, which scrolls to that position.
 * setupGroupItem stores the group and replaces stories, and the stories delegate then refreshes
 * the adapter. Each page is a StoryLayerContainerView whose story starts when its view attaches
 * and is reset when it detaches. setCallbacks copies this view's handler lambdas only onto the
 * page at the current index, and clearCallbacks removes them from the page being left or detached,
 * so only the shown story reports events. The lateinit handlers must be assigned before a page
 * attaches at the current index or the index changes, because setCallbacks reads them.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locale.LocaleResources
import app.pinicon.PeltedorGroupItem
import app.pinicon.StoryItem
import app.pinicon.PeltedorLayerItem
import app.peltedor.bar.AnalyticsEvent
import app.peltedor.bar.PeltedorTracker
import com.fentavio.peltedor.R
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import app.component.ComponentData
import peltedor.ui.LayerTouchListener
import peltedor.ui.StoryLayerContainerView
import java.io.File
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

@SuppressLint("ViewConstructor")
class PeltedorLayerContainerRecyclerView(
    peltedorTracker: PeltedorTracker,
    context: Context,
    config: PeltedorConfig,
    localizationManager: LocaleResources
) : RecyclerView(context) {

    private val config = config
    private val localizationManager = localizationManager
    /**
     * Handed to every page in onBindViewHolder; only setupGroupItem changes it.
     */
    private var groupItem: PeltedorGroupItem? = null
    /**
     * These handlers are only read by setCallbacks, which copies their values at that moment;
     * reassigning one later does not reach a page that already has callbacks, and reading one
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var onUserReaction: (AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, ComponentData?, ((Nothing) -> Any?)?) -> Unit
    internal lateinit var onUserActionClicked: (PeltedorLayerItem, String?, List<STRProductItem>?) -> Unit
    internal lateinit var onUserInteractionStarted: () -> Unit
    internal lateinit var onUserInteractionEnded: () -> Unit
    internal lateinit var onAllLayersAdded: (Int?) -> Unit
    internal lateinit var onAllLayersLoaded: () -> Unit
    internal lateinit var onLayerLoadFail: () -> Unit
    internal lateinit var onBufferStart: () -> Unit
    internal lateinit var onBufferEnd: () -> Unit
    internal lateinit var onCompleted: () -> Unit
    internal lateinit var onSessionTimeUpdated: (Long?) -> Unit
    internal lateinit var onNextClick: (Boolean?) -> Unit
    internal lateinit var onLayerLoadBegin: () -> Unit
    /**
     * Unlike the others, this is forwarded from every page by a lambda built in
     * onCreateViewHolder, so it is read at call time and may stay null.
     */
    internal var onProductsRequested: ((PeltedorGroupItem?, StoryItem) -> Unit)? = null
    internal var onWishlistUpdate: ((PeltedorEvent, STRProductItem, ((STRProductItem) -> Unit), ((STRWishlistEventResult) -> Unit)) -> Unit)? =
        null
    internal lateinit var onUserTouchEvent: (event: MotionEvent) -> Unit
    internal lateinit var onMetadataPartsReady: (List<Pair<Int, Float>>) -> Unit

    /**
     * These three read from the page at peltedorCurrentIndex and give null when the index is null
     * or that position has no laid-out view.
     */
    val currentSwipeActionLayerItem: PeltedorLayerItem?
        get() = (findLayerContainerAt(peltedorCurrentIndex))?.getCurrentSwipeActionLayerItem()

    val transparentLayersBitmap: Bitmap?
        get() = (findLayerContainerAt(peltedorCurrentIndex))?.getTransparentLayersBitmap()

    val videoFile: File?
        get() = (findLayerContainerAt(peltedorCurrentIndex))?.getVideoFile()


    private val linearLayoutManager by lazy {
        PeltedorLayerLinearLayoutManager(context, VERTICAL)
    }

    /**
     * afterChange runs on every assignment, even of an equal list, so each set of stories redraws
     * all pages.
     */
    private val storiesDelegate =
        object : ObservableProperty<List<StoryItem>>(ArrayList<StoryItem>()) {
            override fun afterChange(
                property: KProperty<*>,
                oldValue: List<StoryItem>,
                newValue: List<StoryItem>
            ) {
                adapter?.notifyDataSetChanged()
            }
        }

    var stories: List<StoryItem> by storiesDelegate

    /**
     * A null value is ignored and keeps the old index. For example, setting 2 while at 0 strips
     * the callbacks from page 0, jumps to position 2 and gives page 2 the callbacks if its view is
     * already laid out; otherwise onViewAttachedToWindow sets them when it attaches.
     */
    internal var peltedorCurrentIndex: Int? = 0
        set(value) {
            if (value != null) {
                clearCallbacks(findLayerContainerAt(field))
                field = value
                layoutManager = linearLayoutManager
                scrollToPosition(value)
                setCallbacks(findLayerContainerAt(value))
            } else {
                return
            }
        }

    init {
        this.id = R.id.str_story_layer
        this.setBackgroundColor(Color.TRANSPARENT)
        this.setOnTouchListener(LayerTouchListener(this))
        // Adapter content changes do not change this view's own size, so item changes need no full
        // relayout of the parent.
        setHasFixedSize(true)
        // No off-screen views are cached, so a page that leaves is recycled and must be bound and
        // restarted when it attaches again.
        setItemViewCacheSize(0)
        this.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        this.contentDescription = ""
        this.layoutManager = linearLayoutManager
        this.isVerticalScrollBarEnabled = false
        this.isHorizontalScrollBarEnabled = false
        this.adapter = LayerAdapter()
        layoutDirection = config.layoutDirection.layoutDirection
    }

    inner class LayerAdapter : Adapter<LayerAdapter.LayerViewHolder>() {

        override fun getItemCount(): Int {
            // One page per story; an empty list shows no pages.
            return stories.size
        }

        override fun onBindViewHolder(holder: LayerViewHolder, position: Int) {
            // Binding only supplies the group; the story itself starts in onViewAttachedToWindow.
            holder.layerContainerView.peltedorGroupItem = groupItem
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayerViewHolder {
            val layerView = StoryLayerContainerView(
                context,
                config,
                localizationManager
            ).apply {
                // Product requests from any page, current or not, are relayed to this view's
                // handler.
                onProductsRequested = { peltedorGroupItem, storyItem ->
                    this@PeltedorLayerContainerRecyclerView.onProductsRequested?.invoke(peltedorGroupItem, storyItem)
                }
            }
            // Each page fills the whole list, so exactly one story occupies the screen.
            layerView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            return LayerViewHolder(layerView)
        }

        /**
         * Looks up the story at holder.d() and does nothing when there is none. Handlers are set
         * only when that index equals peltedorCurrentIndex.
         */
        override fun onViewAttachedToWindow(holder: LayerViewHolder) {
            // getOrNull skips NO_POSITION (-1) and positions past the end after stories shrank.
            stories.getOrNull(holder.bindingAdapterPosition)?.let { item ->
                val currentIndex = peltedorCurrentIndex
                val layerContainerView = holder.layerContainerView
                // Only the currently shown story receives the callbacks
                if (currentIndex != null && currentIndex == holder.bindingAdapterPosition) {
                    setCallbacks(layerContainerView)
                }
                // Every attached page starts its story, including any laid out beside the current
                // one, but only the current page has handlers.
                layerContainerView.startStory(item)
            }
        }

        override fun onViewDetachedFromWindow(holder: LayerViewHolder) {
            // The page is reset before its handlers are removed, so reset still runs while any
            // handlers it had are attached.
            holder.layerContainerView.reset()
            clearCallbacks(holder.layerContainerView)
        }

        inner class LayerViewHolder(val layerContainerView: StoryLayerContainerView) :
            ViewHolder(layerContainerView)
    }

    /**
     * A null view does nothing, which happens when the target position is not laid out yet.
     */
    private fun setCallbacks(it: StoryLayerContainerView?) {
        it?.apply {
            onUserActionClicked = this@PeltedorLayerContainerRecyclerView.onUserActionClicked
            onUserReaction = this@PeltedorLayerContainerRecyclerView.onUserReaction
            onUserInteractionStarted =
                this@PeltedorLayerContainerRecyclerView.onUserInteractionStarted
            onUserInteractionEnded = this@PeltedorLayerContainerRecyclerView.onUserInteractionEnded
            onMetadataPartsReady = this@PeltedorLayerContainerRecyclerView.onMetadataPartsReady
            onAllLayersAdded = this@PeltedorLayerContainerRecyclerView.onAllLayersAdded
            onAllLayersLoaded = this@PeltedorLayerContainerRecyclerView.onAllLayersLoaded
            onLayerLoadFail = this@PeltedorLayerContainerRecyclerView.onLayerLoadFail
            onBufferStart = this@PeltedorLayerContainerRecyclerView.onBufferStart
            onBufferEnd = this@PeltedorLayerContainerRecyclerView.onBufferEnd
            onNextClick = this@PeltedorLayerContainerRecyclerView.onNextClick
            onSessionTimeUpdated = this@PeltedorLayerContainerRecyclerView.onSessionTimeUpdated
            onCompleted = this@PeltedorLayerContainerRecyclerView.onCompleted
            onLayerLoadBegin = this@PeltedorLayerContainerRecyclerView.onLayerLoadBegin
            onWishlistUpdate = this@PeltedorLayerContainerRecyclerView.onWishlistUpdate
        }
    }

    /**
     * Nulls the same fifteen handlers that setCallbacks assigns, so a page that is not current
     * reports nothing.
     */
    private fun clearCallbacks(it: StoryLayerContainerView?) {
        it?.apply {
            onUserActionClicked = null
            onUserReaction = null
            onUserInteractionStarted = null
            onUserInteractionEnded = null
            onMetadataPartsReady = null
            onAllLayersAdded = null
            onAllLayersLoaded = null
            onLayerLoadFail = null
            onBufferStart = null
            onBufferEnd = null
            onNextClick = null
            onSessionTimeUpdated = null
            onCompleted = null
            onLayerLoadBegin = null
            onWishlistUpdate = null
        }
    }

    private fun resetStories(recyclerView: PeltedorLayerContainerRecyclerView) {
        recyclerView.linearLayoutManager.removeAllViews()
        recyclerView.stories = ArrayList()
    }

    internal fun setupGroupItem(peltedorGroup: PeltedorGroupItem?) {
        groupItem = peltedorGroup
        // The group is stored before stories changes, so the rebind started by the delegate sees
        // the new group. toMutableList copies the list, so later changes to the group's list do
        // not alter the pages, and a null group gives no pages.
        stories = peltedorGroup?.stories?.toMutableList() ?: ArrayList()
    }

    /**
     * Returns null for a null index, a layout manager that is not a LinearLayoutManager, or a view
     * there that is not a StoryLayerContainerView.
     */
    fun findLayerContainerAt(index: Int?): StoryLayerContainerView? {
        if (index == null) return null
        // A foreign layout manager gives null instead of a cast failure.
        val layoutManager = layoutManager as? LinearLayoutManager ?: return null

        // findViewByPosition returns null when the position is not currently laid out.
        return (layoutManager.findViewByPosition(index) as? StoryLayerContainerView)
    }
}
