/*
 * Shows interview articles in a grid, with a header adapter stacked above an ArticleAdapter in one
 * ConcatAdapter. onCreate builds both adapters and hands one shared set of handlers to the header
 * adapter and to its holder. onCreateView inflates the binding once and reuses it on later calls.
 * onResume subscribes to the view model's LiveData and either shows articles it already holds or
 * asks it to load them. updateArticles filters the stored articles by the stored category, sorts
 * them by the stored sort type and submits the result.
 */
package com.zenmefen.edergi.ui.fragment.interview

import com.zenmefen.edergi.ui.adapters.recycler.concat.ContentConcattableHeaderAdapter
import adapter.flowHandler
import adapter.footer
import adapter.interviewsObserver
import adapter.uiResultHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.article.ArticleAdapter
import app.ui.binding.ImageListBindingBase
import app.callbacks2.FragmentFlowHandler
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.data.model.entity.content.Category
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.data.model.enums.GenericContentSortType
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.viewmodel.interview.InterviewsViewModel
import app.grid.decoration.MagazineGridDecoration
import handlers.ArticlesResultHandler
import handlers.ContentStatusResultHandler
import app.content.ui.HeadlineResultHandler
import app.content.ui.InterviewResultHandler
import app.content.ui.UiResultHandler
import app.helpers.ContentListUtils
import app.helpers.ViewTreeRefresher
import interview.InterviewBaseFragment
import ui.interview.InterviewScrollListener
import ui.interview.InterviewViewModelProvider
import ui.interview.InterviewsObserver

class InterviewsFragment : InterviewBaseFragment() {
    /**
     * Assigned in onCreate, which must run before onCreateView because onCreateView passes adapter
     * to the RecyclerView.
     */
    lateinit var contentManager: ContentConcattableHeaderAdapter
    lateinit var adapter: ConcatAdapter
    val articleAdapter = ArticleAdapter()
    /**
     * Created when the fragment is constructed, but getSpanSize reads adapter, so it must not be
     * queried before onCreate has run.
     */
    val spanSizeLookup = SpanSizeLookup()
    val viewModel: InterviewsViewModel by lazy(InterviewViewModelProvider(this))

    /**
     * Most recent article resource passed to updateArticles, kept so the list can be filtered and
     * sorted again from it.
     */
    var articles: Resource<out List<Article>>? = null
    var sortType: Resource<out GenericContentSortType>? = null
    /**
     * Together with sortType, read by updateArticles; when either is null, its data reaches
     * ContentListUtils as null.
     */
    var category: Resource<Category>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        articleAdapter.fitToScreen = false

        contentManager = ContentConcattableHeaderAdapter(ContentType.Interview).apply {
            // One instance is given to both the adapter and its holder; the safe call skips the
            // holder when it is null.
            val flowHandler = FragmentFlowHandler(this@InterviewsFragment, 1)
            this.flowHandler = flowHandler
            holder?.flowHandler = flowHandler
            val interviewsObserver = InterviewsObserver(this@InterviewsFragment, 0)
            this.interviewsObserver = interviewsObserver
            holder?.interviewsObserver = interviewsObserver
        }

        val uiResultHandler = UiResultHandler(this@InterviewsFragment, 2)
        contentManager.uiResultHandler = uiResultHandler
        contentManager.holder?.let {
            it.uiResultHandler = uiResultHandler
            it.footer.uiResultHandler = uiResultHandler
        }
        // Both adapters share one view type pool
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        adapter = ConcatAdapter(config, contentManager, articleAdapter)
    }

    var binding: ImageListBindingBase? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives view recreation, so the decoration, layout manager and scroll
        // listener are attached only on the first inflate and are not added twice.
        if (binding == null) {
            binding = ImageListBindingBase.inflate(inflater, container, false)

            val isTablet = LayoutSpecs.isTablet()
            // The span count must match the full-width span returned by SpanSizeLookup, which is 4
            // on tablets and 2 on phones.
            val spanCount = if (isTablet) 4 else 2
            val layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
                setSpanSizeLookup(this@InterviewsFragment.spanSizeLookup)
            }

            binding?.recyclerView?.apply {
                addItemDecoration(
                    MagazineGridDecoration(spanCount, LayoutSpecs.dpToPx(20), ContentType.Interview)
                )
                setLayoutManager(layoutManager)
                setAdapter(this@InterviewsFragment.adapter)
                addOnScrollListener(InterviewScrollListener(this@InterviewsFragment, layoutManager))
            }
        }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        binding?.root?.let { ViewTreeRefresher.refreshViewTree(it) }

        // Removing observers first keeps repeated onResume calls from stacking duplicate observers
        // on the same viewLifecycleOwner.
        viewModel.articlesResource.removeObservers(viewLifecycleOwner)
        viewModel.articlesResource.observe(viewLifecycleOwner, Observer(ArticlesResultHandler(this, 2)))
        // Articles already held by the view model are applied right away; only when there are none
        // is a load started.
        val currentArticles = viewModel.articlesResource.value
        if (currentArticles != null) {
            updateArticles(currentArticles)
        } else {
            val model = viewModel
            model.getInterviews()
        }

        viewModel.categoryResource.removeObservers(viewLifecycleOwner)
        viewModel.sortTypeResource.removeObservers(viewLifecycleOwner)
        viewModel.presentationStyleResource.removeObservers(viewLifecycleOwner)
        viewModel.categoryResource.observe(viewLifecycleOwner, Observer(InterviewResultHandler(this, 2)))
        viewModel.sortTypeResource.observe(viewLifecycleOwner, Observer(HeadlineResultHandler(this, 3)))
        viewModel.presentationStyleResource.observe(viewLifecycleOwner, Observer(ContentStatusResultHandler(this, 3)))
    }

    fun updateArticles(articles: Resource<out List<Article>>?) {
        this.articles = articles
        // When the category id equals StartupHelper.hj(), the articles are only sorted; for any
        // other id they are filtered by category first. If articles or its data is null, null is
        // submitted.
        if (category?.data?.id == app.startup2.StartupHelper.hj()) {
            articleAdapter.submitArticles(
                this.articles?.data?.let {
                    ContentListUtils.sortArticles(it, sortType?.data)
                }
            )
        } else {
            articleAdapter.submitArticles(
                this.articles?.data?.let {
                    ContentListUtils.sortArticles(
                        ContentListUtils.filterArticlesByCategory(category?.data?.id, it),
                        sortType?.data
                    )
                }
            )
        }
    }

    inner class SpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // A header type fills a whole row. For example, on a phone type 101 gets span 2 of 2,
            // while any other type gets 1, which gives two articles per row; on a tablet the same
            // rule gives 4 and 1, which gives four per row.
            return when (adapter.getItemViewType(position)) {
                11, 101, 301 -> if (LayoutSpecs.isTablet()) 4 else 2
                else -> 1
            }
        }
    }
}
