/*
 * Shows discovery items in a RecyclerView that can switch between a two-column grid and a
 * vertically snapping full-page list. The style setter is the one place that moves the adapter,
 * toggle icon, layout manager, decorations and snap helper together, and it also stores the choice
 * in InstallContext. onCreateView builds the view only once, picks the first style, wires the
 * adapter and toggle, then loads the data. Tapping an item opens a DiscoveryDialogFragment, and
 * that dialog's callback starts IssuesActivity.
 */
package com.zenmefen.edergi.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.InstallContext
import com.zenmefen.edergi.data.model.entity.content.Discovery
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import com.zenmefen.edergi.data.repository.getDiscovery
import com.zenmefen.edergi.databinding.FragmentDiscoveryWallBinding
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.ui.activity.IssuesActivity
import com.zenmefen.edergi.ui.adapters.recycler.discovery.DiscoveryWallAdapter
import com.zenmefen.edergi.ui.decoration.DiscoveryGridDecoration
import com.zenmefen.edergi.ui.dialog.DiscoveryDialogFragment
import com.zenmefen.edergi.ui.utils.LayoutSpecs

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DiscoveryWallFragment : Hilt_DiscoveryWallFragment(), View.OnClickListener {

    /**
     * Never cleared in this class, so the view and its loaded data outlive the fragment's view
     * lifecycle and are returned again on later onCreateView calls.
     */
    private var binding: FragmentDiscoveryWallBinding? = null

    @Inject
    lateinit var repo: ContentRepository

    @Inject
    lateinit var resourceRepo: ResourceRepository

    private val adapter = DiscoveryWallAdapter()
    private val snapHelper = PagerSnapHelper()

    /**
     * Assigning the initializer does not run this setter, so the RecyclerView is set up only once
     * onCreateView assigns a style after inflating.
     */
    var style = CollectionPresentationStyle.Grid
        set(value) {
            field = value
            adapter.style = value
            binding?.gridToggleButton?.setImageResource(
                if (adapter.style == CollectionPresentationStyle.Grid) R.drawable.ic_carousel_dark else R.drawable.ic_grid_dark
            )
            binding?.recycler?.apply {
                if (value == CollectionPresentationStyle.FullPage) {
                    layoutManager = LinearLayoutManager(this@DiscoveryWallFragment.context, RecyclerView.VERTICAL, false)
                    // Removes every decoration so the grid spacing does not carry into the
                    // full-page list.
                    while (itemDecorationCount > 0) {
                        removeItemDecorationAt(0)
                    }
                    itemAnimator = DefaultItemAnimator()
                    // Makes each fling stop on exactly one item, giving page-by-page scrolling.
                    snapHelper.attachToRecyclerView(this)
                } else {
                    layoutManager = GridLayoutManager(this@DiscoveryWallFragment.context, 2)
                    addItemDecoration(
                        DiscoveryGridDecoration(
                            LayoutSpecs.dpToPx(
                                10
                            )
                        )
                    )
                    // Detaching lets the grid scroll freely again after leaving full-page mode.
                    snapHelper.attachToRecyclerView(null)
                }
            }
            // Saved on every change, so the next onCreateView starts in the last chosen style.
            InstallContext.preferredDiscoveryDesign = field
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs only the first time; on later calls the existing binding is returned with no new
        // fetch.
        if (binding == null) {
            binding = FragmentDiscoveryWallBinding.inflate(inflater, container, false)

            // Precedence runs saved choice, then server configuration, then Grid: with no saved
            // choice and a FullPage configuration, the wall opens as FullPage.
            val preferredStyle =
                InstallContext.preferredDiscoveryDesign
                    ?: resourceRepo.configurationsSync?.discoveryPageDesign
                    ?: CollectionPresentationStyle.Grid

            // Assigned after inflating so the setter's binding calls take effect.
            style = preferredStyle

            binding?.recycler?.adapter = adapter
            binding?.gridToggleButton?.setOnClickListener(this)

            adapter.setClickCallback { discovery ->
                showDialog(discovery)
            }

            repo.getDiscovery {
                // A null result is ignored and the adapter keeps whatever it showed before.
                if (it != null) {
                    adapter.setDiscovery(it)
                }
            }
        }

        return binding?.root
    }

    private fun showDialog(discovery: Discovery?) {
        DiscoveryDialogFragment().also { dialog ->
            val bundle = Bundle()
            // The same bundle serves as the dialog's arguments and later as the activity's extras,
            // so IssuesActivity also receives the discovery.
            bundle.putSerializable("discovery", discovery)
            dialog.arguments = bundle
            // With no attached activity the dialog is never shown and no callback is set.
            this.activity?.let {
                dialog.show(it.supportFragmentManager, "discovery_dialog")

                dialog.setCallback {
                    bundle.putInt("IssueGroupType", IssueGroupType.Discovery.value)
                    // Becomes an empty string when the discovery or its issue is null.
                    bundle.putString("targetIssueId", discovery?.issue?.id.orEmpty())
                    bundle.putString(
                        "accentColor",
                        "#000000"
                    )
                    // Started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
                    // needed.
                    Emag.context.navigateToActivity(IssuesActivity::class.java, bundle, Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.grid_toggle_button -> {
                // Any style other than Grid switches back to Grid.
                style = if (style == CollectionPresentationStyle.Grid) {
                    CollectionPresentationStyle.FullPage
                } else CollectionPresentationStyle.Grid
            }
        }
    }
}
