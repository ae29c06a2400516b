/*
 * Shows a bar of group items as a grid that scrolls horizontally or vertically, tracks impressions
 * of the items on screen and drives one shared video player. New data enters through
 * setPeltedorAdapterData. If the RecyclerView is computing layout, the data waits in
 * pendingAdapterData. Otherwise a copy goes to the adapter, whose observable list diffs old
 * against new and dispatches the changes. When layout completes or scrolling settles to idle, the
 * visible items are sent to the impression manager, and the first visible item with a videoUrl is
 * handed to the player. The impression manager and player are created lazily on first use.
 */
package com.fentavio.peltedor.zentabex.reelslist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import attach.ViewAttachListener
import app.widget.ViewAttacher
import com.fentavio.peltedor.R
import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig
import app.locale.LocaleResources
import app.pinicon.PeltedorGroupItem
import app.dispatch3.VideoPlayerHolder
import app.reels2.ReelsInstanceSetting
import reels.ReelsItemClickListener
import reels.ReelsStoryGroupView
import app.reels2.ReelsZentaBexView
import tracking.StoryGroupImpressionManager
import app.peltedor.bar.PeltedorTracker
import util.isLayoutLtr
import video.StorylyGroupVideoPlayer
import app.peltedor.group.VideoSizeListener
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Built only from code with config and settings, so it lacks the standard view constructors that
 * the ViewConstructor lint check expects.
 */
@SuppressLint("ViewConstructor")
internal class ReelsListRecyclerView(
    context: Context,
    private val config: PeltedorZentaBexConfig,
    private val setting: ReelsInstanceSetting,
    private val peltedorTracker: PeltedorTracker,
    private val localizationManager: LocaleResources,
) : RecyclerView(context, null) {

    internal var onPeltedorGroupSelected: ((PeltedorGroupItem, Int) -> Unit)? = null

    /**
     * Holds data that arrived during a layout pass; a later call overwrites it, so only the latest
     * list is applied once layout finishes.
     */
    internal var pendingAdapterData: List<PeltedorGroupItem?>? = null

    internal var onVisibilityCheck: (() -> Boolean)? = null
    /**
     * Invoked after every trackVisibleItems call, whether or not any item is visible.
     */
    internal var onBarViewed: (() -> Unit)? = null

    /**
     * Created on the first trackVisibleItems call; its callback holds a reference back to this
     * view.
     */
    private val impressionManagerLazy = lazy {
        StoryGroupImpressionManager(peltedorTracker).apply {
            callback = GroupImpressionCallback(this@ReelsListRecyclerView)
        }
    }
    private val impressionManager: StoryGroupImpressionManager by impressionManagerLazy

    /**
     * Built on the first getVideoPlayerOf, play, pause or release call, so even releaseVideos
     * constructs the player if nothing else has yet.
     */
    private val videoPlayerLazy = lazy {
        StorylyGroupVideoPlayer(context).apply {
            // The player is built once, with the bar
            val mediaPlayer = VideoPlayerHolder(context)
            player = mediaPlayer
            mediaPlayer.player.addListener(VideoSizeListener(this))
            eventListener = null
            autoPlay = true
            listener = PlaybackListener(this@ReelsListRecyclerView, this)
            securityListener = SecurityState(this@ReelsListRecyclerView)

            errorListener = PlaybackErrorListener(this@ReelsListRecyclerView)
        }
    }
    private val videoPlayer: StorylyGroupVideoPlayer by videoPlayerLazy

    /**
     * PREVENT_WHEN_EMPTY defers restoring a saved scroll position until the adapter holds at least
     * one item.
     */
    private val peltedorAdapter = PeltedorGroupAdapter().apply {
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    init {
        // A horizontal bar fills the parent's width and wraps its height; a vertical bar does the
        // reverse.
        layoutParams = if (setting.bar.orientation == StoryGroupListOrientation.Horizontal) {
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        } else {
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
        id = R.id.st_group_recycler_view
        setBackgroundColor(Color.TRANSPARENT)
        // Tells RecyclerView that adapter changes never resize the view itself, so item updates
        // skip a full relayout of the parent.
        setHasFixedSize(true)

        // In horizontal orientation spanCount is the number of rows; in vertical orientation it is
        // the number of columns.
        layoutManager = object : GridLayoutManager(context, setting.bar.spanCount) {
            override fun supportsPredictiveItemAnimations(): Boolean = false

            // After items change in place, the requested video is chosen again so it reflects the
            // updated videoUrl values.
            override fun onItemsUpdated(
                recyclerView: RecyclerView, positionStart: Int, itemCount: Int
            ) {
                super.onItemsUpdated(recyclerView, positionStart, itemCount)
                getVideoPlayerOf(this@ReelsListRecyclerView).updateRequestedVideo(
                    requestedVideoReference = getFirstFocusableGroupItem(),
                    visiblePeltedorGroupItems = getVisibleItemsOf(this@ReelsListRecyclerView)
                )
            }

            // The video is re-picked here only when none is requested yet; the idle scroll
            // listener below re-picks it every time.
            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)
                if (this@ReelsListRecyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    this@ReelsListRecyclerView.trackVisibleItems()
                    if (getVideoPlayerOf(this@ReelsListRecyclerView).requestedVideoReference == null) {
                        getVideoPlayerOf(this@ReelsListRecyclerView).updateRequestedVideo(
                            requestedVideoReference = getFirstFocusableGroupItem(),
                            visiblePeltedorGroupItems = getVisibleItemsOf(this@ReelsListRecyclerView)
                        )
                    }
                }

                // Queued data is cleared before it is applied, so setPeltedorAdapterData can queue
                // it again if it still cannot apply it.
                val notNullData = pendingAdapterData
                if (notNullData != null) {
                    pendingAdapterData = null
                    this@ReelsListRecyclerView.setPeltedorAdapterData(notNullData)
                }
            }
        }.apply {
            setOrientation(if (setting.bar.orientation == StoryGroupListOrientation.Horizontal) { RecyclerView.HORIZONTAL } else { RecyclerView.VERTICAL })
        }
        addItemDecoration(GroupItemDecoration())
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
        setAdapter(peltedorAdapter)
        // Set before the padding step, which branches on isLayoutLtr.
        layoutDirection = config.layoutDirection.layoutDirection
        // With clipping off, items scroll through the padding instead of being cut at its edge.
        clipToPadding = false
        // setPadding takes left and right, not start and end, so RTL swaps them. With paddingStart
        // 16 and paddingEnd 4, RTL gives left 4 and right 16.
        if (setting.bar.orientation == StoryGroupListOrientation.Horizontal) {
            if (this.isLayoutLtr) {
                setPadding(setting.bar.paddingStart, 0, setting.bar.paddingEnd, 0)
            } else {
                setPadding(setting.bar.paddingEnd, 0, setting.bar.paddingStart, 0)
            }
        } else {
            setPadding(0, setting.bar.paddingTop, 0, setting.bar.paddingBottom)
        }
        // Work runs only once a fling or drag settles, so impressions count items that actually
        // came to rest on screen.
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    this@ReelsListRecyclerView.trackVisibleItems()
                    getVideoPlayerOf(this@ReelsListRecyclerView).updateRequestedVideo(
                        requestedVideoReference = getFirstFocusableGroupItem(),
                        visiblePeltedorGroupItems = getVisibleItemsOf(this@ReelsListRecyclerView)
                    )
                }
            }
        })
    }

    private fun getStoryGroupImpressionManager(): StoryGroupImpressionManager =
        impressionManager

    private fun getStoryGroupVideoPlayer(): StorylyGroupVideoPlayer = videoPlayer

    private fun getVisiblePeltedorGroupItems(): List<PeltedorGroupItem> {
        // Example: the first visible position is 2, the last is 5 and the list has 8 entries, so
        // the slice 2..5 yields four entries, and any nulls are then dropped. An empty grid
        // reports -1 (NO_POSITION), which fails the range check.
        return (layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition()?.let { startIndex ->
            (layoutManager as? GridLayoutManager)?.findLastVisibleItemPosition()?.let { endIndex ->
                mutableListOf<PeltedorGroupItem?>().apply {
                    addAll(getPeltedorGroupItems())
                    // The item count can come from maxItemCount, so visible positions are checked
                    // against the stored list. Any out-of-range start or end gives an empty list
                    // rather than a partial slice.
                    if (endIndex !in indices) {
                        // This return exits getVisiblePeltedorGroupItems itself, not only the
                        // apply block.
                        return emptyList()
                    }
                    if (startIndex !in indices) {
                        return emptyList()
                    }
                }.slice(startIndex..endIndex)
                    .filterIsInstance<PeltedorGroupItem>()
            }
        } ?: emptyList()
    }

    /**
     * Null when no visible item has a videoUrl, which leaves the player with no requested video.
     */
    internal fun getFirstFocusableGroupItem(): PeltedorGroupItem? {
        return getVisiblePeltedorGroupItems().find { it.videoUrl != null }
    }

    internal fun getPeltedorGroupItems(): List<PeltedorGroupItem?> = peltedorAdapter.peltedorGroupItems

    /**
     * The feed view's name for the bar's items.
     */
    internal val peltedorGroupItems: List<PeltedorGroupItem?>
        /**
         * Renamed on the JVM so its getter does not clash with the getPeltedorGroupItems()
         * function's signature.
         */
        @JvmName("peltedorGroupItemList") get() = getPeltedorGroupItems()

    /**
     * RecyclerView rejects adapter updates while it computes layout, so such calls only queue the
     * list. Each non-null item is stored as its copy().
     */
    internal fun setPeltedorAdapterData(peltedorGroupItems: List<PeltedorGroupItem?>) {
        if (!this.isComputingLayout()) {
            pendingAdapterData = null
            peltedorAdapter.peltedorGroupItems = peltedorGroupItems.map { it?.copy() }
        } else {
            pendingAdapterData = peltedorGroupItems
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class PeltedorGroupAdapter : RecyclerView.Adapter<PeltedorGroupAdapter.GroupViewHolder>(), ItemsUpdatable {

        inner class GroupViewHolder(view: View) : RecyclerView.ViewHolder(view)

        /**
         * Starts as four nulls, so before real data arrives the grid shows up to four placeholder
         * cells bound with a null item.
         */
        private val itemsDelegate =
            object : ObservableProperty<List<PeltedorGroupItem?>>(
                MutableList(4) { null }
            ) {
                override fun afterChange(
                    property: KProperty<*>, oldValue: List<PeltedorGroupItem?>, newValue: List<PeltedorGroupItem?>
                ) {
                    // Diffs only when the size or any compared field differs. Example: old [A, B]
                    // and new [A, B'] with B' having a different seen value goes to DiffUtil,
                    // while an equal list does nothing here.
                    if (oldValue.size != newValue.size || !oldValue.indices.all { areGroupItemsEqual(oldValue[it], newValue[it]) }) {
                        // The layout manager state is saved before the updates are dispatched and
                        // restored afterwards, so inserts or removals do not shift the current
                        // scroll position.
                        val savedState = this@ReelsListRecyclerView.layoutManager?.onSaveInstanceState()
                        DiffUtil.calculateDiff(ItemsDiffCallback(oldValue, newValue, this@PeltedorGroupAdapter))
                            .dispatchUpdatesTo(this@ReelsListRecyclerView.peltedorAdapter)
                        this@ReelsListRecyclerView.layoutManager?.onRestoreInstanceState(savedState)
                    } else if (this@ReelsListRecyclerView.pendingAdapterData != null) {
                        val notNullData = this@ReelsListRecyclerView.pendingAdapterData
                        this@ReelsListRecyclerView.pendingAdapterData = null
                        this@ReelsListRecyclerView.setPeltedorAdapterData(notNullData ?: return)
                    }
                }
            }

        var peltedorGroupItems: List<PeltedorGroupItem?> by itemsDelegate

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
            // Every position uses the same view type, so each holder wraps a ReelsZentaBexView.
            val groupView = ReelsZentaBexView(
                context = parent.context,
                config = config,
                setting = setting,
            ).apply {
                // The click listener receives the view, the adapter and this RecyclerView, so it
                // can resolve which item was tapped.
                setOnClickListener(ReelsItemClickListener(this, this@PeltedorGroupAdapter, this@ReelsListRecyclerView))
            }
            ViewAttacher.setAttachListener(groupView, ViewAttachListener(ItemAttachListener(this@PeltedorGroupAdapter)))
            return GroupViewHolder(groupView)
        }

        /**
         * The position indexes the full stored list, which is safe because getItemCount never
         * exceeds its size.
         */
        override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
            val feedView = (holder.itemView as? ReelsZentaBexView)
            if (feedView != null) {
                val peltedorGroupItem = peltedorGroupItems[position]
                (feedView.storyGroupView as? ReelsStoryGroupView)?.peltedorGroupItem = peltedorGroupItem
                feedView.peltedorGroupItem = peltedorGroupItem
            }
        }

        /**
         * maxItemCount, when set, caps the stored list size.
         */
        override fun getItemCount(): Int = config.maxItemCount?.let { minOf(it, peltedorGroupItems.size) } ?: peltedorGroupItems.size

        /**
         * Compares two PeltedorGroupItems field by field.
         */
        fun areGroupItemsEqual(a: PeltedorGroupItem?, b: PeltedorGroupItem?): Boolean {
            // Two nulls compare equal, because every safe call yields null on both sides. Fields
            // outside these seven are ignored, so a change only in them triggers no diff.
            if (
                a?.id != b?.id ||
                a?.seen != b?.seen ||
                a?.title != b?.title ||
                a?.iconUrl != b?.iconUrl ||
                a?.videoUrl != b?.videoUrl ||
                a?.style != b?.style ||
                a?.pinned != b?.pinned
            ) {
                return false
            }
            return true
        }

        override fun onViewRecycled(holder: GroupViewHolder) {
            // Only ReelsZentaBexView items hold a video to stop; other views are left as they
            // are.
            if (holder.itemView is ReelsZentaBexView) {
                ((holder.itemView as ReelsZentaBexView).storyGroupView as? ReelsStoryGroupView)?.stopVideo()
            }
        }
    }

    /**
     * Declares no members; the adapter implements it and passes itself to ItemsDiffCallback and
     * the click listener.
     */
    interface ItemsUpdatable

    /**
     * Sends the current visible list to the impression manager, creating the manager on the first
     * call.
     */
    fun trackVisibleItems() {
        getStoryGroupImpressionManager().run {
            trackImpressions(getVisiblePeltedorGroupItems())
        }

        onBarViewed?.invoke()
    }

    inner class GroupItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

            // This is the item's adapter index, and the spacing below depends only on that index
            // and spanCount.
            val sectionIndex = parent.getChildAdapterPosition(view)
            val section = setting.bar.spanCount
            val horizontalMargin = setting.bar.horizontalItemSpacing
            val verticalMargin = setting.bar.verticalItemSpacing

            if (setting.bar.orientation == StoryGroupListOrientation.Horizontal) {
                // Share the vertical gap among the items of one column
                outRect.top = ((sectionIndex % section) * verticalMargin) / section
                outRect.bottom = verticalMargin - (((sectionIndex % section) + 1) * verticalMargin) / section
                // Items after the first column get the horizontal gap
                if (sectionIndex >= section) {
                    if (this@ReelsListRecyclerView.isLayoutLtr) {
                        outRect.left = horizontalMargin
                    } else {
                        outRect.right = horizontalMargin
                    }
                }
            } else {
                // Share the horizontal gap among the items of one row
                if (this@ReelsListRecyclerView.isLayoutLtr) {
                    // The same split as above, across a row. In RTL the left and right values
                    // swap, so the first column still gets no start offset.
                    outRect.left = ((sectionIndex % section) * horizontalMargin) / section
                    outRect.right = horizontalMargin - (((sectionIndex % section) + 1) * horizontalMargin) / section
                } else {
                    outRect.right = ((sectionIndex % section) * horizontalMargin) / section
                    outRect.left = horizontalMargin - (((sectionIndex % section) + 1) * horizontalMargin) / section
                }
                // Items after the first row get the vertical gap
                if (sectionIndex >= section) {
                    outRect.top = verticalMargin
                }
            }
        }
    }

    companion object {

        internal fun findStoryGroupView(recyclerListView: ReelsListRecyclerView, peltedorGroupItem: PeltedorGroupItem?): ReelsStoryGroupView? {
            // Matches by id, so a null argument matches the first entry whose id is null,
            // including a null entry.
            val viewHolder = recyclerListView.findViewHolderForAdapterPosition(recyclerListView.getPeltedorGroupItems().indexOfFirst { it?.id == peltedorGroupItem?.id })
            // Null when no holder is found or its view is not a ReelsZentaBexView.
            return (viewHolder?.itemView as? ReelsZentaBexView)?.storyGroupView as? ReelsStoryGroupView
        }

        /**
         * Lets the layout manager and scroll listener reach the private lazy player; the first
         * call creates it.
         */
        internal fun getVideoPlayerOf(recyclerListView: ReelsListRecyclerView): StorylyGroupVideoPlayer =
            recyclerListView.getStoryGroupVideoPlayer()

        internal fun getVisibleItemsOf(recyclerListView: ReelsListRecyclerView): List<PeltedorGroupItem> =
            recyclerListView.getVisiblePeltedorGroupItems()
    }

    /**
     * The player is shared by the whole bar, so this plays whichever item it was last given.
     */
    fun playVideos() {
        getStoryGroupVideoPlayer().play()
    }

    fun pauseVideos() {
        getStoryGroupVideoPlayer().pause()
    }

    fun releaseVideos() {
        getStoryGroupVideoPlayer().release()
    }
}
