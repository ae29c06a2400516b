/*
 * A custom layout page that shows one category's papers, or the newspaper list, through a single
 * PapersAdapter in either a grid or a carousel. Setting category or type fetches papers from
 * ContentRepository, sorts them by the order saved in AccountRepository and tints the tab-bar
 * background. The style setter decides which of the two scrolling views holds the adapter. The
 * order button turns on drag reordering in the grid, and the save button turns it off and sends
 * the adapter's current id order back to AccountRepository.
 */
package com.zenmefen.edergi.ui.page

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.callback.ItemMoveCallback
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.request.account.UpdateContentOrderPreferencesRequest
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.databinding.PageCategoryBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.orderByIds
import com.zenmefen.edergi.ui.adapters.recycler.paper.PapersAdapter
import com.zenmefen.edergi.ui.decoration.GridDecoration
import com.squareup.picasso.Picasso
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

import dagger.hilt.EntryPoints

class ContentCategoryPage(context: Context) : RelativeLayout(context), SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private val manager : GridLayoutManager
    private val binding : PageCategoryBinding = PageCategoryBinding.inflate(LayoutInflater.from(context), this, true)
    private val touchHelper: ItemTouchHelper

    /**
     * Shared by the grid and the carousel; the style setter attaches it to only one of them at a
     * time.
     */
    internal val adapter : PapersAdapter = PapersAdapter()

    /**
     * A View is not injected by Hilt, so both repositories are pulled from the application-level
     * entry point.
     */
    val repo: ContentRepository = EntryPoints.get(Emag.getContext(), RepositoryModule.RepositoryModuleInterface::class.java).contetRepo
    val accountRepo: AccountRepository = EntryPoints.get(Emag.getContext(), RepositoryModule.RepositoryModuleInterface::class.java).accountRepo

    var category : Category? = null
        set(value) {
            field = value
            // The type setter only acts for Newspaper, so this just records Magazine as the type
            // used when saving the order.
            type = PaperType.Magazine
            adapter.setAccentColor(value?.color)
            Picasso.get().load(category?.tabbarBackground).into(binding.tabbarBackground)
            value?.categoryCode?.let {
                // The fetch is posted to the main looper 250 ms later rather than run inside the
                // setter.
                Handler(Looper.getMainLooper()).postDelayed({
                    repo.getCategoryPapers(it) { papers ->
                        val order = accountRepo.getContentOrderPreferences(PaperType.Magazine, it)
                        adapter.setPapers(papers?.orderByIds(order?.paperIds))
                    }
                },250)
            }
            // A null color falls back to black; a string parseColor cannot read makes it throw
            // IllegalArgumentException.
            val color = Color.parseColor(value?.color ?: "#000000")
            val transparent = Color.parseColor("#00FFFFFF")
            // With three evenly spaced stops at 0, 0.5 and 1, the lower half is solid and the
            // upper half fades to fully transparent white.
            val gradient = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(color, color, transparent))
            binding.tabbarBackground.setImageDrawable(gradient)
        }

    var type : PaperType? = null
        set(value) {
            field = value
            if (value == PaperType.Newspaper) {
                adapter.setAccentColor("#05bec8")
                val color = Color.parseColor("#05bec8")
                val transparent = Color.parseColor("#00FFFFFF")
                val gradient = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(color, color, transparent))
                binding.tabbarBackground.setImageDrawable(gradient)
                // Only Newspaper triggers a load; any other value is stored without fetching.
                repo.getNewspapers { papers ->
                    // A dummy entry always leads the newspaper list
                    val combined = mutableListOf<Paper>()
                    combined.add(Paper.dummy)
                    papers?.let { combined.addAll(it) }
                    // Newspapers use the key "-1", which matches the fallback category code in
                    // onClick.
                    val order = accountRepo.getContentOrderPreferences(PaperType.Newspaper, "-1")
                    adapter.setPapers(combined.toList().orderByIds(order?.paperIds))
                }
            }
        }

    var style = CollectionPresentationStyle.Grid
        set (value) {
            field = value
            if (value == CollectionPresentationStyle.Carousel) {
                binding.recycler.visibility = View.GONE
                binding.discreteScroll.visibility = View.VISIBLE
                // Clearing the hidden view's adapter keeps the adapter bound to only one view.
                binding.recycler.adapter = null
                binding.discreteScroll.adapter = adapter
                binding.orderButton.visibility = View.GONE
                // Neither reorder button is shown in carousel mode.
                binding.saveButton.visibility = View.GONE
            } else {
                binding.discreteScroll.visibility = View.GONE
                binding.recycler.visibility = View.VISIBLE
                binding.discreteScroll.adapter = null
                binding.recycler.adapter = adapter
                // The save button's visibility is left as it was and is only changed in onClick.
                binding.orderButton.visibility = View.VISIBLE
            }
            adapter.setStyle(value)
        }

    private fun prepareRecyclers() {
        binding.discreteScroll.adapter = adapter
        // Items away from the centre shrink to as little as 60% of their size.
        binding.discreteScroll.setItemTransformer(ScaleTransformer.Builder()
            .setMinScale(0.6f)
            .build())
        binding.discreteScroll.setSlideOnFling(true)
        binding.recycler.layoutManager = manager
        val orientation = context.resources.configuration.orientation
        // The column count is computed the same way as in init, so the spacing matches the layout
        // manager: 4 columns in landscape, 2 otherwise, with a gap of 20.
        val count = if (orientation == Configuration.ORIENTATION_LANDSCAPE) 4 else 2
        binding.recycler.addItemDecoration(GridDecoration(count, 20))
    }

    init {
        val orientation = context.resources.configuration.orientation
        val count = if (orientation == Configuration.ORIENTATION_LANDSCAPE) 4 else 2
        // manager must be assigned before prepareRecyclers runs, because that method hands it to
        // the grid.
        manager = GridLayoutManager(context, count, GridLayoutManager.VERTICAL, false)
        prepareRecyclers()
        binding.orderButton.setOnClickListener(this@ContentCategoryPage)
        binding.saveButton.setOnClickListener(this@ContentCategoryPage)
        // Drag moves are forwarded to the adapter, but nothing reacts until the helper is
        // attached.
        touchHelper = ItemTouchHelper(ItemMoveCallback(adapter::moveRow))
    }

    override fun onRefresh() {
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.order_button -> {
                binding.saveButton.visibility = View.VISIBLE
                binding.orderButton.visibility = View.GONE
                // Dragging is enabled on the grid only.
                touchHelper.attachToRecyclerView(binding.recycler)
            }
            R.id.save_button -> {
                binding.saveButton.visibility = View.GONE
                binding.orderButton.visibility = View.VISIBLE
                // Passing null detaches the helper and ends reordering.
                touchHelper.attachToRecyclerView(null)
                // Ids are taken in the adapter's current, possibly reordered, sequence; for
                // newspapers this includes the dummy entry.
                val breakpoints = adapter.papers?.map { it.id }
                val paperType = type
                val cateogry = category?.categoryCode ?: "-1"
                // The response callback is empty, so the save result is not acted on.
                accountRepo.setContentOrderPreferences(
                    UpdateContentOrderPreferencesRequest(
                        breakpoints, paperType, cateogry)) {

                }
            }
        }
    }
}
