/*
 * Builds a horizontal strip of newspaper headlines, with a see-all button. The constructor sets up
 * the horizontal list, its spacing decoration and the adapter, then asks the content repository
 * once for headlines and hands the adapter a list that starts with the dummy issue. The data is
 * fetched when the holder is created, not when it is bound, so a reused holder keeps the first
 * list it got.
 */
package com.zenmefen.edergi.ui.viewholders.headlines

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.databinding.HolderNewspaperHeadlinesContainerBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.adapters.recycler.newspaper.NewspapersHeadlinesAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.viewholders.selectNewspaperTab
import dagger.hilt.EntryPoints

class NewspapersHeadlinesContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  private val binding = HolderNewspaperHeadlinesContainerBinding.bind(itemView)
  private val adapter = NewspapersHeadlinesAdapter()
  init {
    binding.recycler.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
    binding.recycler.addItemDecoration(GenericDecoration(0, LayoutSpecs.dpToPx(12), 0, 0))
    binding.recycler.adapter = adapter
    // A null result leaves the adapter as it was. An empty result still gives a one-item list
    // holding only the dummy entry.
    EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java).contentRepo.getNewspaperHeadlines { issues ->
      issues?.let {
        // The dummy issue leads the list as the "all headlines" entry
        val list = arrayListOf<Issue>()
        list.add(Issue.dummy)
        list.addAll(it)
        // Each callback replaces the adapter's whole list with a new one instead of appending to
        // it.
        adapter.issues = list
      }
    }

    binding.seeAllButton.setOnClickListener {
      (Emag.getForegroundActivity() as? HomeActivity)?.selectNewspaperTab()
    }
  }
}
