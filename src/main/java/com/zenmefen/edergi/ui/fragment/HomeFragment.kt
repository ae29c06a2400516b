/*
 * Hosts the home screen: a vertical list backed by HomeAdapter over the injected
 * ContentRepository, inside a pull-to-refresh container. The binding is inflated only on the first
 * onCreateView and reused afterwards, so the adapter and the refresh listener are set up once per
 * fragment instance. Each resume re-registers the scroll listener, turns off the foreground
 * activity's light status bar toggle and requests a repository sync; the scroll listener requests
 * further syncs. scrollToTop lets a host jump back to the first row.
 */
package com.zenmefen.edergi.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.databinding.FragmentHomeBinding
import com.zenmefen.edergi.extensions.toggleLightStatusbar
import com.zenmefen.edergi.extensions.triggerRepoSynced
import com.zenmefen.edergi.ui.adapters.recycler.container.HomeAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    private var binding: FragmentHomeBinding? = null

    @Inject
    lateinit var repo: ContentRepository

    /**
     * Stays null when the launching activity intent has no showReadingHistory extra; otherwise it
     * holds the extra's value.
     */
    private var showReadingHistory: Boolean? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Trigger a repo sync while the third item is the first visible one
            if ((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 2) {
                this@HomeFragment.binding?.root?.triggerRepoSynced()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (this.requireActivity().intent.hasExtra("showReadingHistory")) {
            showReadingHistory = this.requireActivity().intent.getBooleanExtra(
                "showReadingHistory",
                false
            )
        }
        // Setup runs only while binding is null, so a recreated view returns the same root without
        // rebuilding the adapter.
        if (this.binding == null) {
            this.binding = FragmentHomeBinding.inflate(
                inflater,
                container,
                false
            )


            this.binding?.apply {

                // Setup recycler view
                recycler?.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                recycler?.adapter = HomeAdapter(repo)

                refresher?.setOnRefreshListener {
                    // The refresh gesture only hides the spinner; this listener reloads no data.
                    stopRefreshing()
                }
            }
        }
        return this.binding?.root
    }

    private fun stopRefreshing() {
        binding?.refresher?.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()

        // Removing before adding keeps exactly one registration of scrollListener, however many
        // times the fragment resumes.
        this.binding?.recycler?.removeOnScrollListener(scrollListener)
        this.binding?.recycler?.addOnScrollListener(scrollListener)

        Emag.foregroundActivity?.toggleLightStatusbar(false)
        // Every resume asks for a sync; while view is null, the safe call skips it.
        this.view?.triggerRepoSynced()
    }

    //region Actions
    fun scrollToTop() {
        // Hidden or detached fragments ignore the request, so the list jumps only while it can be
        // seen.
        if (this.isVisible) {
            binding?.recycler?.scrollToPosition(0)
        }
    }
    //endregion
}
