package com.zenmefen.edergi.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import collection.PaperFilterAdapter

import com.zenmefen.edergi.data.model.entity.account.PaperFilter
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.ui.utils.LayoutSpecs

import app.ui.binding.RecyclerBinding

import app.grid.decoration.PaddingItemDecoration

import app.startup2.StartupHelper

/**
 * This is a horizontal strip of filters built from papers. The first filter always covers all
 * papers.
 */
class PaperFilterPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs, 0) {
    @JvmField
    var filters: List<PaperFilter> = ArrayList()

    var paperCount: Int? = 0
    private val binding: RecyclerBinding
    private val adapter: PaperFilterAdapter



    var paperAllName: String = StartupHelper.vx()
    var paperAllType: PaperType? = null
    var papers : ArrayList<PaperMeta> = arrayListOf()
        set(value) {
            field = value
            // Papers are grouped by id. Filters after the first follow HashMap iteration order,
            // not the input order.
            val filterDictionary: MutableMap<String, ArrayList<PaperMeta>> = HashMap()

            for(paper in field){
                //If dictionary contain
                if(filterDictionary.get(paper.id) != null) {
                    val papers = filterDictionary.get(paper.id)
                    papers!!.add(paper)
                    filterDictionary.put(paper.id, papers)
                }
                //If dictionary not contain yet
                else{
                    val papers : ArrayList<PaperMeta> = arrayListOf()
                    papers.add(paper)
                    filterDictionary.put(paper.id, papers)
                }
            }

            //the first filter stands for all papers
            val paperFilters : MutableList<PaperFilter> = arrayListOf()
            // The count comes from paperCount, not papers.size, and null counts as 0. Set
            // paperCount and paperAllName before papers, because they are read only here.
            paperFilters.add(PaperFilter(paperAllName, StartupHelper.kvk(), paperCount ?: 0, true))

            //Add values to choose from
            for(key in filterDictionary.keys){
                val arrayList = filterDictionary.get(key)
                if(arrayList != null) {
                    val item = arrayList.getOrNull(0)
                    if (item != null)
                        // Each group is labelled with its first paper's name, or an empty string
                        // if that name is null, and counts that group's size.
                        paperFilters.add(PaperFilter(item.name ?: "", item.id  , arrayList.size , false))
                }
            }

            setFilters(paperFilters)

            adapter.filters = filters
            adapter.refresh()
        }

    /**
     * This has no backing field; the callback lives in the adapter.
     */
    var filterPickCallback: Function1<PaperFilter, Unit>?
        get() = adapter.onFilterSelected
        set(value) {
            adapter.onFilterSelected = value
        }

    private fun setFilters(value: List<PaperFilter>) {
        filters = value
        adapter.filters = value
        adapter.refresh()
    }

    var selectedPosition: Int = 0
        set(value) {
            field = value
            // The callback fires before the adapter's selection changes. The value must index into
            // filters, or this throws.
            adapter.onFilterSelected?.invoke(filters[value])

            adapter.selectFilter(value)
            adapter.updateSelection(field)
        }

    init {
        binding = RecyclerBinding.inflate(LayoutInflater.from(context), this, true)

        adapter = PaperFilterAdapter()
        binding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val g =
            PaddingItemDecoration(0, LayoutSpecs.dpToPx(10), LayoutSpecs.dpToPx(10), LayoutSpecs.dpToPx(10))
        binding.list.addItemDecoration(g)
        binding.list.adapter = adapter
    }

    //Returns the index of the first filter matching the paper, or 0 if none does
    // The setter calls the list screens make: papers from any list, counts as plain numbers.
    fun setPapers(value: List<PaperMeta>) {
        papers = ArrayList(value)
    }

    fun setPaperCount(value: Int) {
        paperCount = value
    }

    @JvmName("onFilterPick")
    fun setFilterPickCallback(callback: (PaperFilter) -> Unit) {
        filterPickCallback = callback
    }

    fun indexOfPaper(paperId: String?): Int {
        val index = filters.indexOfFirst { it.paperId == paperId }
        return if (index != -1) index else 0
    }

    fun scrollToPosition(value: Int) {
        binding.list.scrollToPosition(value)
    }
}
