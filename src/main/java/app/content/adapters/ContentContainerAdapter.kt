/*
 * Builds the home screen as a fixed sequence of content sections, one row for each entry of
 * ContentContainerType.cases, with that entry's value used as the row's view type. All the work
 * happens in onCreateViewHolder. It inflates the section's layout, sizes the row from the parent's
 * measured width where needed, and attaches a nested list with its own adapter. It then asks the
 * content repository for that section's data, passing a callback that holds the new holder.
 * onBindViewHolder does nothing, so a section requests its data once each time its holder is
 * created, not on each bind. Most loading branches resolve the repository through
 * EntryPointResolver; only the voice newsletter branch reads the repository passed to the
 * constructor.
 */
package app.content.adapters

import app.story.StoryRowSetup
import app.content.getArticles
import app.content.getHoroscopeDetails
import app.content.getInterviews
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.startup2.StartupHelper
import app.article.ArticleAdapter
import articlesection.ArticlesMoreClickListener
import app.holders.ContentLoaderViewHolder
import app.ui.viewmodel.HomeObserver
import app.ui.action.BannerPageChangeListener
import app.ui.action.BannerPagerViewHolder
import app.ui.binding.PeltedorBindingBase
import bindings.ContentContainerHoroscopeBinding
import androidx.databinding.DataBindingUtil
import app.ui.binding.PagerBaseBinding
import bindings.ContentContainerRecyclerViewBinding
import bindings.ContentContainerRecyclerViewNoPaddingBinding
import bindings.ContentContainerRecyclerViewVerticalBinding
import bindings.GlobalsContainerHeaderBinding
import bindings.NewspaperHeadlineContainerBinding
import interviewsection.InterviewsResultCallback
import callback.BookmarkResultCallback
import callbacks.HoroscopeStateCallback
import app.ui.adapter.ArticleCardAdapter
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.ContentContainerType
import com.zenmefen.edergi.data.model.enums.ContentSortType
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import app.grid.decoration.PaddingItemDecoration
import app.discover.DiscoverAdapter
import discoversection.DiscoverMoreClickListener
import app.discover.DiscoverHolder
import entrypoints.EntryPointResolver
import app.events.EventBusHelper
import header.HeaderButtonClickListener
import app.adapter.NewspaperHeadlineAdapter
import headlinesection.NewspaperHeadlinesViewHolder
import app.horoscope.HoroscopeAdapter
import horoscopes.HoroscopeListCallback
import horoscopesection.HoroscopeContainerViewHolder
import app.holder.ResetClickListener
import inflation.ViewInflater
import app.holder.ContentLoadingViewHolder
import interviewsection.InterviewsMoreClickListener
import app.issue.list.HorizontalIssueListViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import loaders.ArticlesResultCallback
import lookup.ViewLookup
import app.profile.listeners.HomeNavigationClickListener
import newslettersection.VoiceNewsletterViewHolder
import reader.pager.BlankPageAdapter
import repository.BannerFetchTask
import com.zenmefen.edergi.data.repository.ContentRepository
import results.HeadlinesResultCallback
import search.SearchClickListener
import app.horoscope2.ContentHolder
import app.story.StoryViewHolder

/**
 * RecyclerView adapter with one view type per content container type;
 * each created holder starts loading its own content.
 */
class ContentContainerAdapter(@JvmField val repository: ContentRepository) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One row for each entry of cases, in the order of that list, so adding a container type adds
     * a row at its position in cases.
     */
    override fun getItemCount() = ContentContainerType.cases.size
    /**
     * onCreateViewHolder matches this numeric value against its when branches; a value with no
     * branch falls through to the horizontal issue layout in else.
     */
    override fun getItemViewType(position: Int) =
        ContentContainerType.cases[position].value

    /**
     * Left empty because each row's content comes from the requests started in onCreateViewHolder.
     * A holder that RecyclerView reuses for the same position is therefore not reloaded or rebound
     * here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ContentContainerType.Articles.value -> {
                val view = ViewInflater.inflate(parent, R.layout.content_container_recycler_view, parent, false)
                // Row height is one article card's height plus a fixed 90dp. For example, with a
                // card 200px tall on a screen where 1dp is 3px, the row is 200 + 270 = 470px. The
                // width comes from parent.measuredWidth, so it depends on the parent having been
                // measured before the holder is created.
                val itemWidth = ArticleAdapter.GridSizer.computeItemSize(parent.measuredWidth)
                val viewHeight = itemWidth.height + LayoutSpecs.dpToPx(90)
                // The cast expects the inflated root to carry RecyclerView.LayoutParams. The root
                // is inflated against the RecyclerView parent without attaching it, so its params
                // come from that parent.
                val layoutParams = (view.layoutParams as RecyclerView.LayoutParams)
                layoutParams.height = viewHeight
                view.layoutParams = layoutParams
                val holder = ContentLoaderViewHolder(view)
                val binding = ContentContainerRecyclerViewBinding.bind(view)
                val adapter = ArticleAdapter()
                // The holder keeps the nested adapter because the result callback receives only
                // the holder and must reach the adapter through it.
                holder.progressView = adapter
                binding.list.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
                binding.list.addItemDecoration(PaddingItemDecoration(0, LayoutSpecs.dpToPx(12), 0, 0))
                binding.list.adapter = adapter
                // The request starts as soon as the holder exists, before the row is bound or
                // shown; results reach the list only through ArticlesResultCallback and the holder
                // it wraps.
                EntryPointResolver.resolve(Emag.Companion, RepositoryModule.RepositoryModuleInterface::class.java).contentRepo
                    .getArticles(ContentSortType.Descending, ArticlesResultCallback(holder, 1))
                binding.moreButton.setOnClickListener(ArticlesMoreClickListener())
                holder
            }
            ContentContainerType.Discover.value -> {
                val view = ViewInflater.inflate(parent, R.layout.content_container_recycler_view_no_padding, parent, false)
                // Same sizing rule as the articles row, but using DiscoverAdapter's item size and
                // a layout without outer padding.
                val itemWidth = DiscoverAdapter.ItemSizer.sizeForWidth(parent.measuredWidth)
                val viewHeight = itemWidth.height + LayoutSpecs.dpToPx(90)
                val layoutParams = (view.layoutParams as RecyclerView.LayoutParams)
                layoutParams.height = viewHeight;
                view.layoutParams = layoutParams
                val holder = DiscoverHolder(view)
                val binding = ContentContainerRecyclerViewNoPaddingBinding.bind(view)
                val adapter = DiscoverAdapter()
                // As in the articles branch, the holder keeps the nested adapter so the callback
                // can reach it through the holder.
                holder.adapter = adapter
                binding.list.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
                binding.list.addItemDecoration(PaddingItemDecoration(0, LayoutSpecs.dpToPx(12), 0, 0))
                binding.list.adapter = adapter
                EntryPointResolver.resolve(Emag.Companion, RepositoryModule.RepositoryModuleInterface::class.java).contentRepo
                    .getDiscoverItems(BookmarkResultCallback(holder, 3))
                binding.moreButton.setOnClickListener(DiscoverMoreClickListener())
                holder
            }
            ContentContainerType.NewspaperHeadlines.value -> {
                val view = ViewInflater.inflate(parent, R.layout.newspaper_headline_container, parent, false)
                val holder = NewspaperHeadlinesViewHolder(view)
                val binding = NewspaperHeadlineContainerBinding.bind(view)
                val adapter = NewspaperHeadlineAdapter()
                // Headlines rows set no explicit height, unlike the articles and discover rows, so
                // their layout's own height applies.
                holder.adapter = adapter
                binding.list.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
                binding.list.addItemDecoration(PaddingItemDecoration(0, LayoutSpecs.dpToPx(12), 0, 0))
                binding.list.adapter = adapter
                EntryPointResolver.resolve(Emag.Companion, RepositoryModule.RepositoryModuleInterface::class.java).contentRepo
                    .getNewspaperHeadlines(HeadlinesResultCallback(holder, 3))
                // The more button here goes through HomeNavigationClickListener rather than a
                // section-specific listener.
                binding.moreButton.setOnClickListener(HomeNavigationClickListener(1))
                holder
            }
            ContentContainerType.Interviews.value -> {
                val view = ViewInflater.inflate(parent, R.layout.content_container_recycler_view_vertical, parent, false)
                val holder = ContentLoadingViewHolder(view)
                val binding = ContentContainerRecyclerViewVerticalBinding.bind(view)
                val adapter = ArticleCardAdapter()
                holder.adapter = adapter
                // This is the only vertical nested list. Its decoration puts the 20dp in the
                // fourth slot, where the horizontal lists use the second slot.
                binding.list.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
                binding.list.addItemDecoration(PaddingItemDecoration(0, 0, 0, LayoutSpecs.dpToPx(20)))
                binding.list.adapter = adapter
                // The style is set before the request below is made, so cards from the result are
                // drawn as a list. notifyDataSetChanged makes any items already laid out rebind
                // with the new style.
                adapter.presentationStyle = CollectionPresentationStyle.List
                adapter.notifyDataSetChanged()
                EntryPointResolver.resolve(Emag.Companion, RepositoryModule.RepositoryModuleInterface::class.java).contentRepo
                    .getInterviews(ContentSortType.Descending, 1000, 0,
                        InterviewsResultCallback(holder, 3)
                    )
                binding.moreButton.setOnClickListener(InterviewsMoreClickListener())
                holder
            }
            ContentContainerType.SuggestedForUser.value -> {
                // No data request is made for this row here; the holder is returned with only its
                // inflated view, the same as the else branch.
                val view = ViewInflater.inflate(parent, R.layout.favorite_issue_item_horizontal, parent, false)
                HorizontalIssueListViewHolder(view)
            }
            ContentContainerType.Peltedor.value -> {
                val view = ViewInflater.inflate(parent, R.layout.container_peltedor, parent, false)
                val holder = StoryViewHolder(view)
                val binding = PeltedorBindingBase.bind(view)
                holder.binding = binding
                // The holder is registered as a listener with the application context, so its
                // registration outlives this adapter call.
                EventBusHelper.addListener(Emag.appContext(), holder, StartupHelper.sm())
                // StoryRowSetup is posted to the main looper instead of run inline. When this
                // method runs on the main thread, the setup therefore happens after
                // onCreateViewHolder has returned the holder to RecyclerView.
                Handler(Looper.getMainLooper()).post(StoryRowSetup(holder, view))
                holder
            }
            ContentContainerType.Banner.value -> {
                val view = ViewInflater.inflate(parent, R.layout.pager_view, parent, false)
                // Height is a 16:9 frame of the parent width plus 20dp, using integer division.
                // For example, with a width of 1080px, 1080 * 9 / 16 = 607 (9720 / 16 rounded
                // down), plus 60px on a screen where 1dp is 3px, giving 667px.
                val itemHeight = parent.measuredWidth * 9 / 16 + LayoutSpecs.dpToPx(20)
                val layoutParams = (view.layoutParams as RecyclerView.LayoutParams)
                layoutParams.height = itemHeight
                view.layoutParams = layoutParams
                val holder = BannerPagerViewHolder(view)
                // Throws if the inflated layout has no data-binding wrapper.
                val binding = DataBindingUtil.bind<PagerBaseBinding>(view)!!
                holder.binding = binding
                val adapter = BannerAdapter()
                holder.adapter = adapter
                // One BlankPageAdapter instance is both the pager's adapter and the holder's
                // viewModel, so the holder and the pager share it.
                val blankAdapter = BlankPageAdapter()
                holder.viewModel = blankAdapter
                binding.viewPager.adapter = blankAdapter
                binding.carousel.adapter = adapter
                // Items scale around their centre, from 0.85 when off-centre up to full size when
                // centred.
                binding.carousel.setItemTransformer(
                    ScaleTransformer.Builder()
                        .setPivotX(Pivot.X.CENTER)
                        .setPivotY(Pivot.Y.CENTER)
                        .setMinScale(0.85f)
                        .setMaxScale(1f)
                        .build()
                )
                // With slide-on-fling off, a fling moves the carousel by at most one item.
                binding.carousel.setSlideOnFling(false)
                binding.carousel.addOnItemChangedListener(BannerPageChangeListener(holder))
                val contentRepo = EntryPointResolver.resolve(Emag.Companion, RepositoryModule.RepositoryModuleInterface::class.java).contentRepo
                val bannerCallback = HomeObserver(holder, 2)
                // The banner fetch runs on the IO dispatcher in GlobalScope, so the job is not
                // tied to the lifetime of this view or screen. Results come back through
                // HomeObserver, which holds the holder.
                GlobalScope.launch(Dispatchers.IO, block = BannerFetchTask(contentRepo, bannerCallback, null))
                holder
            }
            ContentContainerType.Search.value -> {
                val view = ViewInflater.inflate(parent, R.layout.globals_container_header_v3, parent, false)
                val holder = ContentHolder(view)
                // Every required header view must be present; otherwise the first missing id is reported
                var missingId = R.id.header_logo
                if (ViewLookup.findChildViewById<AppCompatImageView>(view, R.id.header_logo) != null) {
                    missingId = R.id.header_buttons
                    if (ViewLookup.findChildViewById<LinearLayout>(view, R.id.header_buttons) != null) {
                        missingId = R.id.header_icon
                        if (ViewLookup.findChildViewById<AppCompatImageView>(view, R.id.header_icon) != null) {
                            missingId = R.id.search_button
                            val searchButton = ViewLookup.findChildViewById<TextView>(view, R.id.search_button)
                            if (searchButton != null) {
                                missingId = R.id.header_search_container
                                if (ViewLookup.findChildViewById<ConstraintLayout>(view, R.id.header_search_container) != null) {
                                    missingId = R.id.menu_button
                                    val menuButton = ViewLookup.findChildViewById<ImageButton>(view, R.id.menu_button)
                                    if (menuButton != null) {
                                        // Reached only after every required header view was found.
                                        // The root is then treated as a RelativeLayout before
                                        // binding.
                                        val layout = view as RelativeLayout
                                        GlobalsContainerHeaderBinding.bind(layout)
                                        // Listeners are attached to the views found by the lookups
                                        // above rather than through the binding.
                                        searchButton.setOnClickListener(SearchClickListener(1))
                                        menuButton.setOnClickListener(HeaderButtonClickListener(2))
                                        return holder
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. missingId then holds the first absent
                // id in lookup order. For example, if header_logo and header_buttons exist but
                // header_icon does not, the message ends with header_icon's resource name.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException(StartupHelper.missingViewMessage() + resourceName)
            }
            ContentContainerType.Horoscope.value -> {
                val view = ViewInflater.inflate(parent, R.layout.content_container_horoscope, parent, false)
                val holder = HoroscopeContainerViewHolder(view)
                val binding = ContentContainerHoroscopeBinding.bind(view)
                val adapter = HoroscopeAdapter()
                holder.adapter = adapter
                binding.list.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
                binding.list.addItemDecoration(PaddingItemDecoration(0, LayoutSpecs.dpToPx(16), 0, 0))
                binding.list.adapter = adapter
                val contentRepo = EntryPointResolver.resolve(Emag.Companion, RepositoryModule.RepositoryModuleInterface::class.java).contentRepo
                // Two independent requests fill the same holder, one for the list and one for the
                // details. This code does not fix the order in which their callbacks arrive.
                contentRepo.getHoroscopes(HoroscopeListCallback(holder, 1))
                contentRepo.getHoroscopeDetails(HoroscopeStateCallback(holder, 2))
                binding.moreButton.setOnClickListener(ResetClickListener())
                holder
            }
            ContentContainerType.VoiceNewsletter.value -> {
                val view = ViewInflater.inflate(parent, R.layout.views_voice_newsletter, parent, false)
                // The newsletter data is read synchronously from the constructor repository's
                // local data source while the holder is created, and handed to the holder once.
                VoiceNewsletterViewHolder(view, repository.localDataSource.getNewsLetters())
            }
            else -> {
                // Any view type without its own branch gets the same bare horizontal issue holder
                // as SuggestedForUser, with no data request.
                val view = ViewInflater.inflate(parent, R.layout.favorite_issue_item_horizontal, parent, false)
                HorizontalIssueListViewHolder(view)
            }
        }
    }
}
