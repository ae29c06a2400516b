/*
 * Shows story group covers in a horizontal or vertical list and tracks the first impression of
 * each cover. configure stores the config and style, then rebuilds the InstanceSetting, the layout
 * manager and the spacing decoration. setGroupItems swaps the adapter's list and checks
 * impressions once the next layout is done. Impressions are also checked when scrolling settles
 * and when the first group is selected. The impressed set is never cleared, so each group id sends
 * BarImpression at most once for the life of the view.
 */
package com.fentavio.peltedor.storylylist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.peltedor.bar.AnalyticsEvent
import app.peltedor.bar.PeltedorTracker
import app.peltedor.group.GroupClickListener
import app.peltedor.group.InstanceSetting
import app.peltedor.group.StoryGroupLayout
import app.pinicon.PeltedorGroupItem
import app.pinicon.PeltedorStyle
import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.config.PeltedorConfig

/**
 * The row (or column) of covers of the story bar.
 */
@SuppressLint("ViewConstructor")
class PeltedorListRecyclerView(context: Context, internal val peltedorTracker: PeltedorTracker) : RecyclerView(context) {
    /**
     * Starts from an all-default config, so applySettings in init has something to read before
     * configure is called.
     */
    internal var config: PeltedorConfig = PeltedorConfig.Builder().build()
    internal var style: PeltedorStyle? = null

    /**
     * A cover was tapped: the group and its place in the bar.
     */
    internal var onPeltedorGroupSelected: ((PeltedorGroupItem, Int) -> Unit)? = null
    internal var groupSelected = false

    /**
     * Group ids whose covers were seen, so each sends one bar impression.
     */
    private val impressed = HashSet<String>()

    private val listAdapter = PeltedorListAdapter()
    /**
     * Built from the defaults at construction and replaced by applySettings. onCreateViewHolder
     * reads it when each cover is made, so covers created before configure use the default
     * settings.
     */
    private var settings: InstanceSetting = InstanceSetting.InstanceSettingBuilder(config, style, null).build()

    init {
        // With no item animator, notifyDataSetChanged redraws the covers without change
        // animations.
        itemAnimator = null
        adapter = listAdapter
        applySettings()
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) trackImpressions()
            }
        })
    }

    private fun applySettings() {
        settings = InstanceSetting.InstanceSettingBuilder(config, style, null).build()
        val vertical = settings.bar.orientation == StoryGroupListOrientation.Vertical
        layoutManager = LinearLayoutManager(context, if (vertical) VERTICAL else HORIZONTAL, false)
        // Clears earlier decorations first; otherwise each configure call would add another offset
        // and the gaps would keep growing.
        while (itemDecorationCount > 0) removeItemDecorationAt(0)
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                val position = parent.getChildAdapterPosition(view)
                if (vertical) {
                    // In a vertical bar, the first cover is pushed down by marginTop and each
                    // later cover by verticalItemPadding; only the top offset is set.
                    outRect.top = if (position == 0) settings.bar.marginTop else settings.bar.verticalItemPadding
                } else {
                    // In a horizontal bar, position 0 gets marginStart on its left and the others
                    // get horizontalItemPadding. Only the last cover also gets marginEnd on its
                    // right, so a single cover gets both.
                    outRect.left = if (position == 0) settings.bar.marginStart else settings.bar.horizontalItemPadding
                    if (position == listAdapter.itemCount - 1) outRect.right = settings.bar.marginEnd
                }
            }
        })
    }

    /**
     * The token's configuration and the bar style its answer carries.
     */
    internal fun configure(config: PeltedorConfig, style: PeltedorStyle?) {
        this.config = config
        this.style = style
        applySettings()
        // Setting the adapter again makes RecyclerView drop the current cover views and bind them
        // afresh, so the covers pick up the new settings.
        adapter = listAdapter
    }

    internal fun setGroupItems(items: List<PeltedorGroupItem>) {
        listAdapter.items = items
        listAdapter.notifyDataSetChanged()
        // Posted so it runs after the new items are laid out; run at once, the layout manager
        // would still report the old visible range.
        post { trackImpressions() }
    }

    internal fun onFirstGroupSelected() {
        trackImpressions()
    }

    /**
     * Sends the bar impression of each cover that is on screen for the first time.
     */
    internal fun trackImpressions() {
        val manager = layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        // The first visible position is -1 when no item is shown, as with an empty list, so
        // nothing is tracked.
        if (first < 0) return
        for (position in first..last) {
            // getOrNull skips a visible position that the current list no longer has.
            val item = listAdapter.items.getOrNull(position) ?: continue
            // add returns false for an id that is already in the set, so a cover that scrolls back
            // into view is not reported again.
            if (impressed.add(item.groupId)) peltedorTracker.track(AnalyticsEvent.BarImpression, item, item.storyItem)
        }
    }

    inner class PeltedorListAdapter : Adapter<PeltedorListAdapter.GroupViewHolder>() {
        internal var items: List<PeltedorGroupItem> = emptyList()

        fun groupItems(): List<PeltedorGroupItem?> = items

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
            // Reads config and settings as they are at this moment, so a holder keeps the settings
            // it was created with.
            val layout = StoryGroupLayout(parent.context, config, settings)
            layout.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            return GroupViewHolder(layout).also {
                // The click listener receives the layout, this adapter and the outer list view.
                layout.setOnClickListener(GroupClickListener(layout, this, this@PeltedorListRecyclerView))
            }
        }

        override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
            holder.layout.peltedorGroupItem = items[position]
        }

        inner class GroupViewHolder(val layout: StoryGroupLayout) : ViewHolder(layout)
    }
}
