/*
 * Lists magazines in a RecyclerView whose single concatenated adapter chains a type header, a
 * carousel and a grid, switching between carousel and grid presentation. The view model's papers,
 * sort type and presentation style LiveData feed setPapers and setSortType. Both sort the current
 * papers and hand them to one of the two list adapters, giving the other an empty list, and they
 * share the papers, sortType and presentationStyle fields. Clicks on two buttons post a new
 * presentation style and store two color resources in a shared bundle. onResume triggers a refresh
 * when the saved refresh time is more than 30 minutes old.
 */
package com.zenmefen.edergi.ui.fragment.magazine

import actions.ContentCallback
import com.zenmefen.edergi.ui.adapters.recycler.paper.concat.MagazinesConcattableCarouselContainerAdapter
import adapters.TypeAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.HomeBinding
import ui.collection.PaperAdapter
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Paper
import com.zenmefen.edergi.data.model.enums.CollectionPresentationStyle
import com.zenmefen.edergi.data.model.enums.ContentType
import com.zenmefen.edergi.data.model.enums.GenericMagazineSortType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import common.RefreshDoneRunnable
import content.ContentBaseFragment
import content.ContentViewModelFactory
import content.PullToRefreshListener
import content.RecyclerScrollListener
import content.ResultCallback
import app.grid.decoration.MagazineGridDecoration
import app.favorites.EventCallbackFunction
import app.callback.DateFormatter
import app.helpers.ActivityUtils
import app.helpers.PaperSorter
import app.helpers.ViewTreeRefresher
import app.home.listeners.LoadingStateCallback
import app.crypto.BundleStore
import com.zenmefen.edergi.viewmodel.magazine.MagazinesViewModel
import viewmodel.ViewModelAction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MagazinesFragment : ContentBaseFragment(), View.OnClickListener {

    /**
     * The factory creates the view model on the first getViewModel call.
     */
    val viewModelLazy = lazy(ContentViewModelFactory(this))


    fun getViewModel(): MagazinesViewModel =
        viewModelLazy.value


    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                R.id.switchPaperIssueButton -> {
                    getViewModel().presentationStyleLiveData.postValue(Resource.success(CollectionPresentationStyle.Carousel))
                    // The grid branch below writes these two keys with the color resources
                    // swapped, so each click leaves one key with selector_default and the other
                    // with icon_default.
                    BundleStore.provider.get().extras.putInt(app.startup2.StartupHelper.swa(), R.color.selector_default)
                    BundleStore.provider.get().extras.putInt(app.startup2.StartupHelper.fzf(), R.color.icon_default)
                }

                R.id.settingList -> {
                    getViewModel().presentationStyleLiveData.postValue(Resource.success(CollectionPresentationStyle.Grid))
                    BundleStore.provider.get().extras.putInt(app.startup2.StartupHelper.swa(), R.color.icon_default)
                    BundleStore.provider.get().extras.putInt(app.startup2.StartupHelper.fzf(), R.color.selector_default)
                }
            }
        }
    }

    /**
     * Assigned in onCreate; spanSizeLookup and the list read it only after onCreate has run.
     */
    lateinit var adapter: ConcatAdapter

    var binding: HomeBinding? = null
    val gridAdapter = PaperAdapter()
    val typeAdapter = TypeAdapter().apply { contentType = ContentType.Magazine }
    val carouselAdapter = MagazinesConcattableCarouselContainerAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        typeAdapter.apply {
            // The adapter hands the same callback instances on to its header once it exists.
            val resultCallback: ResultCallback = ResultCallback(this@MagazinesFragment, 0)
            this.resultCallback = resultCallback
            val eventCallback: EventCallbackFunction = EventCallbackFunction(this@MagazinesFragment, 3)
            this.eventCallback = eventCallback
            val contentCallback: ContentCallback = ContentCallback(this@MagazinesFragment, 1)
            this.contentCallback = contentCallback
        }
        // setIsolateViewTypes(false) lets the three adapters share view type ids, so
        // adapter.getItemViewType returns the child adapters' own values, which spanSizeLookup
        // matches against 101 and 301.
        adapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            typeAdapter, carouselAdapter, gridAdapter
        )
        gridAdapter.apply {
            paperType = PaperType.Magazine

            // updateImageSize runs both before and after the style is set, and only the second
            // call sees the Grid style.
            updateImageSize()

            val presentationStyle = CollectionPresentationStyle.Grid
            this.presentationStyle = presentationStyle
            updateImageSize()
            notifyDataSetChanged()
        }
    }

    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val viewType = adapter.getItemViewType(position)
            // View types 101 and 301 span the whole row
            return when (viewType) {
                101, 301 -> {
                    // Returning the full span count makes the item fill a whole row: 3 on tablets
                    // and 2 otherwise, matching the counts given to the layout managers in
                    // onCreateView.
                    if (LayoutSpecs.isTablet()) 3 else 2
                }

                else -> 1
            }
        }
    }

    override fun onResume() {
        super.onResume()

        Emag.foregroundActivity?.let {
            ActivityUtils.setLightStatusBar(it)
        }

        view?.let { ViewTreeRefresher.refreshViewTree(it) }

        // The same key names both the preferences file and the entry inside it.
        val context = Emag.AppContextHolder.getAppContext()
        val prefs = context.getSharedPreferences(app.startup2.StartupHelper.ws(), Context.MODE_PRIVATE)
        val savedTime = prefs.getString(app.startup2.StartupHelper.ws(), "") ?: ""
        val formatter = SimpleDateFormat(app.startup2.StartupHelper.fi(), Locale(app.startup2.StartupHelper.cf()))
        // An empty or unparsable saved time gives null, and then no refresh runs and no new time
        // is written.
        val saved: Date? = try {
            formatter.parse(savedTime)
        } catch (e: Exception) {
            null
        }
        val now = Date()
        // Example: a time saved 31 minutes ago gives a difference of 1,860,000 ms, above the
        // 1,800,000 ms limit, so the list refreshes and the current time is saved in the same
        // format used to parse it.
        if (saved != null && (now.time - saved.time) > 30 * 60 * 1000) {
            refresh()
            prefs.edit().putString(app.startup2.StartupHelper.ws(), DateFormatter.formatDate(app.startup2.StartupHelper.fi(), now))
                .apply()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding survives view destruction, so the inflation, layout manager, decoration,
        // adapter and listeners are set up only on the first call, and later calls return the same
        // root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.home_view, container, false, null
            )

            if (LayoutSpecs.isTablet()) {
                val glm = GridLayoutManager(context, 3)

                glm.spanSizeLookup = spanSizeLookup
                binding?.list?.apply {
                    addItemDecoration(MagazineGridDecoration(3, LayoutSpecs.dpToPx(10)))
                }
                binding?.list?.apply {
                    layoutManager = glm
                }
            } else {
                // Orientation 0 is horizontal, so on phones the 2 spans are rows and the grid
                // scrolls sideways, while tablets get a vertical 3-span grid.
                val glm = GridLayoutManager(requireContext(), 2, 0, false)

                glm.spanSizeLookup = spanSizeLookup
                binding?.list?.apply {
                    addItemDecoration(MagazineGridDecoration(2, LayoutSpecs.dpToPx(20)))
                }
                binding?.list?.apply {
                    layoutManager = glm
                }
            }

            binding?.list?.adapter = adapter

            binding?.apply {
                val scrollListener: RecyclerScrollListener = RecyclerScrollListener(this, this@MagazinesFragment)
                this.list.addOnScrollListener(scrollListener)
                val pullToRefreshListener: PullToRefreshListener = PullToRefreshListener(this@MagazinesFragment)
                this.refreshLayout.setOnRefreshListener(pullToRefreshListener)
            }
        }

        // Observers are bound to viewLifecycleOwner and registered on every view creation. This
        // empty observer only keeps categoryLiveData active, and category content is loaded only
        // when a category is already present.
        getViewModel().categoryLiveData.observe(viewLifecycleOwner, { })

        if (getViewModel().categoryLiveData.value != null) {
            getViewModel().loadCategoryContent()
        }

        getViewModel().papersLiveData.observe(viewLifecycleOwner, { papers ->
            setPapers(papers)
        })

        // Applies any value already held right away, without waiting for the observer's delivery.
        getViewModel().papersLiveData.value?.let {
            setPapers(it)
        }

        getViewModel().sortTypeLiveData.observe(viewLifecycleOwner, { sortType ->
            setSortType(sortType)
        })

        // With no sort type yet, MostRecent is posted, and the observer above then applies it on
        // the main thread.
        getViewModel().sortTypeLiveData.value?.let {
            setSortType(it)
        } ?: run {
            getViewModel().sortTypeLiveData.postValue(Resource.success(GenericMagazineSortType.MostRecent))
        }

        getViewModel().presentationStyleLiveData.observe(viewLifecycleOwner, { style ->
            presentationStyle = style
            // Re-runs setPapers on the stored papers, so the new style moves the list between the
            // carousel and grid adapters.
            setPapers(papers)
        })

        return binding?.root
    }

    fun refresh() {
        val viewModel = getViewModel()
        // Schedules view model action 0 with a loading-state callback, then posts a runnable on
        // the main thread after a fixed 4000 ms, whether or not that action has finished.
        viewModel.scheduler.schedule(ViewModelAction(0, viewModel, LoadingStateCallback(this, 1)))

        Handler(Looper.getMainLooper()).postDelayed(RefreshDoneRunnable(this, 1), 4000)
    }

    /**
     * The JVM setter is renamed because the default setPapers(Resource) would clash with the
     * explicit setPapers function below; sortType is renamed for the same reason.
     */
    @set:JvmName("assignPapers")
    var papers: Resource<out List<Paper>>? = null

    fun setPapers(papers: Resource<out List<Paper>>?) {
        this.papers = papers

        // Exactly one of the two adapters gets data. Carousel style fills the carousel and empties
        // the grid, while any other or missing style fills the grid and empties the carousel. Null
        // papers pass null to the active adapter.
        if (presentationStyle?.data == CollectionPresentationStyle.Carousel) {
            gridAdapter.setPapers(ArrayList())
            val sortedPapers = papers?.data?.let {
                PaperSorter.sortPapers(it, sortType?.data)
            }
            carouselAdapter.setPapers(sortedPapers)
        } else {
            val sortedPapers = papers?.data?.let {
                PaperSorter.sortPapers(it, sortType?.data)
            }
            gridAdapter.setPapers(sortedPapers)
            carouselAdapter.setPapers(ArrayList())
        }
    }

    var isFirstLoad = true

    @set:JvmName("assignSortType")
    var sortType: Resource<out GenericMagazineSortType>? = null

    /**
     * Unlike setPapers, a null sort type only clears the field and leaves both adapters unchanged.
     * Otherwise the papers are re-sorted and routed by the same style rule.
     */
    fun setSortType(sortType: Resource<out GenericMagazineSortType>?) {
        this.sortType = sortType

        sortType?.let {
            if (presentationStyle?.data == CollectionPresentationStyle.Carousel) {
                gridAdapter.setPapers(ArrayList())
                val sortedPapers = papers?.data?.let {
                    PaperSorter.sortPapers(it, sortType.data)
                }
                carouselAdapter.setPapers(sortedPapers)
            } else {
                val sortedPapers = papers?.data?.let {
                    PaperSorter.sortPapers(it, sortType.data)
                }
                gridAdapter.setPapers(sortedPapers)
                carouselAdapter.setPapers(ArrayList())
            }
        }
    }

    var presentationStyle: Resource<out CollectionPresentationStyle>? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Posting waits until rightPanel has been laid out, so its height is measured before
            // 395 is subtracted to give the carousel item height.
            rightPanel.post {
                carouselAdapter.apply {
                    itemHeight = rightPanel.height - 395
                    notifyDataSetChanged()
                }
            }
        }
    }
}
