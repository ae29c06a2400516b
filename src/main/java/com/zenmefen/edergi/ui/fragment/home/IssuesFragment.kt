/*
 * Shows a swipeable carousel of issues with a detail panel for the centred one, plus read,
 * download and favourite controls. onCreateView reads the arguments, sizes the pager and starts a
 * fetch chosen by groupType, and that fetch posts into the view model's issues LiveData. onResume
 * observes that LiveData, and onIssuesLoaded diffs the list into the pager adapter and calls
 * showIssue for the selected slot; swiping reaches showIssue through onItemSelected as well.
 * showIssue refreshes the labels and the read, favourite and download state, and
 * updateDownloadStatus restyles the buttons, fed also by event-bus download events registered in
 * onResume and removed in onPause. Taps on the read and download buttons go through
 * ContentAuthorizationManager.canRead to handleRedirection, which opens the reader, starts a
 * download or shows a sign-up or subscription prompt.
 */
package com.zenmefen.edergi.ui.fragment.home

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.AppSettings
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.data.model.request.content.GetIssuesByIdListRequest
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.ContentAuthorizationManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.managers.GenericEventManager
import com.zenmefen.edergi.managers.ReadRedirection
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.dialog.PreSignupDialogFragment
import com.zenmefen.edergi.ui.dialog.PreSubscriptionDialogFragment
import com.zenmefen.edergi.ui.activity.auth.LoginActivity
import com.zenmefen.edergi.extensions.navigateToActivity
import androidx.core.os.bundleOf
import com.zenmefen.edergi.ui.dialog.SubscriptionDialog
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import app.content.adapters.MagazineIssueAdapter
import app.base.ViewClickDispatcher
import com.zenmefen.edergi.viewmodel.home.IssuesViewModel
import app.home.listeners.DocumentComponent
import app.ui.binding.PageDetailBaseBinding
import app.grid.decoration.PaddingItemDecoration
import app.download.payload.DownloadEventPayload
import app.adapter3.DiffCallback
import app.adapter3.SizedAdapter
import app.helpers.ViewScreenshot
import app.helpers.ViewTreeRefresher
import app.events.EventBusApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * Keeps the centred issue and the state taken from the arguments, which openReader and
 * onIssuesLoaded read; the binding exists only from onCreateView until onDestroyView.
 */
class IssuesFragment() : DocumentComponent() {

/**
 * Within this class it is assigned only in showIssue, so it stays null until the first list is
 * shown; onGenericEvent, requestIssueDetails and openReader return early while it is null.
 */
@JvmField
    var issue: Issue? = null
    /** The issue on screen, as the issue prompt's handler reads it. */
    val selectedIssue: Issue? get() = issue
    /**
     * Nulled in onDestroyView, so late callbacks that go through binding?. do nothing; the
     * nextButton and closeButton handlers use binding!! and run only from clicks on the live view.
     */
    var binding: PageDetailBaseBinding? = null
    /**
     * Its meaning follows groupType: it is split on commas for IdList and the four user-list
     * types, passed to fetchIssues or fetchIssue for the others, and also used as the
     * CacheManager.getPaperMeta key for labels.
     */
    var queryId: String? = null
    /**
     * Moved to the front of user lists and used as a scroll target; in showIssue it also decides
     * whether the first selection fetches thumbnails.
     */
    private var targetIssueId: String? = null
    /**
     * Bundle.getInt and getBoolean return 0 or false for absent keys, so this field and the next
     * five are non-null once arguments exist; they stay null only when the fragment has no
     * arguments.
     */
    var redirectionIssuePage: Int? = null
    var deepLinkingPageNumber: Int? = null
    var isDeepLinkingPage: Boolean? = null
    var shouldScroll: Boolean? = null
    var isRedirectionPage: Boolean? = null
    /**
     * Only the value 1 selects the taller card sizes in onCreateView; null and every other value
     * use the default sizes.
     */
    var paperType: Int? = null

    /**
     * Assigned in onCreateView before the pager is given it; onItemSelected and onIssuesLoaded
     * read it, so they need onCreateView to have run first.
     */
    private lateinit var baseAdapter: SizedAdapter<Issue>
    var pendingFlag: Boolean = false
    /**
     * The last pager position; onIssuesLoaded clamps it into the new list's range, so a reload
     * keeps the same slot rather than the same issue.
     */
    private var selectedIndex = 0
    /**
     * Mirrors the star icon; updateFavoriteButton sets it, and the prevButton click flips it
     * through that method.
     */
    var isFavorited = false
    /**
     * handleRedirection reads it to choose between opening the reader and downloading;
     * updateDownloadStatus and the second status callback in showIssue write it.
     */
    private var downloadStatus: DownloadStatus = DownloadStatus.None
    /**
     * The latest value passed to onIssuesLoaded; showIssue looks for targetIssueId in it, and one
     * header branch reads its first item's paperId.
     */
    private var lastResource: Resource<List<Issue>>? = null
    /**
     * Created on first use and scoped to the fragment, so the issues LiveData outlives the view
     * and onResume can replay its last value.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this)[IssuesViewModel::class.java] }
    /**
     * Adapter of the horizontal thumbnail list; requestIssueDetails replaces its items.
     */
    private val helper = MagazineIssueAdapter()
    /**
     * Taken from the IssueGroupType argument and kept as None when IssueGroupType.from yields
     * null; it selects the fetch path, the header layout and the reader's target page.
     */
    private var groupType: IssueGroupType = IssueGroupType.None
    /**
     * Fixed at construction to 15 days before that moment; a fragment created on the 20th at 10:00
     * holds the 5th at 10:00.
     */
    val cutoffDate: Date = Calendar.getInstance().run {
        add(Calendar.DAY_OF_MONTH, -15)
        time
    }
    /**
     * Filled on an IO coroutine for the ScreenShots group; openReader takes the highest page among
     * the entries for the current issue.
     */
    var screenshots = arrayListOf<Screenshot>()
    /**
     * Filled through fetchBookmarks for the Bookmarks group; openReader uses the first wrapper for
     * the current issue and its highest bookmark index.
     */
    var bookmarkWrappers = arrayListOf<BookmarkWrapper>()

    /**
     * Event-bus callback for the three download events registered in registerDownloadListeners. An
     * event applies only when its payload identifier string equals the current issue's identifier
     * string, so events for other issues and payloads of another type are ignored.
     */
    override fun onGenericEvent(id: Int, event: String?, data: Any?) {
        if (event == null) return
        if (issue == null) return
        if (event.contentEquals("DownloadManager.onDownloadProgress")) {
            val eventData = (data as? DownloadEventPayload)
            eventData?.identifier?.let { identifier ->
                val current = issue
                if (current != null && identifier.string.contentEquals(current.identifier().string)) {
                    // A progress payload without a status is treated as Downloading(0f), so the
                    // progress view still appears.
                    val ds = eventData.status ?: DownloadStatus.Downloading(0f)
                    updateDownloadStatus(ds)
                }
            }
        }
        // Downloaded takes the last branch of updateDownloadStatus, which shows the read label and
        // posts the downloaded event.
        if (event.contentEquals("DownloadManager.onDownloadFinish")) {
            val eventData = (data as? DownloadEventPayload)
            eventData?.identifier?.let { identifier ->
                val current = issue
                if (current != null && identifier.string.contentEquals(current.identifier().string)) {
                    updateDownloadStatus(DownloadStatus.Downloaded)
                }
            }
        }
        // A failure resets the panel to the plain download prompt through the None branch.
        if (event.contentEquals("DownloadManager.onDownloadFailed")) {
            val eventData = (data as? DownloadEventPayload)
            eventData?.identifier?.let { identifier ->
                val current = issue
                if (current != null && identifier.string.contentEquals(current.identifier().string)) {
                    updateDownloadStatus(DownloadStatus.None)
                }
            }
        }
    }

    /**
     * Called from onResume and undone by unregisterDownloadListeners in onPause, so download
     * events reach the fragment only while it is resumed.
     */
    fun registerDownloadListeners() {
        EventBusApplication.addListener(
            Emag.getAppContext(),
            this,
            "DownloadManager.onDownloadFailed"
        )
        EventBusApplication.addListener(
            Emag.getAppContext(),
            this,
            "DownloadManager.onDownloadFinish"
        )
        EventBusApplication.addListener(
            Emag.getAppContext(),
            this,
            "DownloadManager.onDownloadProgress"
        )
    }

    /**
     * Fetches issues for the current issue's id and replaces the thumbnail list with the result; a
     * result with null data empties the list.
     */
    private fun requestIssueDetails() {

        if (issue == null) return
        val viewModel = getViewModel()
        val issueId = issue?.id
        val completion: (Resource<List<Issue>>) -> Unit = { result ->
            helper.setItems(result.data ?: emptyList())
        }
        viewModel.contentRepo.fetchIssues(null, issueId) { result -> completion(result) }
    }

    private fun getViewModel(): IssuesViewModel {
        return viewModelLazy.value
    }

    /**
     * Builds the reader's argument bundle, publishes the issue to ReadingContext and navigates. A
     * deep-link page takes precedence over any group target page. Otherwise ScreenShots picks the
     * highest screenshot page for this issue and Bookmarks picks the highest bookmark index in the
     * first matching wrapper; screenshots on pages 3 and 12 give targetPage 12. With no match,
     * targetPage is left out of the bundle.
     */
    fun openReader(readerMode: ReaderMode) {

        if (issue == null) return;
        val bundle = Bundle()
        // Defaults to page 0 when no redirection page was passed.
        bundle.putInt("redirectionIssuePage", redirectionIssuePage ?: 0)

        if (isDeepLinkingPage == true) {
            // With a null deep-link page number only the isDeepLinkingPage flag goes into the
            // bundle.
            deepLinkingPageNumber?.let { bundle.putInt("deepLinkingPageNumber", it) }
            bundle.putBoolean("isDeepLinkingPage", true)
        } else {

            if (groupType == IssueGroupType.ScreenShots) {
                val targetPage = screenshots.filter { screenshot -> screenshot.issueId == issue?.id }
                    .maxByOrNull { it.page }?.page
                if (targetPage != null) {
                    bundle.putInt("targetPage", targetPage)
                }
            } else if (groupType == IssueGroupType.Bookmarks) {
                val targetPage =
                    bookmarkWrappers.find { wrapper -> wrapper.issueId == issue?.id }?.bookmarks?.maxByOrNull { it.index }?.index
                if (targetPage != null) {
                    bundle.putInt("targetPage", targetPage)
                }
            }
        }

        // The current date stands in when the issue has no date, and the page count falls back to
        // 0.
        ReadingContext.publish(
            issue!!, readerMode,
            issue!!.date ?: Date()
        )
        ReadingContext.setPageCount(issue?.pageCount ?: 0)

        bundle.putBoolean("isRedirectionPage", isRedirectionPage ?: false)
        HomeActivity.NavigationHelper.navigateTo(R.id.nav_magazine_reader, bundle)
    }

    /**
     * Acts on the result of ContentAuthorizationManager.canRead; isReadable is false from
     * primaryButton and true from downloadButton. For Ok, a downloaded issue opens the reader, or
     * the library when isReadable is false. An issue not yet downloaded first passes the
     * Wi-Fi-only check, then opens partial reading when isReadable is true and otherwise starts a
     * download. Any other result apart from SignUp and Subscribe does nothing.
     */
    fun handleRedirection(redirection: ReadRedirection, isReadable: Boolean) {
        when (redirection) {
            ReadRedirection.Ok -> {
                if (downloadStatus is DownloadStatus.Downloaded) {
                    if (isReadable) {
                        openReader(ReaderMode.Reading)
                    } else {
                        HomeActivity.NavigationHelper.navigateTo(R.id.nav_my_library, null)
                    }
                } else {
                    // Blocks only when the setting is exactly true and Wi-Fi is off; a null
                    // setting counts as off, and a message is shown instead of downloading.
                    if (AppSettings.wifiDownloadOnly.data == true && !ConnectionManager.wifiEnabled()) {
                        SnackBarManager.show(
                            R.color.text_white,
                            "Wi-Fi bağlı değil. İsterseniz ayarlardan sadece Wi-Fi ile indirme seçeneğini kapatabilirsiniz."
                        )
                    } else {
                        if (isReadable) {
                            openReader(ReaderMode.PartialReading)
                        } else {
                            val it = issue ?: return
                            // The panel switches to the progress view before DownloadManager
                            // reports anything; later download events passed through
                            // onGenericEvent replace this state.
                            updateDownloadStatus(DownloadStatus.Downloading(0f))
                            DownloadManager.download(
                                it.identifier(),
                                it.id,
                                null,
                                it.paperId,
                                it.date,
                                null
                            )
                        }
                    }
                }
            }
            // SignUp and Subscribe hand a bitmap of the scroll container to their prompt with the
            // action its button runs (sign-in, or the subscription dialog). Nothing happens once
            // the binding is gone.
            ReadRedirection.SignUp -> binding?.scrollContainer?.let { scrollView ->
                ViewScreenshot.captureBitmap(scrollView) {
                    PreSignupDialogFragment.show(it, issue, requireActivity().supportFragmentManager) {
                        requireActivity().navigateToActivity(LoginActivity::class.java, bundleOf("finish" to true))
                    }
                }
            }

            ReadRedirection.Subscribe -> binding?.scrollContainer?.let { scrollView ->
                ViewScreenshot.captureBitmap(scrollView) {
                    PreSubscriptionDialogFragment.show(it, issue, requireActivity().supportFragmentManager) {
                        // The subscription dialog dismisses itself when its purchase callback
                        // fires.
                        SubscriptionDialog().apply { purchaseSuccessCallback = { dismiss() } }
                            .show(requireActivity().supportFragmentManager, "subscribe")
                    }
                }
            }
            else -> {}
        }
    }

    //region Super Methods

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedBundle: Bundle?
    ): View? {
        // Inflated without attaching to the parent; all later setup runs only when a binding
        // exists, and null is returned otherwise.
        binding = PageDetailBaseBinding.inflate(inflater, parent, false)

        //--------------------- Variable extraction from the arguments ---------------------
        if (binding != null) {
            // Without arguments every field keeps its default, and groupType stays None, which
            // leads to fetchIssue with an empty key.
            arguments?.let { bundle ->
                queryId = bundle.getString("queryId");
                redirectionIssuePage = bundle.getInt("redirectionIssuePage")
                isDeepLinkingPage = bundle.getBoolean("isDeepLinkingPage");
                shouldScroll = bundle.getBoolean("shouldScroll");
                isRedirectionPage = bundle.getBoolean("isRedirectionPage");
                deepLinkingPageNumber = bundle.getInt("deepLinkingPageNumber");
                targetIssueId = bundle.getString("targetIssueId");
                bundle.getString("subGroupId");

                // An unknown or missing int falls back to None through the elvis.
                groupType = IssueGroupType.from(bundle.getInt("IssueGroupType")) ?: IssueGroupType.None;
                paperType = bundle.getInt("paperType");
            }

            // Both casts need the pager and the header to have LinearLayout parameters; any other
            // parent layout throws ClassCastException here.
            val viewPrg = binding!!.pagerView
            val linearlayoutProgress: LinearLayout.LayoutParams =
                viewPrg.layoutParams as LinearLayout.LayoutParams

            val viewTab = binding!!.headerLayout
            val linearlayout: LinearLayout.LayoutParams =
                viewTab.layoutParams as LinearLayout.LayoutParams

            // Called with an empty callback, so its result is not used; issue is still null at
            // this point unless it was set before the view was created.
            ContentAuthorizationManager.canRead(issue) { }

            // Card and pager sizes depend on the paper type and on the device size
            if (paperType == null || paperType != 1) {
                // Tablet default: pager 650dp tall, header 460dp wide, cards 470x626. Phones keep
                // the inflated layout parameters and use half-size 235x313 cards.
                if (LayoutSpecs.isTablet) {
                    linearlayoutProgress.height =
                        LayoutSpecs.dpToPx(650)


                    viewPrg.layoutParams = linearlayoutProgress

                    linearlayout.width = LayoutSpecs.dpToPx(460)
                    viewTab.layoutParams = linearlayout

                    baseAdapter = SizedAdapter(Size(470, 626))
                } else {
                    baseAdapter = SizedAdapter(Size(235, 313))
                }
            } else {
                if (LayoutSpecs.isTablet) {
                    linearlayoutProgress.height =
                        LayoutSpecs.dpToPx(790 )
                    viewPrg.layoutParams = linearlayoutProgress

                    // 723 minus 233 gives a 490dp-wide header for the taller tablet layout.
                    linearlayout.width = LayoutSpecs.dpToPx((723 - 233))
                    viewTab.layoutParams = linearlayout
                    baseAdapter = SizedAdapter(Size(470, 746))
                } else {
                    linearlayoutProgress.height =
                        LayoutSpecs.dpToPx(420)
                    viewPrg.layoutParams = linearlayoutProgress
                    // Half of the tall tablet card size, giving 235x373.
                    baseAdapter = SizedAdapter(Size(470 / 2, 746 / 2))
                }
            }

            // ------Configuring the pager---------
            binding?.pagerView?.apply {
                // Side cards shrink to 70%, scaled about the top centre; every item change goes to
                // onItemSelected, which is how swiping changes the shown issue.
                setAdapter(baseAdapter)
                setItemTransformer(
                    ScaleTransformer.Builder()
                        .setMinScale(0.7f)
                        .setPivotX(Pivot.X.CENTER)
                        .setPivotY(Pivot.Y.TOP)
                        .setMaxScale(1f)
                        .build()
                )
                setSlideOnFling(true)
                addOnItemChangedListener(
                    DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> { _, position ->
                        onItemSelected(position)
                    })
            }
            binding?.thumbnailList?.apply {
                layoutManager = LinearLayoutManager(
                    Emag.getAppContext(),
                    RecyclerView.HORIZONTAL,
                    false
                )
                addItemDecoration(
                    PaddingItemDecoration(
                        LayoutSpecs.dpToPx(10),
                        LayoutSpecs.dpToPx(10),
                        0,
                        0
                    )
                )
                // Uses the same helper adapter that requestIssueDetails fills.
                adapter = helper
            }


            // Each branch posts its result to viewModel.issues, which onResume observes; postValue
            // works from any thread, which the IO coroutine in the IdList branch needs.
            when (this@IssuesFragment.groupType) {
                IssueGroupType.Paper -> {
                    val viewModel = getViewModel()
                    // A missing queryId is sent as an empty string; Related and SuggestedForUser
                    // below make the same call.
                    viewModel.contentRepo.fetchIssues(queryId ?: "", null) { result ->
                        viewModel.issues.postValue(result)
                    }
                }

                IssueGroupType.Related,
                IssueGroupType.SuggestedForUser -> {
                    val viewModel = getViewModel()
                    viewModel.contentRepo.fetchIssues(queryId ?: "", null) { result ->
                        viewModel.issues.postValue(result)
                    }
                }

                IssueGroupType.None -> {
                    val viewModel = getViewModel()
                    viewModel.contentRepo.fetchIssue(queryId ?: "") { result ->
                        viewModel.issues.postValue(result)
                    }
                }

                IssueGroupType.IdList -> {

                    val viewModel = getViewModel()
                    // Ids are not trimmed or filtered here: "a, b" yields "a" and " b", and a
                    // missing queryId yields one empty id.
                    val idList = (queryId ?: "").split(",")
                    val request = GetIssuesByIdListRequest(idList)
                    val contentRepo = viewModel.contentRepo
                    // Load the issues in the background and publish the result
                    GlobalScope.launch(Dispatchers.IO) {
                        // The coroutine is not bound to the fragment's lifecycle, so the result is
                        // still posted after the view is gone.
                        viewModel.issues.postValue(contentRepo.getIssuesByIdList(request))
                    }
                }

                IssueGroupType.Headlines -> {

                    val viewModel = getViewModel()
                    viewModel.contentRepo.fetchNewspaperHeadlines { result ->
                        viewModel.issues.postValue(result)
                    }
                }

                IssueGroupType.Bookmarks,
                IssueGroupType.Favorites,
                IssueGroupType.ScreenShots,
                IssueGroupType.Downloads -> {
                    // Resets the view model's paging state (ids, page index, loaded issues,
                    // more-pages flag) before loadNextPage is asked for the first page.
                    getViewModel().apply {
                        // Trims and drops blanks, so "a, b,,c" becomes [a, b, c] and an absent
                        // queryId gives an empty list.
                        val ids = queryId.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
                        val targetId = targetIssueId

                        // Reorder ids if targetId is provided
                        val reorderedIds = if (!targetId.isNullOrBlank()) {
                            ids.toMutableList().apply {
                                val index = indexOf(targetId)
                                // With ids [a, b, c] and target c the order becomes [c, a, b]; a
                                // target that is missing (index -1) or already first leaves the
                                // order unchanged.
                                if (index > 0) { // only move if not already first
                                    val item = removeAt(index)
                                    add(0, item)
                                }
                            }
                        } else {
                            ids
                        }

                        // distinct keeps the first occurrence, so a target moved to the front
                        // stays first even if it appears again later.
                        issueIds = reorderedIds.distinct()

                        pageIndex = 0
                        loadedIssues.clear()
                        // With no ids this starts false; the empty success posted next reaches
                        // onIssuesLoaded, which does not navigate back for these four types.
                        hasMorePages = issueIds.isNotEmpty()
                        issues.postValue(Resource.Companion.success(emptyList()))
                        loadNextPage()
                    }
                }

                else -> {}
            }

            // Returns at once unless issue was set before the view was created; the thumbnail
            // fetch normally comes later from showIssue.
            requestIssueDetails()

            binding?.apply {
                // Passes isReadable false, so an Ok result on a downloaded issue leads to the
                // library and otherwise starts a download.
                primaryButton.setOnClickListener {
                    ContentAuthorizationManager.canRead(issue) { redirection ->
                        handleRedirection(redirection, false)
                    }
                }

                // Passes isReadable true, so an Ok result opens the reader, fully or partially
                // depending on the download state.
                downloadButton.setOnClickListener {
                    ContentAuthorizationManager.canRead(issue) { redirection ->
                        handleRedirection(redirection, true)
                    }
                }

                menuButton.setOnClickListener { }

                shareButton.setOnClickListener { }

                zoomInButton.setOnClickListener(ViewClickDispatcher(this@IssuesFragment, 1))

                // Changes only the star and isFavorited; nothing here stores the change.
                prevButton.setOnClickListener {
                    updateFavoriteButton(!isFavorited)
                }

                //---------------------- The issue's supplements (shown with their count) ----------
                backButton.setOnClickListener {
                    HomeActivity.navigateTo(R.id.additionsFragment, Bundle().apply {
                        // Hands the current issue, possibly null, to the supplements screen as a
                        // serializable argument.
                        putSerializable(app.startup2.StartupHelper.issueArgumentKey(), issue)
                    })
                }

                //------------------------ Initializing listeners for bookmarks and screenshots if one is required -----------------
                if (this@IssuesFragment.groupType == IssueGroupType.ScreenShots) {
                    val accountRepo = getViewModel().accountRepo
                    // The list is assigned from the IO thread when loading finishes; openReader
                    // uses whatever list is in place at tap time.
                    GlobalScope.launch(Dispatchers.IO) {
                        this@IssuesFragment.screenshots = ArrayList(accountRepo.getScreenshots())
                    }
                } else if (this@IssuesFragment.groupType == IssueGroupType.Bookmarks) {
                    // Bookmarks arrive through a callback and replace the list in the same way.
                    getViewModel().accountRepo.fetchBookmarks { wrappers ->
                        bookmarkWrappers = ArrayList(wrappers)
                    }
                }

                //----------------------------- Download progress buttons ---------------------
                nextButton.setOnClickListener {
                    // Switches to the pager view: thumbnails, page number and pager container
                    // appear, while the info block, label, footer and this button hide.
                    binding!!.let {
                        it.thumbnailList.let { it.visibility = View.VISIBLE }
                        it.infoContainer.let { it.visibility = View.GONE }
                        it.pageNumberText.let { it.visibility = View.VISIBLE }
                        it.pageLabel.let { it.visibility = View.GONE }
                        it.pagerContainer.let { it.visibility = View.VISIBLE }
                        it.nextButton.let { it.visibility = View.GONE }
                        it.closeButton.let { it.visibility = View.VISIBLE }
                        it.footerText.let { it.visibility = View.GONE }
                        it.favoriteButton.let { it.visibility = View.GONE }
                    }
                }

                closeButton.setOnClickListener {
                    // Reverses the switch above and brings back the info block, label and footer;
                    // favoriteButton stays hidden in both states.
                    binding!!.let {
                        it.thumbnailList.let { it.visibility = View.GONE }
                        it.infoContainer.let { it.visibility = View.VISIBLE }
                        it.pageNumberText.let { it.visibility = View.GONE }
                        it.pageLabel.let { it.visibility = View.VISIBLE }
                        it.pagerContainer.let { it.visibility = View.GONE }
                        it.nextButton.let { it.visibility = View.VISIBLE }
                        it.closeButton.let { it.visibility = View.GONE }
                        it.footerText.let { it.visibility = View.VISIBLE }
                        it.favoriteButton.let { it.visibility = View.GONE }
                    }
                };

                // Returns the panel to the plain download prompt through the None branch.
                favoriteButton.setOnClickListener {
                    updateDownloadStatus(DownloadStatus.None)
                };

                // Title rendering in header
                val pt = CacheManager.getPaperMeta(queryId ?: "")?.type
                if (pt == PaperType.Newspaper) {
                    pageNumberText.text = getString(R.string.label_newspaper)
                } else {
                    if (CacheManager.getPaperMeta(queryId ?: "")?.type == PaperType.Magazine)
                        pageNumberText.text = getString(R.string.label_magazine)
                    else if (issue != null) {
                        if (issue?.paperType() == PaperType.Newspaper) {
                            pageNumberText.text = getString(R.string.label_newspaper)
                        } else
                            pageNumberText.text = getString(R.string.label_magazine)
                    }
                }
            }
            return binding?.root;
        }
        return null
    }

    /**
     * The listeners are removed here and added back in onResume; replaying the last list in
     * onResume makes showIssue query DownloadManager.downloadStatus again.
     */
    override fun onPause() {
        super.onPause()
        unregisterDownloadListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later callbacks that use binding?. turn into no-ops from here on.
        binding = null
    }

    /**
     * Forces portrait on the host activity each time the fragment resumes, which the annotation
     * covers. Old observers are removed first so repeated resumes do not stack them on the same
     * owner; the current value is then also handed to onIssuesLoaded directly.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onResume() {
        super.onResume()
        if (binding != null) {
            binding?.root?.let { root ->
                ViewTreeRefresher.refreshViewTree(root)
            }
        }
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        getViewModel().issues.removeObservers(viewLifecycleOwner)
        getViewModel().issues.observe(viewLifecycleOwner) { onIssuesLoaded(it) }
        val lastLoadedIssues = getViewModel().issues.value
        if (lastLoadedIssues != null) {
            onIssuesLoaded(lastLoadedIssues)
        }
        registerDownloadListeners()
        if (issue != null) {
            issue?.id?.let {
                // The status text shows only for issues with a recorded last-read page; isVisible
                // collapses it otherwise.
                val readIssue = getViewModel().contentRepo.dao.getReadIssue(it)
                binding?.statusText?.isVisible = readIssue?.lastReadPage != null
            };
        }
    }

    //endregion Super Methods

    //region Helper Methods
    private fun unregisterDownloadListeners() {
        EventBusApplication.removeListener(
            Emag.getAppContext(),
            this,
            "DownloadManager.onDownloadFailed"
        )
        EventBusApplication.removeListener(
            Emag.getAppContext(),
            this,
            "DownloadManager.onDownloadFinish"
        )
        EventBusApplication.removeListener(
            Emag.getAppContext(),
            this,
            "DownloadManager.onDownloadProgress"
        )
    }

    /**
     * Stores the position even when it is out of range and shows an item only for a valid index;
     * onIssuesLoaded clamps the stored value later.
     */
    private fun onItemSelected(index: Int) {
        selectedIndex = index
        val items = baseAdapter.items2?.toList()
        if (items != null && items.isNotEmpty() && index >= 0 && index < items.size) {
            showIssue(items[index])
        }
    }

    /**
     * Makes the given issue current and refreshes every detail view from it. The thumbnail fetch
     * is skipped only on the first selection whose id differs from targetIssueId, when
     * lastResource is null or already contains the target; with target b in [a, b] and a centred
     * first, no fetch happens.
     */
    private fun showIssue(issue: Issue?) {
        // On the first selection, fetch related issues only when the loaded list lacks the target issue
        val shouldFetchIssues = if (this.issue == null && targetIssueId != issue?.id) {
            lastResource?.data?.let { data ->
                data.indexOfFirst { it.id == targetIssueId } == -1
            } ?: false
        } else {
            true
        }

        this.issue = issue
        binding?.apply {
            // Only the two known paper types change the label; any other type leaves the previous
            // text.
            val pt = issue?.paperType()
            if (pt == PaperType.Newspaper) {
                pageNumberText.text = getString(R.string.label_newspaper)
            }
            if (issue?.paperType() == PaperType.Magazine) {
                pageNumberText.text = getString(R.string.label_magazine)
            }
            // Check download status of newly set issue
            issue?.identifier()?.let {
                // This callback drives the full panel update for the new issue's download state.
                DownloadManager.downloadStatus(it) { status -> updateDownloadStatus(status) }
            };
            // Check read state of newly set issue
            issue?.id?.let {
                val readIssue = getViewModel().contentRepo.dao.getReadIssue(it)
                val isRead = readIssue?.lastReadPage != null
                // isInvisible keeps the view's space, while onResume uses isVisible, which
                // collapses it.
                statusText.isInvisible = !isRead
            };
            // Fetch favorite state
            this@IssuesFragment.updateFavoriteButton(
                getViewModel().accountRepo.dao.isFaved(issue?.id, null)
            )

            subtitleText.text = issue?.dateString;

            // The supplement count goes into titleText, and backButton, which opens the
            // supplements, shows only when the count is above zero.
            val additionsCount = issue?.additions?.size ?: 0
            if (additionsCount > 0) {
                titleText.text = additionsCount.toString();
                backButton.isVisible = true;
                titleText.isVisible = true;
            } else {
                backButton.isVisible = false;
                titleText.isVisible = false;
            }
            // Android's Formatter gives a short size, so 1,500,000 bytes reads about 1.5 MB; a
            // null size shows as zero.
            footerText.text =
                Formatter.formatShortFileSize(Emag.getAppContext(), (issue?.size ?: 0).toLong());
            // Repeats the favourite and download lookups but only stores the results in the
            // fields, without touching views.
            if (issue != null) {
                // Fetch favorite state
                this@IssuesFragment.isFavorited = getViewModel().accountRepo.dao.isFaved(issue.id, null)
                // Fetch download state
                DownloadManager.downloadStatus(issue.identifier()) { d ->
                    this@IssuesFragment.downloadStatus = d
                }
            };
            // Fetch related issues
            if (shouldFetchIssues && this@IssuesFragment.groupType != IssueGroupType.Related) {
                requestIssueDetails()
            };
        }
    }

    /**
     * Stores the status and restyles the action area in four cases. None gives a white button with
     * the download prompt; Paused gives orange with progress plus the remove and dismiss buttons;
     * Downloading gives orange with progress and the read button. Any other status is treated as
     * downloaded: white, the read label, and a posted downloaded event.
     */
    fun updateDownloadStatus(status: DownloadStatus) {

        downloadStatus = status
        binding?.apply {
            val isNone = status is DownloadStatus.None
            val statusImage = iconImage
            val downloadedText = counterText
            val infoContainer = infoContainer
            val btnDownload = primaryButton
            val loadingText = statusText
            val progressIndicator = progressBar
            if (isNone) {
                infoContainer.isVisible = true;
                btnDownload.setBackgroundColor(
                    ContextCompat.getColor(
                        Emag.getAppContext(),
                        R.color.white
                    )
                );
                btnDownload.strokeColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        Emag.getAppContext(),
                        R.color.bpm_bg_black_2
                    )
                );
                downloadedText.text = getString(R.string.download_now);
                statusImage.setImageResource(R.drawable.arvi_download);
                setButtonVisibility(
                    showDownload = true,
                    showProgress = false,
                    showRead = false,
                    showRemove = false,
                    showDismiss = false
                )

            } else {
                val isPaused = status is DownloadStatus.Paused
                if (isPaused) {
                    // The cast holds because the isPaused check just above tested the same status.
                    progressIndicator.setProgress(((status as DownloadStatus.Paused).progress))
                    infoContainer.isVisible = false;
                    btnDownload.setBackgroundColor(
                        ContextCompat.getColor(
                            Emag.getAppContext(),
                            R.color.bpm_cr_orange_l
                        )
                    );
                    btnDownload.strokeColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            Emag.getAppContext(),
                            R.color.bpm_cr_orange_l
                        )
                    );
                    // A negative progress is clamped to 0 in the status object itself, so the
                    // caller's instance changes too.
                    if (status.progress < 0.0) {
                        status.progress = 0.0f;
                    }
                    downloadedText.text = getString(R.string.download_now)
                    statusImage.setImageResource(R.drawable.arvi_download)
                    // The progress float is formatted by the continue_ string resource.
                    loadingText.text = getString(R.string.continue_, status.progress)
                    setButtonVisibility(
                        showDownload = false,
                        showProgress = true,
                        showRead = false,
                        showRemove = true,
                        showDismiss = true
                    )

                } else if (status is DownloadStatus.Downloading) {
                    progressIndicator.setProgress(status.progress)
                    infoContainer.isVisible = false;

                    btnDownload.setBackgroundColor(
                        ContextCompat.getColor(
                            Emag.getAppContext(),
                            R.color.bpm_cr_orange_l
                        )
                    );
                    btnDownload.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(Emag.getAppContext(), R.color.bpm_cr_orange_l));

                    // The same clamp as in the paused branch, written into the status object.
                    if (status.progress < 0.0) {
                        status.progress = 0.0f;
                    }
                    loadingText.text = getString(R.string.continue_, status.progress);
                    downloadedText.text = getString(R.string.download_now);
                    statusImage.setImageResource(R.drawable.arvi_download);
                    setButtonVisibility(
                        showDownload = false,
                        showProgress = true,
                        showRead = true,
                        showRemove = false,
                        showDismiss = false
                    )
                } else {
                    infoContainer.isVisible = true
                    btnDownload.setBackgroundColor(
                        ContextCompat.getColor(
                            Emag.getAppContext(),
                            R.color.white
                        )
                    );
                    btnDownload.strokeColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            Emag.getAppContext(),
                            R.color.bpm_bg_black_2
                        )
                    );
                    // Publish download completion event
                    GenericEventManager.postDownloadDownloadedEvent(issue?.id, "")
                    downloadedText.text = getString(R.string.read_now);
                    statusImage.setImageResource(R.drawable.arvi_download_check);
                    setButtonVisibility(
                        showDownload = true,
                        showProgress = false,
                        showRead = false,
                        showRemove = false,
                        showDismiss = false
                    )
                }
            }
        }
    }

    /**
     * Maps the flags to views: progress to progressBar and statusText, download to primaryButton,
     * read to nextButton, dismiss to closeButton, remove to favoriteButton. Does nothing without a
     * binding.
     */
    fun setButtonVisibility(
        showDownload: Boolean,
        showProgress: Boolean,
        showRead: Boolean,
        showRemove: Boolean,
        showDismiss: Boolean
    ) {
        binding?.apply {
            progressBar.isVisible = showProgress
            statusText.isVisible = showProgress
            primaryButton.isVisible = showDownload
            nextButton.isVisible = showRead
            closeButton.isVisible = showDismiss
            favoriteButton.isVisible = showRemove
        }
    }

    fun updateFavoriteButton(isFav: Boolean) {
        // The flag changes even when the view is gone, so the next toggle starts from it.
        isFavorited = isFav;
        if (isFav) {
            binding?.apply {
                prevButton?.setImageResource(R.drawable.ic_star_selected);
            }
        } else {
            binding?.apply {
                prevButton?.setImageResource(R.drawable.ic_star_unselected);
            }
        }
    }


    /**
     * Handles every value of viewModel.issues. Non-empty data is diffed into baseAdapter.items2,
     * and empty data leaves the adapter unchanged. The stored index is then clamped and shown, and
     * the header is set up per group type. The not-found path depends on the adapter still being
     * empty and skips the four user-list types.
     */
    fun onIssuesLoaded(res: Resource<List<Issue>>?) {
        lastResource = res

        (res?.data ?: listOf()).let {
            // Update the adapter items
            if (it.isNotEmpty()) {
                val items = baseAdapter.items2
                if (items != null) {
                    // The diff has to be computed before clear and addAll because it compares the
                    // old items with the new ones.
                    val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(
                        DiffCallback(items, it)
                    )

                    items.clear()
                    items.addAll(it)
                    result.dispatchUpdatesTo(baseAdapter)
                } else {
                    items?.addAll(it)
                    // When the adapter has no backing list, only a full refresh is requested.
                    baseAdapter.notifyDataSetChanged()
                }
            }

            // Handle selected index safely
            val items = baseAdapter.items2?.toList()
            // Emptiness is judged on the adapter, so an empty result after a non-empty one keeps
            // the old items and still takes this branch.
            if (items != null && items.isNotEmpty()) {
                var index = selectedIndex

                // A stored index of 7 with 3 items becomes 2, and a negative one becomes 0.
                if (index < 0) index = 0
                else if (index >= items.size) index = items.size - 1
                showIssue(items[index])

                binding?.apply {
                    // Branches are keyed by the ordinal of the group type
                    when (groupType.ordinal) {
                        1 -> {
                            pagerContainer.visibility = View.VISIBLE
                            pageLabel.text = CacheManager.getPaperMeta(queryId ?: "")?.name
                        }

                        8 -> {
                            pagerContainer.visibility = View.GONE
                            pageNumberText.visibility = View.GONE
                            thumbnailList.visibility = View.GONE
                            pageLabel.text = CacheManager.getPaperMeta(queryId ?: "")?.name
                        }

                        11 -> {
                            pagerContainer.visibility = View.VISIBLE
                            pageLabel.text = CacheManager.getPaperMeta(queryId ?: "")?.name
                        }

                        9 -> {
                            pagerContainer.visibility = View.GONE
                            pageLabel.text = groupType.title
                            pageNumberText.visibility = View.GONE
                            thumbnailList.visibility = View.GONE

                            // Scroll to the target issue unless it is missing from the loaded data
                            if (shouldScroll == true && targetIssueId != null) {
                                val targetIndex = res?.data?.indexOfFirst { issue ->
                                    issue.id == targetIssueId
                                }
                                // targetIndex is null only when res.data is null, and then
                                // position 0 is used; a found index is scrolled to 250 ms later,
                                // and -1 skips the scroll.
                                if (targetIndex == null || targetIndex != -1) {
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        pagerView.scrollToPosition(targetIndex ?: 0)
                                    }, 250)
                                }
                            }
                        }

                        3 -> {
                            pagerContainer.visibility = View.VISIBLE
                            pageLabel.text = groupType.title
                        }

                        5, 6, 7, 4 -> {
                            pagerContainer.visibility = View.VISIBLE
                            pageLabel.text = CacheManager.getPaperMeta(queryId ?: "")?.name
                        }

                        0 -> {
                            pagerContainer.visibility = View.VISIBLE
                            // The label comes from the paper of the first issue in the latest
                            // result.
                            pageLabel.text = CacheManager.getPaperMeta(lastResource?.data?.get(0)?.paperId)?.name
                        }

                        else -> {
                            pagerContainer.visibility = View.VISIBLE
                        }
                    }

                    // The header becomes visible only after a non-empty list.
                    headerLayout.visibility = View.VISIBLE

                }
            }
            // Go back if no result found.
            else {
                // An empty user list stays on screen without a message.
                if (groupType == IssueGroupType.Favorites ||
                    groupType == IssueGroupType.Bookmarks ||
                    groupType == IssueGroupType.ScreenShots ||
                    groupType == IssueGroupType.Downloads
                ) {

                } else {
                    // If this is not a user list, show "content not found" and go back
                    SnackBarManager.show(
                        R.color.prm_tr_chancel,
                        "İlgili içerik bulunamadı."
                    )
                    // For other groups a message is shown and the back stack is cleared.
                    HomeActivity.NavigationHelper.clearBackStack()
                }
            }

        }
    }

   //endregion Helper Methods

}
