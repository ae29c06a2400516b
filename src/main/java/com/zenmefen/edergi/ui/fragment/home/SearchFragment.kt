/*
 * Runs the search screen. onCreateView inflates the layout, attaches five RecyclerViews to their
 * adapters and registers this fragment on the pager and tab layout. performSearch filters papers
 * through the view model into the suggestion list. updateResults shows either a two-page pager,
 * when both newspapers and magazines match, or a single grid. Search history arrives through the
 * view model's searchResults LiveData, which is re-observed on every resume and passed to
 * setHistories. The event-bus listener is added in onResume and removed in onPause.
 */
package com.zenmefen.edergi.ui.fragment.home

import app.adapter2.IssueAdapter
import app.adapter2.PaperAdapter
import app.adapter2.PaperPagerAdapter
import app.adapter2.PaperSearchAdapter
import app.adapter2.SearchHistoryAdapter
import app.adapter2.StringListAdapter
import app.base.PurchaseCallbackFunction
import app.ui.callbacks.ListResultObserver
import app.ui.binding.MainScreenBindingBase
import app.grid.decoration.GridSpacingDecoration
import app.grid.decoration.PaddingItemDecoration
import app.dispatch.ViewActionRunnable
import app.events.EventBusHelper
import app.events.EventListener
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.ui.activity.navigateTo
import app.helpers.ActivityUtils
import app.crypto.BundleStore
import repository.MostSearchedRequest
import ui.BaseFragment
import app.home.listeners.HomeMenuClickListener
import app.home.listeners.SearchClearClickListener
import app.home.listeners.SearchEditorActionListener
import app.home.listeners.SearchScrollListener
import app.home.listeners.KeyboardHidingScrollListener
import app.home.listeners.SearchTabClickListener
import app.home.listeners.SearchTextWatcher
import app.home.listeners.SearchViewModelProvider
import app.home.listeners.VisibilityRunnable
import viewmodel.CameraState
import viewmodel.MostSearchedCompletion
import app.content.ui.ResultHandler
import app.content.ui.SearchViewModel
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.search.SearchHistory
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.startup2.StartupHelper

class SearchFragment() : BaseFragment(), TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener, EventListener {

  private var binding: MainScreenBindingBase? = null

  /**
   * Holds whatever setHistories last received, including null.
   */
  private var histories: Resource<out List<SearchHistory>>? = null

  /**
   * Built on first access through getViewModel; the first such call is in onCreateView.
   */
  private val viewModelLazy: SearchViewModel by lazy(SearchViewModelProvider(this))

  private var historyAdapter: SearchHistoryAdapter = SearchHistoryAdapter()
  private var mostSearchedAdapter: IssueAdapter = IssueAdapter()
  private var mostSearchedKeyAdapter: StringListAdapter = StringListAdapter()
  /**
   * Starts with an empty query until performSearch copies the input text into it.
   */
  private var paperAdapter: PaperSearchAdapter = PaperSearchAdapter().apply { this.query = "" }
  private var searchPaperResultAdapter = PaperPagerAdapter()
  private var singleResultAdapter = PaperAdapter()

  override fun onEvent(eventId: Int, identifier: String?, data: Any?) {
    // Events without an identifier are dropped before any comparison.
    if (identifier == null) return
    if (identifier.contentEquals(StartupHelper.mss())) {
      // String.toBoolean is true only for "true" in any case, so any other text sets the state to
      // disconnected. Null data does the same, because it becomes the text "null".
      ConnectionManager.setConnectedToInternet(data.toString().toBoolean())
    }
  }

  override fun onPageScrollStateChanged(p0: Int) {

  }

  override fun onTabSelected(p0: TabLayout.Tab?) {
    // A null tab falls back to page 0.
    binding?.pager?.setCurrentItem(p0?.position ?: 0, true)

    // currentItem is read after setCurrentItem, so the highlighted tab follows the page actually
    // shown. Positions other than 0 and 1 leave both alphas unchanged.
    if (binding?.pager?.currentItem == 0) {

      binding?.firstTab?.alpha = 1f
      binding?.secondTab?.alpha = .5f
    }

    if (binding?.pager?.currentItem == 1) {

      binding?.secondTab?.alpha = 1f
      binding?.firstTab?.alpha = .5f
    }
  }

  override fun onPageSelected(p0: Int) {
    // Keeps the tabs in step with swipes: selecting a different tab runs onTabSelected above,
    // which moves the pager to the same position.
    binding?.tabLayout?.getTabAt(p0)?.select()
  }

  override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

  }

  override fun onTabUnselected(p0: TabLayout.Tab?) {}

  override fun onTabReselected(p0: TabLayout.Tab?) {}

  /** Hides the soft keyboard (while the result lists are dragged, or once results show). */
  fun hideKeyboard() = removeKeyboard()

  /** Scrolling the search screen puts the keyboard away. */
  fun onResultsScrolled() = hideKeyboard()

  fun getViewModel(): SearchViewModel {

    return viewModelLazy
  }

  fun performSearch() {
    binding?.run {
      val text = searchInput.text

      // A null or empty input takes the else branch, which posts VisibilityRunnable instead.
      if (text != null && text.length > 0) { // Search keyword only if there is at least 1 character

          // Clears the content area and both result views (pager and grid) before the suggestion
          // list is filled.
          contentLayout.visibility = View.GONE
          container.visibility = View.GONE
          pager.visibility = View.GONE
          bottomList.visibility = View.GONE

        // The query is set before the papers are fetched with the same text, and the adapter is
        // notified after each step.
        paperAdapter.apply { query = binding?.searchInput?.text.toString() }
            .apply { notifyDataSetChanged() }
            .apply { papers = getViewModel().searchPapers(searchInput.text.toString()) }
            .apply { notifyDataSetChanged() }

        val papers = paperAdapter.papers

        // The empty view appears only for a non-null, empty list; a null list hides it as well.
        if (papers != null && papers.isEmpty()) emptyView.visibility = View.VISIBLE
        else emptyView.visibility = View.GONE

        // Both branches post their runnable to the main looper with the same 50 ms delay.
        Handler(Looper.getMainLooper()).postDelayed(ViewActionRunnable(this, 2), 50)
      }
      else {
          Handler(Looper.getMainLooper()).postDelayed(VisibilityRunnable(this, 0), 50)
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

    // attachToRoot is false because the fragment returns binding.root itself from this method.
    binding = DataBindingUtil.inflate(inflater, R.layout.search, container, false)

    binding?.scrollView?.setOnScrollChangeListener(SearchScrollListener(this))

    binding?.run {

      // History keywords are laid out in three horizontal rows.
      val manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL)
      val innerPadding = LayoutSpecs.dpToPx(10)

      val outerPadding = LayoutSpecs.dpToPx(15)
      firstList.addItemDecoration(PaddingItemDecoration(0, innerPadding, 0, outerPadding))
      firstList.layoutManager = manager
      firstList.adapter = historyAdapter

      thirdList.layoutManager = LinearLayoutManager(Emag.getAppContext(), LinearLayoutManager.HORIZONTAL, false)
      thirdList.addItemDecoration(PaddingItemDecoration(0, LayoutSpecs.dpToPx(12), 0, 0))
      thirdList.adapter = mostSearchedAdapter

      secondList.layoutManager = LinearLayoutManager(Emag.getAppContext(), LinearLayoutManager.VERTICAL, false)
      secondList.addItemDecoration(PaddingItemDecoration(0, LayoutSpecs.dpToPx(12), 0, 0))
      secondList.adapter = mostSearchedKeyAdapter

      tabList.layoutManager = LinearLayoutManager(Emag.getAppContext(), LinearLayoutManager.VERTICAL, false)
      tabList.setBackgroundColor(Color.WHITE)
      val tt = PaddingItemDecoration(40, 0, 5, 0)
      tabList.addItemDecoration(tt)
      tabList.adapter = paperAdapter

      // Two rows, or four on tablets. The same count goes to GridSpacingDecoration so the spacing
      // matches the rows. For example, a phone gets span 2 and GridSpacingDecoration(2, 20dp).
      val span = if (LayoutSpecs.isTablet()) 4 else 2
      bottomList.layoutManager = GridLayoutManager(Emag.getAppContext(), span, GridLayoutManager.HORIZONTAL, false)
      bottomList.addItemDecoration(GridSpacingDecoration((if (LayoutSpecs.isTablet()) 4 else 2), LayoutSpecs.dpToPx(20)))
      bottomList.adapter = singleResultAdapter
    }

    binding?.run {
      searchInput?.addTextChangedListener(SearchTextWatcher(this@SearchFragment))
      // The editor-action listener receives both the binding and the fragment.
      searchInput?.setOnEditorActionListener(SearchEditorActionListener(this@run, this@SearchFragment))
    }
    getViewModel().refreshPapers()

    (getViewModel()).apply {

      val onIssuesLoaded = MostSearchedCompletion(ListResultObserver(this@SearchFragment, 1), 0)
      // The most-searched issues are loaded on the IO dispatcher in GlobalScope. The result passes
      // through MostSearchedCompletion to a ListResultObserver bound to this fragment.
      GlobalScope.launch(Dispatchers.IO, block = MostSearchedRequest(contentRepository, onIssuesLoaded, null))
    }

    // This is the fixed suggestion list. The first key, StartupHelper.qbz(), is special-cased in
    // onSearchSuggestion to navigate instead of filling the input.
    val keys = listOf(StartupHelper.qbz(), StartupHelper.zfx(), StartupHelper.zat(), StartupHelper.wrw(), StartupHelper.axe(),
        StartupHelper.hxm(), StartupHelper.xuj(), StartupHelper.ofj(), StartupHelper.fbu(), StartupHelper.gau(),
        StartupHelper.tyz(), StartupHelper.pgs(), StartupHelper.rfa(), StartupHelper.pag(), StartupHelper.dxm(),
        StartupHelper.vyx(), StartupHelper.fks(), StartupHelper.eun(), StartupHelper.mle()
    )

    // The items are assigned and the list is redrawn before the click listener is attached.
    mostSearchedKeyAdapter.apply {
      items = keys
      notifyDataSetChanged()
    }.run { itemListener = PurchaseCallbackFunction(this@SearchFragment, 2) }

    binding?.backButton?.setOnClickListener(HomeMenuClickListener())
    historyAdapter.itemListener = ResultHandler(this, 4)
    binding?.submitButton?.setOnClickListener(SearchClearClickListener(this))
    // binding was assigned at the top of this method, so the non-null assertion holds here.
    binding?.actionButton?.setOnClickListener(SearchTabClickListener(this.binding!!, this))

    // Attach a scroll listener to the paper list and the history list
    listOf(
        binding?.tabList,
        binding?.firstList
    )
        .forEach {
          // Both lists get the same listener class, so dragging either of them hides the keyboard.
          it?.addOnScrollListener(KeyboardHidingScrollListener(this))
        }

    // The fragment listens to both the pager and the tab layout, which keeps the two synchronised
    // in both directions.
    binding?.pager?.addOnPageChangeListener(this@SearchFragment)
    binding?.tabLayout?.addOnTabSelectedListener(this@SearchFragment)

    return binding?.root
  }

  override fun onPause() {
    super.onPause()
    // Paired with the addListener call at the end of onResume, so events are received only while
    // the fragment is resumed.
    EventBusHelper.removeListener(Emag.getAppContext(), this, StartupHelper.mss())
  }

  override fun onResume() {
    super.onResume()

    // Removing earlier observers first stops a repeated resume from stacking several observers on
    // the same owner.
    getViewModel().searchResults.removeObservers(viewLifecycleOwner)
    getViewModel().searchResults.observe(viewLifecycleOwner, FunctionObserver(CameraState(this, 2)))

    // Force update if it's possible
    getViewModel().searchResults.value?.let {
      // Applies any value the LiveData already holds right away.
      setHistories(it)
    }

    val activity = Emag.foregroundActivity

    if (activity != null) {

      // Only applied when a foreground activity exists.
      ActivityUtils.setLightStatusBar(activity)
    }
    EventBusHelper.addListener(Emag.getAppContext(), this, StartupHelper.mss())
  }

  fun updateResults() {

    var hasNewspaper = false
    var hasMagazine = false

    // The input text is read again here rather than taken from paperAdapter.
    val papers = getViewModel().searchPapers(binding?.searchInput?.text.toString())

    // Only the Newspaper and Magazine types set a flag; papers of any other type are skipped.
    for (p in papers) {

      if (p.type == PaperType.Newspaper) {

        hasNewspaper = true
        continue
      }
      if (p.type == PaperType.Magazine) {

        hasMagazine = true
        continue
      }
    }

    // The pager is used only when both types are present. For example, [Newspaper, Newspaper] sets
    // only hasNewspaper, so the single grid is shown; an empty list also goes to the grid.
    if (hasNewspaper && hasMagazine) {

        binding?.container?.visibility = View.VISIBLE
        binding?.pager?.visibility = View.VISIBLE
        searchPaperResultAdapter.papers = papers
        searchPaperResultAdapter.notifyDataSetChanged()
        // The keyword is set after papers, and the adapter is notified again afterwards.
        searchPaperResultAdapter.apply {
          this.keyword = binding?.searchInput?.text.toString()
        }.notifyDataSetChanged()
        // The adapter is attached only after its papers and keyword are set.
        binding?.pager?.adapter = this.searchPaperResultAdapter
        binding?.bottomList?.visibility = View.GONE
    }
    else {

        binding?.container?.visibility = View.GONE
        binding?.pager?.visibility = View.GONE
        binding?.bottomList?.visibility = View.VISIBLE
        singleResultAdapter.papers = papers
        singleResultAdapter.notifyDataSetChanged()
    }

      // Whichever layout was chosen, the suggestion list, empty view and content are hidden, and
      // the input loses focus.
      binding?.emptyView?.visibility = View.GONE
      binding?.tabList?.visibility = View.GONE
      binding?.contentLayout?.visibility = View.GONE
      hideKeyboard()
      binding?.searchInput?.clearFocus()
  }

  fun setHistories(value: Resource<out List<SearchHistory>>?) {

    histories = value
    val data: List<SearchHistory>? = value?.data
    // The footer is hidden only for a non-null resource whose data is empty. A null resource or
    // null data leaves it visible; for example, setHistories(null) shows the footer.
    if (value != null && data?.size == 0) {

        binding?.footerLayout?.visibility = View.GONE
    }
    else {

        binding?.footerLayout?.visibility = View.VISIBLE
    }
    historyAdapter.apply {
      // Null data is passed through to the adapter unchanged.
      this.searchHistories = value?.data
    }.notifyDataSetChanged()

  }

  companion object {

    @JvmStatic
    fun onSearchSuggestion(fragment: SearchFragment, keyword: String) {

      // Only the first fixed key navigates. It puts two extras into the shared BundleStore bundle
      // before switching to the home destination.
      if (keyword == StartupHelper.qbz()) {

        BundleStore.provider.get().extras.putInt(StartupHelper.uwg(), 0)
        BundleStore.provider.get().extras.putString(StartupHelper.bas(), StartupHelper.dxc())
        HomeActivity.navigateTo(R.id.home, null)
      }
      else {

        // Any other keyword is written into the input, with the cursor placed after its last
        // character and focus requested.
        fragment.binding?.searchInput?.setText(keyword)
        fragment.binding?.searchInput?.setSelection(keyword.length)
        fragment.binding?.searchInput?.requestFocus()
      }
    }

    @JvmStatic
    fun setMostSearched(fragment: SearchFragment, issues: List<Issue>) {

      // Replaces the adapter's issue list and redraws the list.
      fragment.mostSearchedAdapter.apply { this.issues = issues }.notifyDataSetChanged()
    }

    @JvmStatic
    fun removeHistoryAt(fragment: SearchFragment, index: Int) {

      fragment.getViewModel().run {

        // index must lie within searchHistories. When the list is null or the entry has no
        // keyword, removeKeyword receives an empty string.
        if (fragment.historyAdapter.searchHistories?.get(index)?.keyword == null) {
          searchRepository.removeKeyword("")
        }
        else {
          searchRepository.removeKeyword(fragment.historyAdapter.searchHistories?.get(index)?.keyword ?: "")
        }

        // Called after the removal so the paper data reloads.
        refreshPapers()
      }
    }
  }
}
