/*
 * Lists past search records. Tapping a row either hands its keyword to the callback or, when no
 * callback is set, opens the issues screen for the locally known paper whose name equals the
 * keyword. Deletion is left to the holder, which receives deleteCallback on each bind.
 */
package com.zenmefen.edergi.ui.adapters.recycler.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.search.SearchHistory
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.viewholders.search.SearchHistoryHolder
import dagger.hilt.EntryPoints

class SearchHistoryAdapter : RecyclerView.Adapter<SearchHistoryHolder>() {

    var records: List<SearchHistory>? = null
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    /**
     * Given to every holder on bind; the meaning of its Int argument is decided by the holder.
     */
    var deleteCallback: ((Int) -> Unit)? = null

    /**
     * When set, a tap hands the record's keyword to it instead of opening the paper's issues.
     */
    var callback: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_search_history, parent, false)
        val holder = SearchHistoryHolder(view)
        holder.itemView.setOnClickListener {
            // Fired on every tap, even when callback short-circuits the rest.
            ConnectionManager.fireConnectionEvent()
            records?.let {
                // Null when the binding position is NO_POSITION or out of range, so the tap is
                // ignored.
                it.getOrNull(holder.bindingAdapterPosition)?.let {
                    // Returns from the click listener itself, so with a callback set no
                    // connectivity check or navigation happens.
                    callback?.let { keywordCallback -> keywordCallback(it.keyword); return@setOnClickListener }
                    if (!ConnectionManager.isConnectedToInternet()) {
                        SnackBarManager.show(R.color.aqua, "L\u00fctfen internet ba\u011flant\u0131n\u0131z\u0131 kontrol ediniz!")
                        return@setOnClickListener
                    }
                    val entryPoint = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java)
                    // Exact, case-sensitive name match against local paper metadata; with no
                    // match, queryId is null but navigation still happens.
                    val paper = entryPoint.contentRepo.getLocalPapersMeta().find { paper -> paper.name == it.keyword }
                    val bundle = Bundle()
                    bundle.putInt("IssueGroupType", IssueGroupType.Paper.value)
                    bundle.putString("queryId", paper?.id)
                    HomeActivity.navigate(R.id.push_issues, bundle)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: SearchHistoryHolder, position: Int) {
        // callback is not passed to the holder; it only takes effect through the click listener
        // above.
        holder.record = records?.get(position)
        holder.deleteCallback = deleteCallback
    }

    override fun getItemCount() = records?.size ?: 0
}
