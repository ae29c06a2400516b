/*
 * Shows one page of papers inside an outer scrolling list, either as a carousel or as a two-column
 * grid. Setting category or type starts a repository fetch whose callback hands the papers to the
 * shared PapersAdapter, while setting style rebuilds the layout manager and decorations. The
 * holder also listens to touches on its own RecyclerView so that drags inside it are not taken
 * over by the parent.
 */
package com.zenmefen.edergi.ui.viewholders.papers

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.databinding.HolderContentCategoryPageBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.adapters.recycler.paper.PapersAdapter
import com.zenmefen.edergi.ui.decoration.BoundsOffsetDecoration
import com.zenmefen.edergi.ui.decoration.GridDecoration
import com.zenmefen.edergi.ui.decoration.LinearHorizontalSpacingDecoration
import com.zenmefen.edergi.ui.layout.CarouselLayoutManager
import dagger.hilt.EntryPoints

class ContentCategoryPageHolder(
    itemView: View
): RecyclerView.ViewHolder(itemView), RecyclerView.OnItemTouchListener {

    private val binding = HolderContentCategoryPageBinding.bind(itemView)
    private val adapter = PapersAdapter()
    private val snapHelper = PagerSnapHelper()
    /**
     * Taken at construction from Hilt's EntryPoints on Emag.context rather than passed in through
     * the constructor.
     */
    val repo: ContentRepository = with(Emag.context) { EntryPoints.get(this, RepositoryModule.RepositoryModuleInterface::class.java) }.contetRepo

    var category: Category? = null
        set(value) {
            field = value

            value?.categoryCode?.also {
                repo.getCategoryPapers(it) {
                    it?.also {
                        // A recycled holder can be rebound before the fetch returns; the identity
                        // check drops papers for a category that is no longer the current one.
                        if (category === value) adapter.setPapers(it)
                    }
                }
            }
        }

    var type: PaperType? = null
        set(value) {
            field = value

            // Only Newspaper starts a fetch; any other type just stores the value and leaves the
            // adapter's papers as they are.
            if (value == PaperType.Newspaper) repo.getNewspapers {
                it?.also {
                    adapter.setPapers(it)
                }
            }
        }

    var style: CollectionPresentationStyle = CollectionPresentationStyle.Carousel
        set(value) {
            field = value

            // All decorations are removed first, so setting style again does not stack spacing
            // from earlier calls.
            while(binding.recycler.itemDecorationCount > 0) {
                binding.recycler.removeItemDecorationAt(0)
            }

            if (value == CollectionPresentationStyle.Carousel) {
                binding.recycler.apply {
                    layoutManager = CarouselLayoutManager(itemView.context)
                    addItemDecoration(LinearHorizontalSpacingDecoration(itemView.context.resources.getDimensionPixelSize(R.dimen.carousel_spacing)))
                    addItemDecoration(BoundsOffsetDecoration())

                    // The snap helper makes the carousel settle on one item after a fling; the
                    // grid branch detaches it by passing null.
                    snapHelper.attachToRecyclerView(this)
                }
            }
            else {
                binding.recycler.apply {
                    layoutManager = GridLayoutManager(itemView.context, 2, GridLayoutManager.VERTICAL, false)
                    // The span count 2 given to GridDecoration matches the two spans of the layout
                    // manager above.
                    addItemDecoration(GridDecoration(2, 20))

                    snapHelper.attachToRecyclerView(null)
                }
            }
        }

    init {
        binding.recycler.addOnItemTouchListener(this)
        // Six off-screen item views stay bound, so short scrolls back reuse them without
        // rebinding.
        binding.recycler.setItemViewCacheSize(6)
        binding.recycler.adapter = adapter
    }

    // Keep the parent from intercepting drags made inside this list
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_MOVE) {
            rv.parent.requestDisallowInterceptTouchEvent(true)
        }
        // Returning false leaves the event with the list itself, so its own scrolling and item
        // clicks still work; this listener only observes.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
