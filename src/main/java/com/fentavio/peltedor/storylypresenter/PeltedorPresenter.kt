/*
 * Pages groups horizontally in a RecyclerView, one full-size GroupView per group, and a
 * PagerSnapHelper snaps each page into place. The layout manager refuses horizontal scrolling
 * unless isGroupAnimating is set, so pages move through setSelectedPeltedorGroupIndex rather than
 * free swiping. A group view reports its end forward or back through onGroupFinished; finishGroup
 * and previousGroup track the move and select the neighbour. Any index out of range calls
 * onAllGroupsFinished instead. Iterating the presenter yields only the group views currently
 * attached, not one per group.
 */
package com.fentavio.peltedor.storylypresenter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.locale.LocaleResources
import app.peltedor.bar.AnalyticsEvent
import app.peltedor.bar.PeltedorTracker
import app.pinicon.PeltedorGroupItem
import app.pinicon.StoryItem
import com.fentavio.peltedor.config.PeltedorConfig
import peltedor.group.view.GroupView

/**
 * The groups of the player side by side, one page each; the selected group plays and, when it
 * ends, the next one is scrolled in.
 */
@SuppressLint("ViewConstructor")
class PeltedorPresenter(
    context: Context,
    val peltedorTracker: PeltedorTracker,
    private val config: PeltedorConfig,
    private val localeResources: LocaleResources,
) : RecyclerView(context), Iterable<GroupView> {

    /**
     * The presenter's own copy, replaced whole by setPeltedorGroupItems.
     */
    val peltedorGroupItems: MutableList<PeltedorGroupItem> = ArrayList()
    /**
     * Changes only through setSelectedPeltedorGroupIndex.
     */
    var selectedPeltedorGroupIndex = 0
        private set
    /**
     * Read by the layout manager: only while it is true can the list scroll sideways.
     */
    var isGroupAnimating = false

    var onAllGroupsFinished: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null

    /**
     * A group started playing (ads are asked for when a group that has an ad slot is reached).
     */
    var onGroupSelected: ((PeltedorGroupItem) -> Unit)? = null
    /**
     * Runs for each new group view after its onGroupFinished and onClose are set.
     */
    internal var configureGroupView: ((GroupView) -> Unit)? = null

    private val pagerLayoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
        override fun canScrollHorizontally(): Boolean = isGroupAnimating
    }

    init {
        layoutManager = pagerLayoutManager
        PagerSnapHelper().attachToRecyclerView(this)
        adapter = GroupAdapter()
        // No item animator, so notifyDataSetChanged rebinds the pages without change animations.
        itemAnimator = null
    }

    /**
     * The selected index is left as it is, even if the new list is shorter.
     */
    fun setPeltedorGroupItems(items: List<PeltedorGroupItem>) {
        peltedorGroupItems.clear()
        peltedorGroupItems.addAll(items)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Makes the group at [index] the one playing.
     */
    fun setSelectedPeltedorGroupIndex(index: Int) {
        // Covers both ends: -1 from a caller, or size from finishGroup on the last group, closes
        // the player.
        if (index !in peltedorGroupItems.indices) {
            onAllGroupsFinished?.invoke()
            return
        }
        selectedPeltedorGroupIndex = index
        // The callback runs before the scroll.
        onGroupSelected?.invoke(peltedorGroupItems[index])
        scrollToPosition(index)
        // Deferred because the page at the new index may have no view holder until the list lays
        // out after scrollToPosition.
        post { playCurrentStory() }
    }

    fun nextGroupIndex(): Int = selectedPeltedorGroupIndex + 1

    /**
     * Null while the selected page is not attached.
     */
    fun currentGroupView(): GroupView? =
        (findViewHolderForAdapterPosition(selectedPeltedorGroupIndex) as? GroupAdapter.GroupViewHolder)?.groupView

    fun playCurrentStory() {
        // Every other attached page is cleaned before the selected one starts, so only one plays.
        forEach { if (it != currentGroupView()) it.clean() }
        currentGroupView()?.start()
    }

    /**
     * The current group ended: the next group plays, or the player closes after the last.
     */
    fun finishGroup() {
        // GroupComplete carries the group that ended and no story.
        peltedorTracker.track(AnalyticsEvent.GroupComplete, peltedorGroupItems.getOrNull(selectedPeltedorGroupIndex), null as StoryItem?)
        val next = nextGroupIndex()
        // NextSwiped is tracked only when a next group exists: with three groups, finishing index
        // 2 tracks none and then closes the player.
        if (next < peltedorGroupItems.size) {
            peltedorTracker.track(AnalyticsEvent.NextSwiped, peltedorGroupItems[next], peltedorGroupItems[next].storyItem)
        }
        setSelectedPeltedorGroupIndex(next)
    }

    fun previousGroup() {
        // At the first group going back does nothing: no event and no move.
        if (selectedPeltedorGroupIndex > 0) {
            val previous = selectedPeltedorGroupIndex - 1
            peltedorTracker.track(AnalyticsEvent.PreviousSwiped, peltedorGroupItems[previous], peltedorGroupItems[previous].storyItem)
            setSelectedPeltedorGroupIndex(previous)
        }
    }

    override fun iterator(): Iterator<GroupView> =
        (0 until childCount).mapNotNull { (getChildViewHolder(getChildAt(it)) as? GroupAdapter.GroupViewHolder)?.groupView }.iterator()

    inner class GroupAdapter : Adapter<GroupAdapter.GroupViewHolder>() {
        override fun getItemCount(): Int = peltedorGroupItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
            val view = GroupView(parent.context, peltedorTracker, config, localeResources)
            view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            // True means forward, which finishes the group; false goes to the previous one.
            view.onGroupFinished = { forward -> if (forward) finishGroup() else previousGroup() }
            view.onClose = { onClose?.invoke() }
            configureGroupView?.invoke(view)
            return GroupViewHolder(view)
        }

        override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
            holder.groupView.bind(peltedorGroupItems[position])
        }

        inner class GroupViewHolder(val groupView: GroupView) : ViewHolder(groupView)
    }
}
