/*
 * A vertical, page-snapping list that shows one PeltedorReelsView per group item and tracks which
 * group is selected. Assigning peltedorGroupItems moves the selected index past newly inserted
 * groups and sends a DiffUtil diff to the inner adapter. Assigning selectedPeltedorGroupIndex
 * pauses the old view, scrolls, hands over the cart and starts the new view. onScrollStateChanged
 * links swipes to this: a drag pauses playback, and a settle that lands on another position
 * records a next or previous swipe event and moves the selection there. The lateinit callbacks and
 * peltedorTracker must be set before the adapter creates its first view.
 */
package com.fentavio.peltedor.zentabex.group

import androidx.core.view.ViewCompat
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.StoryGroupType
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig
import app.locale.LocaleResources
import app.pinicon.StoryItem
import app.pinicon.PeltedorGroupItem
import app.reels.InboxInsetsListener
import app.reels.StoryDiffCallback
import app.reels.PeltedorReelsView
import app.peltedor.bar.AnalyticsEvent
import app.peltedor.bar.PeltedorTracker
import app.ui.cards.ViewCleaner
import app.util.ViewFutureUtils
import com.zenmefen.edergi.R
import util.elementOrNull
import kotlin.properties.Delegates
import app.component.ComponentData
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

@SuppressLint("ViewConstructor")
internal class ReelsGroupRecyclerView(
    context: Context,
    private val config: PeltedorZentaBexConfig,
    private val localizationManager: LocaleResources
) : RecyclerView(context) {

    /**
     * The observer runs after the new list is stored. It counts Ad groups that sat before the
     * selection in the old list and lowers the shift threshold by that count. Example with no ads:
     * old [A,B,C] with selectedIndex 2, new [X,A,B,C]. X is at 0, which is <= 2, so selectedIndex
     * becomes 3 and still points at C.
     */
    var peltedorGroupItems: MutableList<PeltedorGroupItem> by Delegates.observable(arrayListOf()) { _, oldValue, newValue ->
        val adCountBefore = oldValue.filterIndexed { index, peltedorGroupItem ->
            index < selectedIndex && peltedorGroupItem.type == StoryGroupType.Ad
        }.size
        val oldStoryItemsIds = oldValue.map { it.id }
        // Groups inserted before the selected one shift the selected index forward
        newValue.filterNot { oldStoryItemsIds.contains(it.id) }.forEach { addedItem ->
            val index = newValue.indexOfFirst { peltedorGroupItem ->
                peltedorGroupItem.id == addedItem.id
            }
            if (index <= selectedIndex - adCountBefore) {
                selectedIndex++
            }
        }

        // The cast holds because init assigns a PeltedorGroupAdapter. The diff runs synchronously,
        // so the adapter sees the new list and the shifted index in the same pass. No scroll is
        // issued here.
        val diffCallback = StoryDiffCallback(oldValue, newValue, adapter as PeltedorGroupAdapter)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(adapter as PeltedorGroupAdapter)
    }
    /**
     * This is the backing value for selectedPeltedorGroupIndex, whose getter therefore never
     * returns null.
     */
    private var selectedIndex: Int = 0
    var selectedPeltedorGroupIndex: Int?
        get() = selectedIndex
        set(value) {
            // A null index, or one with no element in peltedorGroupItems, is ignored. Selection
            // and playback stay unchanged.
            value ?: return
            peltedorGroupItems.elementOrNull(value) ?: return

            // The old view has to be paused before selectedIndex changes, because afterwards
            // findGroupViewAt resolves to the new position.
            findGroupViewAt(selectedIndex)?.pauseAll()
            selectedIndex = value

            // This restores the shared vertical manager in case another one was assigned.
            // Assigning the same instance again has no effect.
            layoutManager = linearLayoutManager

            // If the target is not already a laid-out child, the lookups below find no view, so
            // the cart, the shown callback and start are skipped.
            scrollToPosition(value)

            findGroupViewAt(selectedPeltedorGroupIndex)?.cart = cart
            findGroupViewAt(selectedPeltedorGroupIndex)?.peltedorGroupItem?.let {
                onPeltedorGroupShown(it)
            }

            findGroupViewAt(selectedPeltedorGroupIndex)?.start()
        }
    /**
     * Only the selected view gets the cart here. Other views receive it when bound or when they
     * become selected.
     */
    var cart: STRCart? = null
        set(value) {
            field = value
            findGroupViewAt(selectedPeltedorGroupIndex)?.cart = value
        }
    /**
     * This holds the previous scroll state, so the IDLE handler can tell whether the scroll ended
     * after a fling settled or straight after a drag.
     */
    private var scrollState = SCROLL_STATE_IDLE
    /**
     * The lazy instance lets init and the selection setter share one manager.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {}
    }

    internal var onSwipe: (() -> Unit)? = null
    lateinit var peltedorTracker: PeltedorTracker
    lateinit var backgroundLayout: FrameLayout
    internal lateinit var onClosed: () -> Unit
    internal lateinit var onDismissed: () -> Unit
    internal lateinit var onCompleted: () -> Unit
    internal lateinit var onPeltedorGroupShown: (PeltedorGroupItem) -> Unit
    internal var onPeltedorGroupStart: ((item: PeltedorGroupItem) -> Unit)? = null
    internal lateinit var onPeltedorActionClicked: (Story) -> Unit
    internal lateinit var onStoryLayerInteraction: (peltedorGroupItem: StoryGroup, story: Story, storyComponent: StoryComponent) -> Unit
    internal lateinit var onStoryConditionCheck: (paramStoryGroup: StoryItem) -> Boolean
    internal var onProductsRequested: ((PeltedorGroupItem, StoryItem) -> Unit)? = null
    internal var onWishlistUpdate: ((PeltedorEvent, STRProductItem, (STRProductItem) -> Unit, (STRWishlistEventResult) -> Unit) -> Unit)? = null

    init {
        id = R.id.reels_group_recycler
        setBackgroundColor(Color.TRANSPARENT)
        setHasFixedSize(true)
        // A cache size of zero sends off-screen pages straight to the pool, so onViewRecycled runs
        // as soon as a page leaves the screen.
        setItemViewCacheSize(0)
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        contentDescription = ""
        layoutManager = linearLayoutManager
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        adapter = PeltedorGroupAdapter()
        // The snap helper settles each fling on a single page, which produces the SETTLING state
        // that onScrollStateChanged relies on.
        androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(this)
        layoutDirection = config.layoutDirection.layoutDirection

        // The insets listener is only installed on API 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(this, InboxInsetsListener())
        }
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Every attached child is cleared each time scrolling stops, whichever state came
            // before.
            for (i in 0 until childCount) {
                ViewCleaner.clear(getChildAt(i) ?: throw IndexOutOfBoundsException())
            }
            if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                val position = (layoutManager as? LinearLayoutManager)?.let {
                    // First or last is chosen by layout direction. A NO_POSITION result aborts the
                    // handling.
                    if (ViewFutureUtils.isLayoutLtr(this)) {
                        it.findFirstVisibleItemPosition()
                    } else {
                        it.findLastVisibleItemPosition()
                    }
                }?.takeIf { it != RecyclerView.NO_POSITION } ?: return
                val peltedorGroupView = findGroupViewAt(position)
                // A settle that lands on a different position counts as a swipe. Landing on the
                // same position just resumes that view.
                if (position != selectedPeltedorGroupIndex) {
                    onSwipe?.invoke()

                    // If the current index, either group or the target story is missing, handling
                    // returns before any event is sent or the selection changes.
                    val currentIndex = selectedPeltedorGroupIndex ?: return
                    val oldGroupItem = peltedorGroupItems.elementOrNull(currentIndex) ?: return
                    val newGroupItem = peltedorGroupItems.elementOrNull(position) ?: return
                    val newStoryItem = newGroupItem.stories.elementOrNull(newGroupItem.currentIndex()) ?: return
                    // The direction comes from index order: moving from 2 to 3 gives NextSwiped,
                    // and moving from 3 to 2 gives PreviousSwiped.
                    val analyticsEvent = if (position > currentIndex) {
                        AnalyticsEvent.NextSwiped
                    } else {
                        AnalyticsEvent.PreviousSwiped
                    }
                    val targetGroupId = peltedorTracker.peltedorGroupIdElement(newGroupItem)
                    val targetStoryId = peltedorTracker.storyIdElement(newStoryItem)
                    val oldStoryItem =
                        oldGroupItem.currentStory
                    val eventData = LinkedHashMap<String, JsonElement>()
                    // Missing ids fall back to JsonNull, so both keys are always present in the event
                    // data.
                    eventData["target_story_group_id"] = targetGroupId ?: JsonNull
                    eventData["target_story_id"] = targetStoryId ?: JsonNull
                    // The event is attributed to the group and story being left, so it must be
                    // sent before the selection moves.
                    peltedorTracker.trackEvent(
                        analyticsEvent,
                        oldGroupItem,
                        oldStoryItem,
                        componentData = ComponentData(eventData)
                    )

                    // Going through the setter pauses the old view and starts the new one.
                    selectedPeltedorGroupIndex = position
                } else {
                    peltedorGroupView?.resume2()
                }
                resumeCurrentGroup()
            } else {
                // This branch handles scrolling that stopped without a settle, for example a drag
                // released in place.
                val groupIndex = selectedPeltedorGroupIndex ?: return
                if (groupIndex > 0 && groupIndex < peltedorGroupItems.size - 1) {
                    findGroupViewAt(selectedPeltedorGroupIndex)?.resume2()
                }
                resumeCurrentGroup()
            }
        } else if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            // Both the group playback and its actionManager are paused while the finger drags.
            pauseCurrentGroup()
            findGroupViewAt(selectedPeltedorGroupIndex)?.actionManager?.pause()
        } else if (state == RecyclerView.SCROLL_STATE_SETTLING) {
            // The state is stored with an early return so the IDLE branch can detect that a settle
            // came before it.
            scrollState = state
            return
        }

        scrollState = state
    }

    /**
     * Returns null while the selected page is not laid out.
     */
    fun getState(): PeltedorReelsView.PlaybackState? {
        return findGroupViewAt(selectedPeltedorGroupIndex)?.currentState
    }

    /**
     * Returns null for a null index, a non-linear layout manager, or a view that isn't a
     * PeltedorReelsView.
     */
    fun findGroupViewAt(index: Int?): PeltedorReelsView? {
        index ?: return null
        // Only children that are currently laid out can be found. Off-screen positions return
        // null.
        val group = (layoutManager as? LinearLayoutManager)?.findViewByPosition(index) ?: return null
        return group as? PeltedorReelsView
    }

    fun resumeCurrentGroup() {
        findGroupViewAt(selectedPeltedorGroupIndex)?.resume2()
    }

    fun pauseCurrentGroup() {
        findGroupViewAt(selectedPeltedorGroupIndex)?.pause2()
    }

    /**
     * The adapter has one view type, with one full-size PeltedorReelsView per group.
     */
    private inner class PeltedorGroupAdapter : RecyclerView.Adapter<PeltedorGroupAdapter.GroupViewHolder>() {

        inner class GroupViewHolder(val reelsGroupView: PeltedorReelsView) : RecyclerView.ViewHolder(reelsGroupView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
            /**
             * Callbacks are passed on once, at creation. onClosed and onDismissed are wrapped, so
             * they read the outer property when called. The others are captured as they are now,
             * so reassigning them later does not reach views that already exist.
             */
            val peltedorGroupView = PeltedorReelsView(parent.context, peltedorTracker, config, localizationManager).apply {
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                onClosed = { this@ReelsGroupRecyclerView.onClosed() }
                onBottomSheetDrag = {}
                onDismissed = { this@ReelsGroupRecyclerView.onDismissed() }
                onPeltedorActionClicked = this@ReelsGroupRecyclerView.onPeltedorActionClicked
                onStoryLayerInteraction = this@ReelsGroupRecyclerView.onStoryLayerInteraction
                onStoryConditionCheck = this@ReelsGroupRecyclerView.onStoryConditionCheck
                onProductsRequested = this@ReelsGroupRecyclerView.onProductsRequested
                onWishlistUpdate = this@ReelsGroupRecyclerView.onWishlistUpdate
                onPeltedorGroupStart = this@ReelsGroupRecyclerView.onPeltedorGroupStart
            }
            return GroupViewHolder(peltedorGroupView)
        }

        /**
         * The count is read from the live list, so it matches the diff dispatched by the observer.
         */
        override fun getItemCount(): Int = peltedorGroupItems.size

        override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
            // Binding only stages the item in tempPeltedorGroupItem. onViewAttachedToWindow copies it into
            // peltedorGroupItem and shows it.
            holder.reelsGroupView.peltedorGroupItems = peltedorGroupItems
            // Each view gets the full list as well as its own item.
            holder.reelsGroupView.tempPeltedorGroupItem = peltedorGroupItems.elementOrNull(position)
            holder.reelsGroupView.cart = cart
        }

        override fun onViewAttachedToWindow(holder: GroupViewHolder) {
            holder.reelsGroupView.peltedorGroupItem = holder.reelsGroupView.tempPeltedorGroupItem
            holder.reelsGroupView.showItem()
        }

        /**
         * Before a view returns to the pool, its pending entries are merged back into its group's
         * peltedorItems. Each entry is an index and item pair.
         */
        override fun onViewRecycled(holder: GroupViewHolder) {
            with(holder.reelsGroupView) {
                val iterator = pendingItems.iterator()
                while (iterator.hasNext()) {
                    val pendingItem = iterator.next()
                    val removedPendingPair = pendingItem.toPair()
                    val index = removedPendingPair.first
                    val item = removedPendingPair.second
                    // The index is checked against the stories count. Example: with 3 stories, (5,
                    // x) is appended and (1, y) is inserted at 1.
                    if (index > (peltedorGroupItem?.stories?.count() ?: 0)) {
                        peltedorGroupItem?.peltedorItems?.add(item)
                    } else {
                        peltedorGroupItem?.peltedorItems?.add(index, item)
                    }
                    // Every pending entry is removed even when peltedorGroupItem is null, so such
                    // items are dropped rather than kept.
                    iterator.remove()
                }

                // Restarting happens after the merge, so the view restarts with the pending items
                // included.
                restart()
            }
        }
    }
}
