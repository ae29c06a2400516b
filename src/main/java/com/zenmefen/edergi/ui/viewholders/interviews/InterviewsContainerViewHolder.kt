/*
 * Hosts a vertical list of interviews inside a parent list row and, when built, asks the content
 * repository for up to 1000 of them, sorted descending. interviewSize records how many arrived.
 * syncWithRepo uses it together with isLoaded to send at most one more request, and only when the
 * first load came back empty and the device is online. The see-all button stores its parameters in
 * the shared BundleManager bundle and then opens the interviews screen.
 */
package com.zenmefen.edergi.ui.viewholders.interviews

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.databinding.HolderInterviewsContainerBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.interfaces.RepoSynced
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.adapters.recycler.interview.InterviewsAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.utility.BundleManager
import dagger.hilt.EntryPoints

class InterviewsContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), RepoSynced {

    private var interviewSize = 0
    /**
     * Set only by syncWithRepo, before its request starts, so the reload is tried once even if it
     * also returns nothing.
     */
    private var isLoaded = false
    private val binding = HolderInterviewsContainerBinding.bind(itemView)
    private val adapter = InterviewsAdapter()

    init {
        binding.interviewsRecycler.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        binding.interviewsRecycler.addItemDecoration(
            GenericDecoration(
                0, 0, 0, LayoutSpecs.dpToPx(20)
            )
        )

        binding.interviewsRecycler.adapter = adapter
        adapter.style = CollectionPresentationStyle.List

        var entryPointsInstance = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java)
        entryPointsInstance.contentRepo.getInterviews(null,
            ContentSortType.Descending, 1000, 0) {
            adapter.setInterviews(it)
            // A null result counts as zero, which leaves syncWithRepo free to retry.
            interviewSize = it?.size ?: 0
        }

        binding.seeAllButton.setOnClickListener {
            // The category id and position travel through the shared bundle rather than as
            // navigation arguments to push_interviews.
            BundleManager.getInstance().bundle.putString("interviewCategoryId", "-100")
            BundleManager.getInstance().bundle.putInt("interviewPosition", 0)
            HomeActivity.navigate(R.id.push_interviews)
        }
    }

    override fun syncWithRepo() {
        ConnectionManager.fireConnectionEvent()
        // Example: offline at construction, the callback yields size 0. A later sync while online
        // reloads once. If that also yields 0, no further request follows, because isLoaded is
        // already true.
        if (interviewSize == 0 && ConnectionManager.isConnectedToInternet() && !isLoaded) {
            isLoaded = true
            val entryPointsInstance = EntryPoints.get(Emag.context, RepositoryModule.RepositoryModuleInterface::class.java)
            entryPointsInstance.contentRepo.getInterviews(null,
                ContentSortType.Descending, 1000, 0) {
                adapter.setInterviews(it)
                interviewSize = it?.size ?: 0
            }
        }
    }
}
