/*
 * Shows a paged grid of articles beneath a header adapter that offers sort, category and
 * presentation-style choices. onCreate routes the header's callbacks into ArticlesViewModel and
 * builds a ConcatAdapter with the header first and the articles after it. onCreateView builds the
 * grid only once, keeps the binding across view recreations and then observes the view model's
 * LiveData. The latest article, category and sort resources are cached in fields, so whichever of
 * updateArticles or updateCategory runs last filters and sorts the list using the newest of all
 * three. onResume calls refreshData when a stored timestamp is more than thirty minutes old.
 */
package com.zenmefen.edergi.ui.fragment.article

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.ArticleAdapter
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.viewmodel.article.ArticlesViewModel
import app.callback.DateFormatter
import com.zenmefen.edergi.ui.adapters.recycler.concat.ContentConcattableHeaderAdapter
import content.adapter
import content.categoryCallback
import content.onCategorySelected
import content.onPresentationStyleSelected
import content.onSortSelected
import content.presentationCallback
import content.sortCallback
import content.viewHolder
import app.ui.binding.RefreshableListBinding
import app.grid.decoration.MagazineGridDecoration
import app.ui.callbacks.ArticlesFragmentBase
import app.helpers.ContentListUtils
import app.helpers.refreshViewTree
import app.helpers.setLightStatusBar
import app.startup2.StartupHelper
import app.crypto.BundleStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ArticlesFragment : ArticlesFragmentBase() {
    /**
     * Outlives the fragment's view, because onCreateView inflates only while this is null and
     * otherwise returns the same root again.
     */
    var binding: RefreshableListBinding? = null
    /**
     * Assigned in onCreate; spanSizeLookup and the presentation callbacks read it, so they must
     * not run before onCreate.
     */
    lateinit var adapter: ConcatAdapter
    @JvmField
    val articleAdapter = ArticleAdapter()
    private val contentAdapter = ContentConcattableHeaderAdapter(ContentType.Article)

    /**
     * Last resources received, cached so that either update method can rebuild the list with the
     * other values it did not receive.
     */
    var articlesResource: Resource<List<Article>>? = null
    var categoryResource: Resource<Category>? = null
    var sortTypeResource: Resource<GenericContentSortType>? = null
    /**
     * Scoped to the fragment rather than to viewLifecycleOwner, so it survives view recreation
     * along with the binding.
     */
    val viewModel by lazy { ViewModelProvider(this)[ArticlesViewModel::class.java] }

    /**
     * Matches the grid's column count: on a tablet a full-width type takes 4 of the 4 columns and
     * each article takes 1, giving four articles per row, and on a phone the values are 2 and 1.
     */
    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Positions are global across the ConcatAdapter, and view types are not isolated, so
            // the child adapters' own type numbers arrive here unchanged.
            val viewType = adapter.getItemViewType(position)
            return when (viewType) {
                // These view types span the whole row
                11,
                101,
                301 -> {
                    if (LayoutSpecs.isTablet()) 4 else 2
                }

                else -> 1
            }
        }
    }

    var isFirstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        articleAdapter.fitToScreen = false

        // A change of presentation style needs every item rebound, so the whole concat adapter is
        // notified rather than one child.
        contentAdapter.presentationCallback = { adapter.notifyDataSetChanged() }
        // Callbacks are stored on the header adapter and also copied onto its view holder; the
        // safe call skips that copy while no holder exists yet.
        contentAdapter.viewHolder?.onPresentationStyleSelected = contentAdapter.presentationCallback

        contentAdapter.sortCallback = { viewModel.setSortType(it) }
        contentAdapter.viewHolder?.onSortSelected = contentAdapter.sortCallback

        contentAdapter.categoryCallback = { viewModel.setCategory(it) }
        contentAdapter.viewHolder?.onCategorySelected = contentAdapter.categoryCallback
        contentAdapter.viewHolder?.adapter?.categoryCallback = contentAdapter.categoryCallback

        // setIsolateViewTypes(false) keeps each child's view type numbers, which spanSizeLookup
        // matches; the header is listed first so it sits at the top of the grid.
        adapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            contentAdapter,
            articleAdapter
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // On a second onCreateView the existing view is reused, so the decoration and the scroll
        // listeners are registered only once.
        if (binding == null) {
            binding = RefreshableListBinding.inflate(inflater, container, false).apply {
                val manager =
                    GridLayoutManager(requireContext(), if (LayoutSpecs.isTablet()) 4 else 2).apply {
                        spanSizeLookup = this@ArticlesFragment.spanSizeLookup
                    }
                list.apply {
                    layoutManager = manager
                    adapter = this@ArticlesFragment.adapter
                    addItemDecoration(
                        MagazineGridDecoration(if (LayoutSpecs.isTablet()) 4 else 2, LayoutSpecs.dpToPx(20), contentType = ContentType.Article)
                    )
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // Requests the next page when the last item is visible: with 15 items
                            // and last visible index 14, 14 + 1 >= 15 holds; the current category
                            // id is passed, or null when none is set.
                            if (manager.findLastVisibleItemPosition() + 1 >= manager.itemCount) {
                                viewModel.loadMoreArticles(categoryResource?.data?.id)
                            }
                        }
                    })
                }
                list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Pull-to-refresh is enabled only when the list cannot scroll further up,
                        // so a downward drag in mid-list scrolls instead of refreshing.
                        refreshLayout.isEnabled = !recyclerView.canScrollVertically(-1)
                    }
                })
                refreshLayout.apply {
                    setOnRefreshListener {
                        refreshData()
                    }
                }
            }
        }

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again on each onCreateView.
        viewModel.categoriesLiveData.observe(viewLifecycleOwner) { resource ->
            updateCategory(resource)
        }

        // Applies any value already held at once, before the view has started and the observer
        // receives it.
        viewModel.categoriesLiveData.value?.let {
            updateCategory(it)
        }

        // The sort type is only stored here; it takes effect at the next updateArticles or
        // updateCategory call.
        viewModel.sortTypeLiveData.observe(viewLifecycleOwner) { resource ->
            sortTypeResource = resource
        }

        viewModel.presentationStyleLiveData.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        viewModel.articlesLiveData.observe(viewLifecycleOwner) { resource ->
            updateArticles(resource)
        }

        // A recreated view reuses the articles already loaded; only when none exist is the first
        // page of 15 requested without forcing a fetch.
        viewModel.articlesLiveData.value?.let {
            updateArticles(it)
        } ?: run {
            viewModel.loadArticles(
                categoryId = null, pageSize = 15, currentPage = 0, forceFetch = false
            )
        }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        Emag.foregroundActivity?.setLightStatusBar()

        view?.refreshViewTree()

        // A missing or unparseable timestamp gives null, and then neither a refresh nor a new
        // timestamp is written.
        val sharedPrefs = Emag.AppContextHolder.getAppContext()
            .getSharedPreferences(StartupHelper.ws(), Context.MODE_PRIVATE)
        val currentDateTime = sharedPrefs.getString(StartupHelper.ws(), "") ?: ""
        val sdf = SimpleDateFormat(StartupHelper.fi(), Locale(StartupHelper.cf()))
        val olderDateTime: Date? = try {
            sdf.parse(currentDateTime)
        } catch (e: Exception) {
            null
        }
        val now = Date()

        // Example: a stored time of 10:00 and a current time of 10:31 give 1,860,000 ms, which
        // exceeds 1,800,000, so the data refreshes and the current time is saved.
        if (olderDateTime != null && now.time - olderDateTime.time > 1800000L) { // Refresh after 30 minutes
            refreshData()
            // Written with the same pattern that the parser uses, so the next onResume can read it
            // back.
            sharedPrefs.edit()
                .putString(StartupHelper.ws(), DateFormatter.format(StartupHelper.fi(), now))
                .apply()
        }
    }

    /**
     * Fetches the latest versions first, then reloads page 0 with forceFetch on and no category;
     * the refresh spinner is cleared after a fixed 4000 ms whether or not loading has finished.
     */
    fun refreshData() {
        viewModel.fetchLatestVersions {
            viewModel.loadArticles(null, 15, 0, true)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.refreshLayout?.isRefreshing = false
        }, 4000)
    }

    fun updateArticles(articlesResource: Resource<List<Article>>) {
        this.articlesResource = articlesResource
        // When the category id equals StartupHelper.hj(), all articles are sorted without category
        // filtering. Null data clears the list.
        if (categoryResource?.data?.id == StartupHelper.hj()) {
            // When the resource has no data, sortedList is null and the adapter receives null,
            // which empties the list.
            val sortedList = articlesResource.data?.let { ContentListUtils.sortArticles(it, sortTypeResource?.data) }
            articleAdapter.setArticles(sortedList)
        } else {
            val selectedNewspaperArticles: List<Article>? =
                articlesResource.data?.let { ContentListUtils.filterByCategory(categoryResource?.data?.id, it) }

            selectedNewspaperArticles?.let {
                val sortedList = ContentListUtils.sortArticles(it, sortTypeResource?.data)
                articleAdapter.setArticles(sortedList)
            } ?: articleAdapter.setArticles(null)
        }
    }

    /**
     * Stores the category, records the selected id in the BundleStore bundle, and then rebuilds
     * the article list from the cached articles and sort type.
     */
    fun updateCategory(newspapersResource: Resource<Category>) {
        categoryResource = newspapersResource

        // When the one-shot flag is set, StartupHelper.hj() is stored instead of the observed category and
        // the flag is cleared. Otherwise the current id is stored, falling back to StartupHelper.hj().
        BundleStore.instance().bundle.takeIf {
            it.getBoolean(StartupHelper.zdk())
        }?.let {
            BundleStore.instance().bundle.putString(StartupHelper.obf(), StartupHelper.hj())
            BundleStore.instance().bundle.putBoolean(StartupHelper.zdk(), false)
        } ?: run {
            BundleStore.instance().bundle.putString(StartupHelper.obf(), categoryResource?.data?.id ?: StartupHelper.hj())
        }

        // Uses the same selection as updateArticles, but reads the cached articlesResource, which
        // is null before the first load, so the adapter then receives null.
        if (categoryResource?.data?.id == StartupHelper.hj()) {
            val sortedList = articlesResource?.data?.let { ContentListUtils.sortArticles(it, sortTypeResource?.data) }
            articleAdapter.setArticles(sortedList)
        } else {
            val selectedNewspaperArticles: List<Article>? =
                articlesResource?.data?.let { ContentListUtils.filterByCategory(categoryResource?.data?.id, it) }

            selectedNewspaperArticles?.let {
                val sortedList = ContentListUtils.sortArticles(it, sortTypeResource?.data)
                articleAdapter.setArticles(sortedList)
            } ?: articleAdapter.setArticles(null)
        }
    }
}
