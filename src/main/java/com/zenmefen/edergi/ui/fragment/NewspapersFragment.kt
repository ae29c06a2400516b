/*
 * Shows the newspaper collection as either a scaling carousel or a grid, with both lists fed by
 * one PapersAdapter. onCreateView inflates the binding once, sets up both lists in
 * prepareRecyclers and applies the saved or configured style. It then assigns type, whose setter
 * loads newspapers from the content repository into the adapter. The style setter is the one place
 * that swaps the visible list, moves the adapter, retints the buttons and saves the choice, so
 * onClick only has to assign style.
 */
package com.zenmefen.edergi.ui.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.InstallContext
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import com.zenmefen.edergi.databinding.FragmentNewspapersBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.extensions.toggleLightStatusbar
import com.zenmefen.edergi.extensions.triggerRepoSynced
import com.zenmefen.edergi.ui.activity.SearchActivity
import com.zenmefen.edergi.ui.activity.auth.SettingsActivity
import com.zenmefen.edergi.ui.adapters.recycler.paper.PapersAdapter
import com.zenmefen.edergi.ui.decoration.GridDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import dagger.hilt.EntryPoints
import javax.inject.Inject

class NewspapersFragment : BaseFragment(), View.OnClickListener {
    @Inject lateinit var resourceRepo: ResourceRepository

    /**
     * Kept across view recreation: onCreateView inflates and sets up only while this is null, so a
     * returning fragment reuses the same view tree without a second setup or reload.
     */
    private var binding:FragmentNewspapersBinding? = null

    private val contentAdapter = PapersAdapter()
    var papers : List<Paper>? = null
    var type: PaperType? = null
       set(value) {
           field = value
           // Only Newspaper starts a load; any other value is just stored. Each assignment of
           // Newspaper fetches again and replaces the adapter's list.
           if (value == PaperType.Newspaper) {
               contentAdapter.setAccentColor("#05bec8")
               repo.getNewspapers {
                   // The dummy paper always leads the list
                   val results = mutableListOf<Paper>(Paper.dummy)
                   // A null result leaves the list holding only the dummy paper, so the adapter
                   // never receives an empty list.
                   it?.let { results.addAll(it) }
                   papers = results
                   contentAdapter.setPapers(results)
               }
           }
       }

    /**
     * Both repositories are looked up through Hilt EntryPoints on the application context when the
     * fragment is constructed, so they are ready before any lifecycle callback runs.
     */
    val repo: ContentRepository =
        EntryPoints.get(Emag.getContext(), RepositoryModule.RepositoryModuleInterface::class.java).getContetRepo()

    val accountRepo: AccountRepository =
        EntryPoints.get(Emag.getContext(), RepositoryModule.RepositoryModuleInterface::class.java).getAccountRepo()

    var style: CollectionPresentationStyle = CollectionPresentationStyle.Grid
        get() {
            return field
        }
        set(value) {
            field = value

            // Each branch clears the adapter from the hidden list before attaching it to the shown
            // one, so at most one of the two views holds contentAdapter at a time.
            if (value == CollectionPresentationStyle.Carousel) {
                binding?.contentRecyclerView?.visibility = View.GONE
                binding?.discreteScroll?.visibility = View.VISIBLE
                binding?.contentRecyclerView?.adapter = null
                binding?.discreteScroll?.adapter = contentAdapter
                binding?.carouselButton?.imageTintList = ColorStateList.valueOf(Emag.getContext().resources.getColor(R.color.white))
                binding?.gridButton?.imageTintList = ColorStateList.valueOf(Emag.getContext().resources.getColor(R.color.alpha_white))
            } else {
                binding?.discreteScroll?.visibility = View.GONE
                binding?.contentRecyclerView?.visibility = View.VISIBLE
                binding?.discreteScroll?.adapter = null
                binding?.contentRecyclerView?.adapter = contentAdapter
                binding?.gridButton?.imageTintList = ColorStateList.valueOf(Emag.getContext().resources.getColor(R.color.white))
                binding?.carouselButton?.imageTintList = ColorStateList.valueOf(Emag.getContext().resources.getColor(R.color.alpha_white))
            }

            contentAdapter.setStyle(value)
            // The saved value comes first in onCreateView's fallback chain, ahead of the
            // configuration's newsPageDesign and the Carousel default.
            InstallContext.preferredNewspapersDesign = style
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter's paper type is fixed here, before any view exists or any data arrives.
        contentAdapter.setPaperType(PaperType.Newspaper)
    }


    //Fragment overrides
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = FragmentNewspapersBinding.inflate(inflater, container, false)
            // This first assignment runs before prepareRecyclers, which attaches the adapter to
            // both lists. The second assignment below restores the one-list split. For example,
            // with Grid saved, prepareRecyclers leaves the adapter on both the carousel and the
            // grid, and the second pass removes it from the carousel.
            style = InstallContext.preferredNewspapersDesign
                ?: resourceRepo.getConfigurationsSync()?.newsPageDesign
                ?: CollectionPresentationStyle.Carousel

            binding?.gridButton?.setOnClickListener(this)
            binding?.carouselButton?.setOnClickListener(this)

            prepareRecyclers()
            style = InstallContext.preferredNewspapersDesign
                ?: resourceRepo.getConfigurationsSync()?.newsPageDesign
                ?: CollectionPresentationStyle.Carousel

            binding?.searchButton?.setOnClickListener {
                Emag.getContext().navigateToActivity(SearchActivity::class.java)
            }

            binding?.settingButton?.setOnClickListener {
                Emag.getContext().navigateToActivity(SettingsActivity::class.java)
            }

            // Assigned last, so the fetched papers reach an adapter that is already attached to
            // the active list.
            type = PaperType.Newspaper
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        Emag.foregroundActivity?.toggleLightStatusbar(false)
        view?.triggerRepoSynced()
    }


    //Methods
    fun scrollToTop() {
        // The scroll is skipped while the fragment is not visible.
        if(isVisible){
            binding?.scrollview?.scrollTo(0, 0)
        }
    }

    private fun prepareRecyclers() {
        binding?.discreteScroll?.adapter = contentAdapter
        binding?.discreteScroll?.setItemTransformer(
            ScaleTransformer.Builder()
                .setMinScale(0.6f)
                .build()
        )
        binding?.discreteScroll?.setSlideOnFling(true)

        // Tablets get 3 columns with 10dp spacing, other devices 2 columns with 20dp. Decorations
        // are added only once, because this runs only when the binding is first created.
        if (LayoutSpecs.isTablet()) {
            binding?.contentRecyclerView?.layoutManager = GridLayoutManager(context, 3)
            binding?.contentRecyclerView?.addItemDecoration(GridDecoration(3, LayoutSpecs.dpToPx(10)))
        } else {
            binding?.contentRecyclerView?.layoutManager = GridLayoutManager(context, 2)
            binding?.contentRecyclerView?.addItemDecoration(GridDecoration(2, LayoutSpecs.dpToPx(20)))
        }
        binding?.contentRecyclerView?.adapter = contentAdapter
    }


    //View overrides
    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.carousel_button -> {
                    // The guard stops a tap on the already active style from rebinding the adapter
                    // and rewriting the saved preference.
                    if (style != CollectionPresentationStyle.Carousel) {
                        style = CollectionPresentationStyle.Carousel
                    }
                }
                R.id.grid_button -> {
                    if (style != CollectionPresentationStyle.Grid) {
                        style = CollectionPresentationStyle.Grid
                    }
                }
            }
        }
    }
}
