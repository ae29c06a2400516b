/*
 * Hosts a horizontal carousel of issues suggested for the user, plus a see-all button that
 * switches to the magazine tab. The suggestions are requested once, when the holder is created.
 * They are handed to SuggestedPaperAdapter when the repository callback fires.
 */
package com.zenmefen.edergi.ui.viewholders.issue

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.databinding.HolderSuggestedPapersContainerBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.adapters.recycler.home.SuggestedPaperAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.ui.viewholders.selectMagazineTab
import com.zenmefen.edergi.utility.BundleManager
import dagger.hilt.EntryPoints

class SuggestedPapersContainerHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = HolderSuggestedPapersContainerBinding.bind(itemView)
    private val adapter = SuggestedPaperAdapter()

    init {
        binding.recycler.layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        // GenericDecoration gets 12dp as its second value and zero for the other three.
        binding.recycler.addItemDecoration(
            GenericDecoration(
                0, LayoutSpecs.dpToPx(12), 0, 0
            )
        )
        binding.recycler.adapter = adapter

        // This request runs only in init, so a recycled holder keeps its first result rather than
        // refetching.
        EntryPoints.get(
            Emag.getContext(),
            RepositoryModule.RepositoryModuleInterface::class.java
        ).contentRepo.getSuggestedIssuesForUser {
            adapter.issues = it
        }

        binding.seeAllButton.setOnClickListener {
            // Writes magazinePosition 0 and the fixed category code into the shared BundleManager
            // bundle before selecting the tab. If the foreground activity is not a HomeActivity,
            // the click does nothing beyond these writes.
            val bundleManager = BundleManager.instance.bundle

            bundleManager.putInt(
                "magazinePosition",
                0
            )
            bundleManager.putString(
                "magazineCategoryCode",
                "-100"
            )

            (Emag.getForegroundActivity() as? HomeActivity)?.selectMagazineTab()
        }
    }
}
