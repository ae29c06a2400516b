/*
 * Shows articles or interviews as a grid: a header adapter and an ArticlesAdapter are joined in
 * one ConcatAdapter. The header's callbacks set the style, sort and category properties, and each
 * property setter filters and sorts the cached article list again before handing the result to the
 * adapter. onCreate must run before onCreateView, because it sets articleType and concatAdapter,
 * which getContent, layout and the span lookup read. The content is fetched only once, on the
 * first view creation, and the repository completion fills the cache through the articles setter.
 */
package com.zenmefen.edergi.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.ArticleType
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.ResourceRepository
import com.zenmefen.edergi.databinding.FragmentArticlesBinding
import com.zenmefen.edergi.extensions.applySort
import com.zenmefen.edergi.extensions.filterByCategory
import com.zenmefen.edergi.ui.adapters.recycler.article.ArticlesAdapter
import com.zenmefen.edergi.ui.adapters.recycler.paper.concat.ContentConcattableHeaderAdapter
import com.zenmefen.edergi.ui.decoration.ContentConcatDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ArticlesFragment: Hilt_ArticlesFragment() {
    private val contentAdapter = ArticlesAdapter()
    private var articleType = ArticleType.Article
    private var binding: FragmentArticlesBinding? = null
    private lateinit var headerAdapter: ContentConcattableHeaderAdapter
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * The setter refreshes the adapter only when the list is non-null and non-empty. It sorts
     * everything when the selected category id is "-100", and otherwise filters by that id first.
     */
    private var articles: List<Article>? = null
        set(value) {
            field = value
            value?.forEach { _ ->
                val filteredContents = if (selectedCategory?.id == "-100") {
                    articles?.applySort(
                        sortType)
                } else {
                    articles?.filterByCategory(
                            selectedCategory?.id)?.applySort(
                        sortType)
                }
                contentAdapter.setArticles(filteredContents)
            }
        }
    private var sortType: GenericContentSortType? = null
        set(value) {
            field = value
            if (value != null) {
                val filteredContents = if (selectedCategory?.id == "-100") {
                    articles?.applySort(value)
                } else {
                    articles?.filterByCategory(selectedCategory?.id)?.applySort(value)
                }
                contentAdapter.setArticles(filteredContents)
            }
        }
    @Inject
    lateinit var resource: ResourceRepository
    @Inject
    lateinit var content: ContentRepository
    // for tablet, show four items per row
    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val viewType: Int = concatAdapter.getItemViewType(position)
            return if (viewType == 11 || viewType == 101 || viewType == 301) {
                // header view types span the full width
                if (LayoutSpecs.isTablet()) 4 else 2
            } else {
                1 // one column
            }
        }
    }
    private var selectedCategory: Category? = Category.dummy
        set(value) {
            field = value
            val filteredContents = if (value?.id == "-100") {
                articles?.applySort(sortType)
            } else {
                articles?.filterByCategory(selectedCategory?.id)?.applySort(sortType)
            }
            contentAdapter.setArticles(filteredContents)
        }
    /**
     * Public, so it can be set from outside; every assignment goes straight to the adapter.
     */
    var style: CollectionPresentationStyle = CollectionPresentationStyle.Grid
        set(value) {
            field = value
            contentAdapter.setStyle(value)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentAdapter.setHome(false)
        // A bundle without the key gives getInt 0, which goes to fromInt. Null arguments keep the
        // default Article type.
        arguments?.getInt("fromfragment")?.let { articleType = ArticleType.fromInt(it) }
        val contentType = articleType.contentType
        headerAdapter = ContentConcattableHeaderAdapter(contentType)
        headerAdapter.setStyleCallback {
            style = it
        }
        headerAdapter.setSortCallback {
            sortType = it
        }
        // A null pick falls back to Category.dummy, so the category setter never sees null from
        // the header.
        headerAdapter.setCategoryPickCallback { selectedCategory = it ?: Category.dummy }
        // With view type isolation off, the child adapters' own view type ids pass through
        // unchanged, which is what lets spanSizeLookup compare raw values.
        concatAdapter = ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            headerAdapter, contentAdapter)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding outlives view destruction, so a recreated view reuses it and does not fetch
        // again, add a second decoration or add a second scroll listener.
        if (binding == null) {
            binding = FragmentArticlesBinding.inflate(inflater, container, false)
            getContent()
            layout()
        }
        return binding?.root
    }
     /**
      * Does nothing while the fragment is hidden, so a tab re-select does not jump an off-screen
      * list.
      */
     fun scrollToTop() {
        if (isVisible) {
            binding?.recycler?.scrollToPosition(0)
        }
    }
    fun layout() {

        if (LayoutSpecs.isTablet()){
            // Tablets use 4 columns and phones 2. With the span lookup, full-width rows take all 4
            // (or 2) columns and each item takes 1, giving four (or two) items per row.
            var layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
            layoutManager.spanSizeLookup = spanSizeLookup
            binding?.recycler?.addItemDecoration(
                ContentConcatDecoration(
                    spanCount = 4,
                    spacingInternal = LayoutSpecs.dpToPx(20),
                    contentType = articleType.contentType
                )
            )
            binding?.recycler?.layoutManager = layoutManager}
        else {var layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
            layoutManager.spanSizeLookup = spanSizeLookup
            binding?.recycler?.addItemDecoration(
                ContentConcatDecoration(
                    spanCount = 2,
                    spacingInternal = LayoutSpecs.dpToPx(20),
                    contentType = articleType.contentType
                )
            )
            binding?.recycler?.layoutManager = layoutManager}
        binding?.recycler?.adapter = concatAdapter
        // Setting the property also applies Grid to the adapter, whatever style it held before.
        style = CollectionPresentationStyle.Grid
        binding?.recycler?.addOnScrollListener(object:RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, an offset of 120 px sets topMargin to -120, so the background moves
                // up in step with the content.
                val offset = recyclerView.computeVerticalScrollOffset()
                val firstVisible = (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                // The image is shown only while the first item is on screen.
                if(firstVisible == 0){
                    binding?.imageView3?.visibility = View.VISIBLE
                }else {
                    binding?.imageView3?.visibility = View.GONE
                }
                // This cast needs the background container's parent to be a RelativeLayout. Any
                // other parent would throw here on the first scroll.
                binding?.backgroundContainer?.layoutParams = (binding?.backgroundContainer?.layoutParams as RelativeLayout.LayoutParams).apply {
                    topMargin = -1 * offset
                }
            }
        })
    }

    private fun getContent() {
        if (articleType == ArticleType.Article) {
            // Asks for up to 1000 items from offset 0, with no paging. The completion goes through
            // the articles setter, which applies the current category and sort.
            content.getArticles(limit = 1000, offset = 0, completion = {
                articles = it
            })
        } else {
            content.getInterviews(limit = 1000, offset = 0, completion = {
                articles = it
            })
        }
        }

    companion object {
        /**
         * The int stored here is read back in onCreate and turned into an ArticleType.
         */
        fun instance(fromFragment: Int): ArticlesFragment {
            ArticlesFragment().apply {
                arguments = Bundle().apply {
                    putInt("fromfragment", fromFragment)
                }
                // The return inside apply leaves instance itself and yields the configured
                // fragment.
                return this
            }
        }
    }
}
