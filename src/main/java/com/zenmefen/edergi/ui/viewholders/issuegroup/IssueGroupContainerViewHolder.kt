/*
 * Builds one horizontal row of issues for a given group type and requests the row's data only
 * once, in init. It gets the content repository through a Hilt entry point, picks the fetch call
 * by type, and feeds each non-null result list into the inner adapter. Taps on items open
 * IssuesActivity with the group type and the chosen issue id. Nothing here fetches the data again
 * when the holder is rebound.
 */
package com.zenmefen.edergi.ui.viewholders.issuegroup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.databinding.HolderIssueGroupContainerBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.activity.IssuesActivity
import com.zenmefen.edergi.ui.adapters.recycler.issue.IssueGroupItemsAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import dagger.hilt.EntryPoints

class IssueGroupContainerViewHolder(itemView: View, type: IssueGroupType) : RecyclerView.ViewHolder(itemView) {

    private val binding = HolderIssueGroupContainerBinding.bind(itemView)
    private val adapter = IssueGroupItemsAdapter()

    init {
        binding.recycler.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.addItemDecoration(GenericDecoration(0, 20, 0, 0))
        binding.recycler.adapter = adapter

        // The repository comes from a Hilt entry point looked up on Emag.context, since this class
        // has no injected fields.
        val repositoryModuleInterface = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java)
        val contetRepo = repositoryModuleInterface.getContetRepo()

        binding.showcasename.text = type.title
        when (type) {
            // Only popular issues get a see-all action, so the button has no listener for recent
            // issues. A null result is dropped, so the adapter keeps whatever it already had.
            IssueGroupType.Recents -> contetRepo.getRecents { list -> list?.let { adapter.setIssues(it) } }
            IssueGroupType.PopularIssues -> {
                binding.seeAllButton.setOnClickListener {
                    // Because of the safe cast, the tap does nothing when there is no foreground
                    // activity or it is not a HomeActivity.
                    val context = Emag.foregroundActivity as? HomeActivity
                    context?.showpopularIssueActivity()
                }
                contetRepo.getPopularIssues { list -> list?.let { adapter.setIssues(it) } }
            }
            else -> {
                // Every other type replaces the title set above with a fixed label and shows
                // suggested issues.
                binding.showcasename.text = "Senin İçin"
                contetRepo.getSuggested { list -> list?.let { adapter.setIssues(it) } }
            }
        }

        // The lambda captures the constructor's type, so the opened screen gets the same group
        // this row shows. Intent.FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is
        // not an activity.
        adapter.setCallback { id: String ->
            Emag.context.navigateToActivity(
                    IssuesActivity::class.java, Bundle().also {
                it.putInt("IssueGroupType", type.value)
                it.putString("targetIssueId", id)
            }, Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
    }
}
