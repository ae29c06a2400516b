/*
 * Shows the stories of one group item as horizontal pages, one ReelsLayerContainerView per story,
 * snapping a page at a time. setupGroupItem stores the group and replaces the stories list, which
 * diffs the old list against the new one and sends the changes to the inner adapter; the adapter
 * builds the page views and loads each story when its view attaches. The host's lambdas are copied
 * onto the page at peltedorCurrentIndex and cleared from the page it leaves, so other pages get no
 * callbacks. Scroll-state changes pause on drag and, once a settle ends, pick the new index,
 * resume and report it. The lateinit lambdas and peltedorTracker must be assigned before pages are
 * created or attached, or reading them throws.
 */
package com.fentavio.peltedor.zentabex.layer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.component.ComponentData
import app.pinicon.StoryItem
import app.pinicon.PeltedorLayerItem
import app.pinicon.PeltedorGroupItem
import app.gesture.ViewGestureHandler
import app.layers.HorizontalScrollTouchListener
import app.layers.ReelsLayerContainerView
import app.layers.StoryListDiffCallback
import app.layers.SwipeReleaseHandler
import app.layers.TouchEventForwarder
import app.locale.LocaleResources
import app.peltedor.bar.AnalyticsEvent
import app.peltedor.bar.PeltedorTracker
import app.ui.cards.ViewCleaner
import app.util.InAppMessageTracker
import app.util.ViewFutureUtils
import com.fentavio.peltedor.zentabex.core.STRZentaBexView
import com.fentavio.peltedor.R
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig
import kotlin.properties.Delegates

/**
 * Recycler view to manage group items.
 * Also triggers on user gesture callbacks.
 */
@SuppressLint("ViewConstructor")
internal class ReelsLayerContainerRecyclerView constructor(
    context: Context,
    private val config: PeltedorZentaBexConfig,
    private val localizationManager: LocaleResources
) : RecyclerView(context, null) {

    /**
     * Read in onCreateViewHolder only to fail early, so it must be assigned before the adapter
     * creates any holder.
     */
    lateinit var peltedorTracker: PeltedorTracker

    /**
     * setCallbacks reads every one of these lateinit lambdas, so it throws if any is still
     * unassigned when a page becomes current.
     */
    internal lateinit var onMetadataPartsReady: (List<Pair<Int?, Float>>) -> Unit
    internal lateinit var onUserTouchEvent: (MotionEvent) -> Unit

    /**
     * Last scroll state seen; keeping SETTLING lets the following IDLE know that a fling or snap
     * has just ended.
     */
    private var scrollState: Int = SCROLL_STATE_IDLE
    internal var peltedorGroupItem: PeltedorGroupItem? = null
    /**
     * Null is ignored. The order matters: the old page's callbacks are cleared using the old field
     * before it is overwritten, then the new page gets them. If the new page is not laid out yet,
     * getGroupViewAt returns null and the callbacks are applied later in onViewAttachedToWindow.
     */
    internal var peltedorCurrentIndex: Int? = 0
        set(value) {
            value ?: return

            // remove callbacks from last index
            clearCallbacks(getGroupViewAt(field))

            field = value

            // Assigns the same lazy instance that init set.
            this.layoutManager = linearLayoutManager

            // apply view specific callbacks to view
            setCallbacks(getGroupViewAt(value))
            scrollToPosition(value)
        }

    internal lateinit var onPause: () -> Unit
    internal lateinit var onResume: () -> Unit
    internal lateinit var onCurrentIndexChanged: (Int) -> Unit
    internal lateinit var onUserReaction: (AnalyticsEvent, PeltedorLayerItem?, StoryComponent?, ComponentData?, ((Boolean) -> Any?)?) -> Unit
    internal lateinit var onUserActionClicked: (PeltedorLayerItem, String?, List<STRProductItem>?) -> Unit
    internal lateinit var onUserInteractionStarted: () -> Unit
    internal lateinit var onUserInteractionEnded: () -> Unit
    internal lateinit var onAllLayersAdded: (Int?) -> Unit
    internal lateinit var onAllLayersLoaded: () -> Unit
    internal lateinit var onLayerLoadFail: () -> Unit
    internal lateinit var onBufferStart: () -> Unit
    internal lateinit var onBufferEnd: () -> Unit
    internal lateinit var onCompleted: () -> Unit
    internal lateinit var onSessionTimeUpdated: (Long) -> Unit
    internal lateinit var onNextClick: (Boolean) -> Unit
    internal lateinit var onLayerLoadBegin: () -> Unit
    internal lateinit var onDismissed: () -> Unit
    /**
     * Nullable, unlike the lateinit lambdas; onProductsRequested is never copied by setCallbacks,
     * because each page gets its own ProductsRequestedCallback at creation.
     */
    internal var onProductsRequested: ((PeltedorGroupItem?, StoryItem) -> Unit)? = null
    internal var onWishlistUpdate: ((
        actionListener: PeltedorEvent,
        productItem: STRProductItem?,
        onSuccess: ((STRProductItem) -> Unit)?,
        onFailure: ((error: STRWishlistEventResult) -> Unit)?
    ) -> Unit)? =
        null

    /**
     * Each new list is diffed against the old one and only the changes reach the adapter. This
     * throws if the adapter is not a PeltedorGroupAdapter.
     */
    var stories: List<StoryItem> by Delegates.observable(mutableListOf()) { _, oldValue, newValue ->
        val adapter = adapter
        // The adapter is read before diffing so the same instance both supplies the callback and
        // receives the updates; for example, replacing three stories with an empty list dispatches
        // three removals.
        val diffResult = DiffUtil.calculateDiff(
            StoryListDiffCallback(
                oldValue,
                newValue,
                (adapter as PeltedorGroupAdapter)
            )
        )
        diffResult.dispatchUpdatesTo(adapter)
    }

    /**
     * Lazy so one instance is shared by init, the index setter and resetStories.
     */
    private val linearLayoutManager by lazy { ReelsLayerLinearLayoutManager(this) }

    /**
     * Cleared when a scroll settles or when some page is completely visible at idle; this class
     * never sets it to true.
     */
    internal var horizontalScrollActive = false

    /**
     * A cache size of zero sends every page that scrolls off straight to recycling, so
     * onViewRecycled resets it and strips its callbacks right away.
     */
    init {
        id = R.id.stry_group_list_adapter
        setBackgroundColor(Color.TRANSPARENT)
        setHasFixedSize(true)
        setItemViewCacheSize(0)
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        contentDescription = ""
        // Set before the adapter is attached.
        layoutManager = linearLayoutManager
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        horizontalScrollActive = false

        adapter = PeltedorGroupAdapter()
        // The snap helper turns each fling into SETTLING followed by IDLE, which
        // onScrollStateChanged relies on to detect a page change.
        PagerSnapHelper().attachToRecyclerView(this)

        // The layout direction decides whether the first or last visible position counts as
        // current when a scroll settles.
        this.layoutDirection = config.layoutDirection.layoutDirection
    }

    /**
     * Copies the current lambda references; reassigning a property later does not reach pages that
     * already hold the old one. A null view is ignored.
     */
    private fun setCallbacks(view: ReelsLayerContainerView?) {
        view?.let {
            it.onUserActionClicked = onUserActionClicked
            it.onUserReaction = onUserReaction
            it.onUserInteractionStarted = onUserInteractionStarted
            it.onUserInteractionEnded = onUserInteractionEnded
            it.onMetadataPartsReady = onMetadataPartsReady
            it.onAllLayersAdded = onAllLayersAdded
            it.onAllLayersLoaded = onAllLayersLoaded
            it.onLayerLoadFail = onLayerLoadFail
            it.onBufferStart = onBufferStart
            it.onBufferEnd = onBufferEnd
            it.onNextClick = onNextClick
            it.onSessionTimeUpdated = onSessionTimeUpdated
            it.onCompleted = onCompleted
            it.onLayerLoadBegin = onLayerLoadBegin
            it.onWishlistUpdate = onWishlistUpdate
        }
    }

    /**
     * Nulls the same fifteen callbacks that setCallbacks assigns, leaving the page's
     * onProductsRequested in place.
     */
    internal fun clearCallbacks(view: ReelsLayerContainerView?) {
        view?.let {
            it.onUserActionClicked = null
            it.onUserReaction = null
            it.onUserInteractionStarted = null
            it.onUserInteractionEnded = null
            it.onMetadataPartsReady = null
            it.onAllLayersAdded = null
            it.onAllLayersLoaded = null
            it.onLayerLoadFail = null
            it.onBufferStart = null
            it.onBufferEnd = null
            it.onNextClick = null
            it.onSessionTimeUpdated = null
            it.onCompleted = null
            it.onLayerLoadBegin = null
            it.onWishlistUpdate = null
        }
    }

    /**
     * Views are removed first, then the empty list diffs into a removal for every old story.
     */
    fun resetStories() {
        linearLayoutManager.removeAllViews()
        stories = mutableListOf()
    }

    internal fun getGroupViewAt(index: Int?): ReelsLayerContainerView? {
        index ?: return null

        // Returns null for a null index or a non-linear layout manager; findViewByPosition only
        // finds laid-out children, so an off-screen index also gives null.
        val currentLm = layoutManager as? LinearLayoutManager ?: return null
        return currentLm.findViewByPosition(index) as? ReelsLayerContainerView
    }

    /**
     * Recycler view adapter to include group StoryGroupViews to RecyclerView
     */
    inner class PeltedorGroupAdapter : Adapter<PeltedorGroupAdapter.PeltedorGroupViewHolder>() {

        /**
         * The item count follows the outer stories list.
         */
        override fun getItemCount() = stories.size

        override fun onBindViewHolder(holder: PeltedorGroupViewHolder, position: Int) {
            // Every page receives the same group item; the story for the position is loaded on
            // attach instead.
            holder.peltedorGroupView.peltedorGroupItem = peltedorGroupItem
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeltedorGroupViewHolder {
            // throws when the tracker has not been set yet
            peltedorTracker
            return PeltedorGroupViewHolder(
                ReelsLayerContainerView(
                    context = context,
                    config = config,
                    localizationManager = localizationManager
                ).apply {
                    // Each page sends product requests straight back to this container, whichever
                    // page is current.
                    onProductsRequested = ProductsRequestedCallback(this@ReelsLayerContainerRecyclerView)
                    // Builds LayoutParams(MATCH_PARENT, MATCH_PARENT) through its two-int
                    // constructor, so each page fills the RecyclerView.
                    layoutParams = ViewGroup.LayoutParams::class.java
                        .getConstructor(
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        ).newInstance(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                }
            )
        }

        override fun onViewAttachedToWindow(holder: PeltedorGroupViewHolder) {
            // The story is loaded only when getOrNull yields an item for the holder's position.
            InAppMessageTracker.getOrNull(stories, holder.bindingAdapterPosition)?.let { item ->
                val currentIndex = peltedorCurrentIndex
                val index = holder.bindingAdapterPosition
                val groupView = holder.peltedorGroupView
                val hasCurrentIndex = currentIndex != null

                // Only the current page gets callbacks. This also covers the case where the index
                // was set before this view was laid out.
                if (hasCurrentIndex && currentIndex!! == index) {
                    setCallbacks(groupView)
                }

                groupView.loadStoryItem(item)
            }
        }

        override fun onViewRecycled(holder: PeltedorGroupViewHolder) {
            val groupView = holder.peltedorGroupView

            // Because nothing is cached, this runs as soon as a page leaves the screen.
            groupView.reset()
            clearCallbacks(groupView)
        }

        inner class PeltedorGroupViewHolder(val peltedorGroupView: ReelsLayerContainerView) : RecyclerView.ViewHolder(peltedorGroupView)
    }

    /**
     * For example, a fling: DRAGGING pauses when there are several stories, SETTLING is only
     * recorded, and the next IDLE cleans the children, picks the new index, resumes and reports
     * it. A drag released without settling reaches IDLE with DRAGGING recorded, so the index stays
     * unchanged and onResume is not called.
     */
    override fun onScrollStateChanged(state: Int) {
        // settling is only recorded here and handled once the scroll becomes idle
        if (state == SCROLL_STATE_SETTLING) {
            scrollState = state
            return
        }

        when (state) {
            SCROLL_STATE_IDLE -> {
                children.forEach {
                    ViewCleaner.clean(it)
                }

                val manager = layoutManager as? LinearLayoutManager
                // True when at least one page is fully on screen.
                val finishedHorizontalScroll =
                    manager?.findFirstCompletelyVisibleItemPosition() != RecyclerView.NO_POSITION
                if (finishedHorizontalScroll) horizontalScrollActive = false

                if (scrollState == SCROLL_STATE_SETTLING) {
                    // In LTR the first visible position is taken, otherwise the last; if neither
                    // gives a real position the method returns early and scrollState is left
                    // unchanged.
                    val currentIndex = (layoutManager as? LinearLayoutManager)?.let {
                        if (ViewFutureUtils.isLayoutLtr(this@ReelsLayerContainerRecyclerView)) {
                            it.findFirstVisibleItemPosition()
                        } else {
                            it.findLastVisibleItemPosition()
                        }
                    }?.takeIf {
                        it != RecyclerView.NO_POSITION
                    } ?: return
                    // The setter moves the callbacks to the new page and scrolls to it.
                    peltedorCurrentIndex = currentIndex
                    // With the value just assigned, the first branch matches, so onResume runs
                    // only when there are several stories, the same guard used for onPause on
                    // drag.
                    when (peltedorCurrentIndex) {
                        currentIndex -> if (stories.size > 1) onResume()
                        else -> peltedorCurrentIndex = currentIndex
                    }
                    peltedorCurrentIndex?.let {
                        onCurrentIndexChanged(it)
                    }
                    horizontalScrollActive = false
                }
            }

            SCROLL_STATE_DRAGGING -> {
                // A single story is never paused by dragging.
                if (stories.size > 1) onPause()
            }
        }

        // Recorded so the next call can tell that a settle preceded IDLE.
        scrollState = state
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // inside a vertical feed view, touches are handled by a horizontal scroll touch listener
        var root: Any? = parent
        while (root is View) {
            if (root is STRZentaBexView) {
                setOnTouchListener(HorizontalScrollTouchListener(this))
                return
            }

            root = root.parent
        }

        // Outside such a view, touches are forwarded and swipe releases handled through this
        // gesture handler.
        ViewGestureHandler(this).apply {
            touchListener = TouchEventForwarder(this@ReelsLayerContainerRecyclerView)
            swipeReleaseListener = SwipeReleaseHandler(this@ReelsLayerContainerRecyclerView)
        }
    }

    /**
     * Set current item layer visibility.
     */
    fun setLayerVisibility(isHidden: Boolean) {
        // Affects only the current page, and does nothing if that page is not laid out.
        getGroupViewAt(peltedorCurrentIndex)?.setLayerVisibility(isHidden)
    }

    /**
     * Set data for view
     *
     * @param group New data to set to view to get layers for
     * */
    internal fun setupGroupItem(group: PeltedorGroupItem?) {
        // The group is assigned before the stories so that holders bound after the update read the
        // new group; a null group empties the list and removes every page.
        this.peltedorGroupItem = group
        this.stories = group?.stories?.toMutableList() ?: mutableListOf()
    }
}
