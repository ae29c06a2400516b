/*
 * A horizontal strip of filters that groups papers by type. Assigning papers rebuilds typeFilters:
 * an all-types entry counting every paper, then at most one Magazine entry and one Newspaper
 * entry, each with its own count. The typeFilters setter pushes the list to the adapter and
 * refreshes it. selectedPosition only moves the adapter's highlight and does not run the callback.
 */
package com.zenmefen.edergi.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import collection.PaperTypeFilterAdapter

import com.zenmefen.edergi.data.model.entity.account.PaperTypeFilter
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.ui.utils.LayoutSpecs

import app.ui.binding.RecyclerBinding

import app.grid.decoration.PaddingItemDecoration

import app.startup2.StartupHelper

class PaperTypeFilterPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs, 0) {
    var typeFilters: List<PaperTypeFilter> = ArrayList()
        set(value) {
            field = value
            adapter.filters = field
            adapter.refresh()
        }

    var paperTypeCount: Int? = 0
    private val adapter = PaperTypeFilterAdapter()

    var typeFilterPickCallback: Function1<PaperTypeFilter, Unit>?
        get() = adapter.onFilterSelected
        set(value) {
            adapter.onFilterSelected = value
        }

    var papers: ArrayList<PaperMeta> = arrayListOf()
        set(value) {
            field = value
            var filterDictionary: MutableMap<PaperType, ArrayList<PaperMeta>> = HashMap()

            for(paper in field){
                // Papers without a type are grouped under Unknown, which gets no entry of its own.
                val type = paper.type ?: PaperType.Unknown
                //If dictionary contain
                if(filterDictionary.get(type) != null) {
                    val papers = filterDictionary.get(type)
                    papers!!.add(paper)
                    filterDictionary.put(type, papers)
                }
                //If dictionary not contain yet
                else{
                    val papers : ArrayList<PaperMeta> = arrayListOf()
                    papers.add(paper)
                    filterDictionary.put(type, papers)
                }
            }

            //the first filter stands for all paper types
            val paperTypeFilters : MutableList<PaperTypeFilter> = arrayListOf()
            // Inside the setter, papers reads the field just assigned, so this is the full list
            // size. For example, 3 magazines, 1 newspaper and 1 untyped paper give 5.
            paperTypeFilters.add(PaperTypeFilter(PaperType.Unknown, StartupHelper.kvk(), papers.size, true))

            //Add values to choose from
            val magazines = filterDictionary.get(PaperType.Magazine)
            if(magazines != null)
            {
                // A group is stored only once it holds a paper, so index 0 exists here. The entry
                // copies that paper's type and id.
                val item = magazines.get(0)
                paperTypeFilters.add(PaperTypeFilter(item.type, item.id  , magazines.size , false))
            }

            val newspapers = filterDictionary.get(PaperType.Newspaper)
            if(newspapers != null)
            {
                val item = newspapers.get(0)
                paperTypeFilters.add(PaperTypeFilter(item.type, item.id  , newspapers.size , false))
            }

            // Assigning typeFilters runs its setter, which already updates and refreshes the
            // adapter.
            typeFilters = paperTypeFilters

            adapter.filters = typeFilters
            adapter.refresh()
        }

    // The setter calls the list screens make: papers from any list, counts as plain numbers.
    fun setPapers(value: List<PaperMeta>) {
        // Copies the list and runs the papers setter, rebuilding the type filters each time.
        papers = ArrayList(value)
    }

    fun setPaperTypeCount(value: Int) {
        paperTypeCount = value
    }

    @JvmName("onTypeFilterPick")
    fun setTypeFilterPickCallback(callback: (PaperTypeFilter) -> Unit) {
        typeFilterPickCallback = callback
    }

    var selectedPosition: Int = 0
        set(value) {
            field = value

            adapter.selectFilter(value)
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
