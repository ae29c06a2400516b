/*
 * A horizontal filter strip for push objects. Assigning pushObjects counts objects by inboxStatus
 * and replaces the filters. The first, selected entry counts objects with status 1 or 2. A second
 * entry, counting status 2 only, is added when any exist. selectedPosition runs the callback for
 * an index within the list, then updates the adapter's highlight.
 */
package com.zenmefen.edergi.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenmefen.edergi.data.model.entity.account.PushObjectFilter
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.obsalio.ObsalioPushObject

import app.ui.binding.RecyclerBinding

import app.grid.decoration.PaddingItemDecoration

import app.push.filter.FilterAdapter

import app.startup2.StartupHelper

class PushObjectFilterPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs, 0) {
    @JvmField
    var filters: List<PushObjectFilter> = ArrayList()

    var pushObjectsCount: Int? = 0

    private val adapter: FilterAdapter =
        FilterAdapter()

    var pushObjects: ArrayList<ObsalioPushObject> = arrayListOf()
        set(value) {
            field = value

            var readList: MutableList<ObsalioPushObject> = ArrayList()
            var unreadList: MutableList<ObsalioPushObject> = ArrayList()

            unreadList.clear()
            for (paper in field) {
                if(paper.inboxStatus == 2)
                    readList.add(paper)
                // Status 2 counts toward both lists, so the first count is always at least the
                // second. For example, statuses 1, 2, 2, 3 give 3 and 2.
                if(paper.inboxStatus ==2 || paper.inboxStatus == 1)
                    unreadList.add(paper)
            }

            //the first filter stands for all push objects
            val filters: MutableList<PushObjectFilter> = arrayListOf()
            filters.add(PushObjectFilter(StartupHelper.vx(), StartupHelper.kvk(), unreadList.size, true))
            // Without any status-2 object the strip holds only the first entry.
            if (readList.size > 0) {
                filters.add(PushObjectFilter(StartupHelper.bwv(), StartupHelper.kvk(), readList.size, false))
            }

            // Replaces the public list before selection, so selectedPosition indexes the new
            // entries.
            setFilters(filters)

            adapter.filters = filters
            adapter.refresh()
        }

    private fun setFilters(value: List<PushObjectFilter>) {
        filters = value
        adapter.filters = value
        adapter.refresh()
    }

    var filterPickCallback: Function1<PushObjectFilter, Unit>?
        get() = adapter.onFilterSelected
        set(value) {
            adapter.onFilterSelected = value
        }

    var selectedPosition: Int = 0
        set(value) {
            field = value

            // For a position past the end the callback is skipped, but the adapter still receives
            // the position.
            if (!filters.isEmpty() && value < filters.size) // Avoid IndexOutofBounds
                adapter.onFilterSelected?.invoke(filters[value])

            adapter.selectFilter(value)
            adapter.updateSelection(field)
        }

    init {
        val binding = RecyclerBinding.inflate(LayoutInflater.from(context), this, true)
        binding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val g =
            PaddingItemDecoration(0, LayoutSpecs.dpToPx(10), 0, 0)
        binding.list.addItemDecoration(g)
        binding.list.adapter = adapter
    }
}
