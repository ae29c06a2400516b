/*
 * Shows a swipeable carousel of issues for one group, picked by an IssueGroupType from the
 * launching intent, with download, read, preview, favourite and additions controls for the centred
 * issue. onCreate reads the extras, builds the adapter and carousel, then getContent loads the
 * group; assigning issues fills the adapter, the carousel listener sets currentIndex, and that
 * setter sets currentIssue, whose setter refreshes labels, favourite state, download state and
 * related issues. Download state lives in downloadStatus, whose setter decides which controls
 * show; it changes from button clicks, DownloadManager queries and global download events
 * subscribed in onResume and removed in onPause.
 */
package com.zenmefen.edergi.ui.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.util.Size
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.AppSettings
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.events.payload.DownloadEventPayload
import com.zenmefen.edergi.data.model.entity.account.Bookmark
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.data.model.request.content.GetIssuesByIdListRequest
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.data.repository.addReadingHistory
import com.zenmefen.edergi.data.repository.getReadingHistory
import com.zenmefen.edergi.data.repository.getSuggested
import com.zenmefen.edergi.data.repository.getDiscovery
import com.zenmefen.edergi.data.repository.getPopularIssues
import com.zenmefen.edergi.data.repository.getRecents
import com.zenmefen.edergi.data.repository.getRecommendations
import com.zenmefen.edergi.databinding.ActivityIssuesBinding
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.extensions.roundTo
import com.zenmefen.edergi.extensions.toBitmap
import com.zenmefen.edergi.extensions.triggerRepoSynced
import com.zenmefen.edergi.libs.events.GlobalEventApplication
import com.zenmefen.edergi.libs.events.GlobalEventListener
import com.zenmefen.edergi.libs.localization.getLocalized
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.ContentAuthorizationManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.managers.ReadRedirection
import com.zenmefen.edergi.managers.SnackbarManager
import com.zenmefen.edergi.managers.download
import com.zenmefen.edergi.ui.adapters.base.BaseAdapter
import com.zenmefen.edergi.ui.adapters.recycler.issue.RelatedPaperAdapter
import com.zenmefen.edergi.ui.decoration.GenericDecoration
import com.zenmefen.edergi.ui.dialog.AdditionsDialogFragment
import com.zenmefen.edergi.ui.dialog.PreSignupDialogFragment
import com.zenmefen.edergi.ui.dialog.PreSubscriptionDialogFragment
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class IssuesActivity: BaseActivity(), GlobalEventListener {

    /**
     * Used only to check whether the user is a guest before library records are auto-downloaded.
     */
    @Inject
    lateinit var authRepo: AuthRepository

    /**
     * Source of library records, screenshots, bookmarks and favourite state, and target of
     * favourite and unfavourite requests.
     */
    @Inject
    lateinit var accountRepo: AccountRepository

    /**
     * Loads the issue group, the related issues and the reading history.
     */
    @Inject
    lateinit var repo: ContentRepository

    /**
     * Meaning depends on type: an issue id for None, a paper id for Related, Paper and
     * SuggestedForUser, and a comma-separated id list for Favorites, IdList, Bookmarks,
     * ScreenShots and Downloads.
     */
    private var queryId: String? = null
    /**
     * Forwarded to the reader bundle, with 0 when absent.
     */
    private var redirectionIssuePage: Int? = null
    /**
     * The deep-link flag and page number reach the reader bundle only when this is true.
     */
    private var isDeepLinkingPage: Boolean? = null
    private var deepLinkingPageNumber: Int? = null
    /**
     * The issue to highlight: moved to the front in id-list groups, scrolled to in Headlines, and
     * checked by the currentIssue setter when deciding whether to reload related issues.
     */
    private var targetIssueId: String? = null
    /**
     * Selects which recommendation group is shown when type is Recommendation.
     */
    private var subGroupId: String? = null
    private var titleOverride: String? = null

    /**
     * Picks the loading branch in getContent and, in openReader, whether a saved screenshot or
     * bookmark page is opened.
     */
    var type: IssueGroupType = IssueGroupType.None
    private lateinit var adapter: BaseAdapter<Issue>
    /**
     * Each assignment passes the list to adapter.addAll, using an empty list for null. It must not
     * run before onCreate creates the adapter, or the lateinit access throws.
     */
    var issues: List<Issue>? = null
        set(value) {
            field = value
            adapter.addAll(value?: arrayListOf())
        }

    /**
     * Set from the carousel listener. A non-null index looks the issue up in the adapter's items
     * and makes it current. Null leaves currentIssue as it was.
     */
    private var currentIndex: Int? = null
        set(value) {
            field = value
            if (value != null) {
                currentIssue = adapter.items?.get(value)
            }
        }

    /**
     * Setting an issue refreshes the heading, date, additions badge, size, favourite icon and
     * download state, and may reload the related issues.
     */
    var currentIssue: Issue? = null
        private set(value) {
            // The old value is read before being overwritten, so the first selection can be told
            // apart from later ones.
            val previous = field
            field = value
            // Any change after the first selection reloads the related issues.
            var canRefresh = previous != null
            // On the first selection, a reload happens if the new issue is the target.
            if (!canRefresh) canRefresh = targetIssueId == value?.id
            if (!canRefresh) {
                // Otherwise a reload happens only if the target is not in the list. Example:
                // target at index 3 and the carousel starts at index 0, so the index is 3, no
                // reload happens, and the reload waits until a later selection. If issues is null,
                // the index is null and no reload happens.
                val int = issues?.indexOfFirst { it.id == targetIssueId}
                canRefresh = int == -1
            }

            // Issues of any other paper type keep whatever heading is already shown.
            if (value?.paperType() == PaperType.Newspaper) {
                binding.relatedIssuesTitle.setText("Benzer Gazeteler")
            }
            if (value?.paperType() == PaperType.Magazine) {
                binding.relatedIssuesTitle.setText("Benzer Dergiler")
            }

            binding.date.setText(value?.dateString)

            // A null or empty additions list hides both the button and the badge.
            val additionsCount = value?.additions?.size ?: 0
            if (additionsCount > 0) {
                binding.additionCountLabel.setText(additionsCount.toString())
                binding.additionsButton.setVisibility(View.VISIBLE)
                binding.additionCountLabel.setVisibility(View.VISIBLE)
            } else {
                binding.additionsButton.setVisibility(View.GONE)
                binding.additionCountLabel.setVisibility(View.GONE)
            }

            // A missing size is shown as zero bytes, formatted by the platform short file-size
            // formatter.
            binding.size.setText(Formatter.formatShortFileSize(Emag.getContext(), (value?.size ?: 0).toLong()))

            // Favourite and download state are only queried for a non-null issue. DownloadManager
            // reports the status through a callback that feeds the downloadStatus setter.
            if (value != null) {
                faved = accountRepo.isFaved(value.id, null)
                DownloadManager.downloadStatus(value.identifier()) {
                    downloadStatus = it
                }
            }

            if (canRefresh) getRelatedContent()
        }

    /**
     * Each assignment swaps the favourite icon to match the value.
     */
    private var faved: Boolean = false
        set(value) {
            field = value
            when (value) {
                true -> binding.favButton.setImageResource(R.drawable.fav_checked)
                false -> binding.favButton.setImageResource(R.drawable.fav_unchecked)
            }
        }

    /**
     * Only ever false in this class, so the Headlines and SuggestedForUser branches always paint
     * the related area white.
     */
    private var gradientBackground: Boolean = false

    /**
     * Receives the results of getRelatedContent. It is attached to relatedRecycler in prepareUX.
     */
    private var relatedAdapter: RelatedPaperAdapter = RelatedPaperAdapter()
    /**
     * Replaced by blue in onCreate when paperType is 1. That happens before prepareUX reads it for
     * the progress bar and the action button tint.
     */
    private var accentColor: Int = ContextCompat.getColor(Emag.getContext(), R.color.new_accent)
    private var progressColor: Int = ContextCompat.getColor(Emag.getContext(), R.color.progress_color)

    /**
     * Each state maps to a fixed set of controls through updateControlVisibilities, whose
     * arguments are action, progress, pause, cancel and resume. None and Downloaded show only the
     * action button, with different labels. Downloading shows progress and pause. Paused shows
     * progress, cancel and resume.
     */
    private var downloadStatus: DownloadStatus = DownloadStatus.None
        set(value) {
            field = value
            when (value) {
                is DownloadStatus.None -> {
                    binding.actionButton.setText("İndir ve Oku")
                    updateControlVisibilities(true, false, false, false, false)
                }
                is DownloadStatus.Downloading -> {
                    binding.progressbar.setProgress(value.progress)
                    // Negative progress is clamped to 0 in the status object after the bar is set,
                    // so the label below uses the clamped value. For example, a progress of -1
                    // gives a label based on 0.
                    if (value.progress < 0.0) value.progress = 0.0F
                    binding.progressText.setText("İndiriliyor.. (%${value.progress.roundTo(1)})")
                    updateControlVisibilities(false, true, true, false, false)
                }
                is DownloadStatus.Paused -> {
                    binding.progressbar.setProgress(value.progress)
                    if (value.progress < 0.0) value.progress = 0.0F
                    binding.progressText.setText("İndiriliyor.. (%${value.progress.roundTo(1)})")
                    updateControlVisibilities(false, true, false, true, true)
                }
                is DownloadStatus.Downloaded -> {
                    binding.actionButton.setText("Okumaya Başla")
                    updateControlVisibilities(true, false, false, false, false)
                }
            }
        }

    /**
     * Loaded in onCreate only for the ScreenShots type. openReader uses it to pick the page to
     * open.
     */
    var screenshots: ArrayList<Screenshot> = arrayListOf()
    /**
     * Loaded in onCreate only for the Bookmarks type. openReader uses it to pick the page to open.
     */
    var bookmarks: List<Bookmark> = arrayListOf()

    /**
     * Created in onCreate. The currentIssue, faved and downloadStatus setters all write to it, so
     * none of them may run before inflation.
     */
    lateinit var binding: ActivityIssuesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityIssuesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        gradientBackground = false
        // Tablets get the larger page-background drawable behind both image views, and phones get
        // the regular one.
        if (LayoutSpecs.isTablet()){
            binding.imageView2.setBackgroundResource(R.drawable.ic_page_background_big)
            binding.imageView3.setBackgroundResource(R.drawable.ic_page_background_big)
        }
        if (!LayoutSpecs.isTablet()){
            binding.imageView2.setBackgroundResource(R.drawable.ic_page_background)
            binding.imageView3.setBackgroundResource(R.drawable.ic_page_background)
        }
        // Auto-download library issues when auto sync is on
        accountRepo.getLibraryRecords {
            // Records are queued only when the list is non-null, the user is not a guest and
            // autoSync is exactly true. A null setting counts as off.
            if (it != null && !authRepo.guest() && AppSettings.autoSync.data == true) {
                for (status in it) DownloadManager.download(status.identifier())
            }
        }

        // Each extra is read only when present, so absent ones leave their fields null.
        if (intent.hasExtra("queryId")) queryId = intent.getStringExtra("queryId")
        if (intent.hasExtra("redirectionIssuePage")) redirectionIssuePage = intent.getIntExtra("redirectionIssuePage", -1)
        if (intent.hasExtra("isDeepLinkingPage")) isDeepLinkingPage = intent.getBooleanExtra("isDeepLinkingPage", false)
        if (intent.hasExtra("deepLinkingPageNumber")) deepLinkingPageNumber = intent.getIntExtra("deepLinkingPageNumber", -1)
        if (intent.hasExtra("targetIssueId")) targetIssueId = intent.getStringExtra("targetIssueId")
        if (intent.hasExtra("subGroupId")) subGroupId = intent.getStringExtra("subGroupId")
        if (intent.hasExtra("titleOverride")) titleOverride = intent.getStringExtra("titleOverride")

        // A missing or unknown type code falls back to None when from gives null.
        type = IssueGroupType.from(intent.getIntExtra("IssueGroupType", -1)) ?: IssueGroupType.None
        // The cast requires the returned list to be an ArrayList instance, or a ClassCastException
        // is thrown.
        if (type == IssueGroupType.ScreenShots) screenshots = accountRepo.getScreenshots() as ArrayList<Screenshot>
        if (type == IssueGroupType.Bookmarks) bookmarks =  accountRepo.getBookMarks()

        // A paperType of 1 gets a blue accent, a 420 dp carousel and taller cells. Any other
        // value, including a missing extra read as -1, uses the default cell size.
        val paperType = intent.getIntExtra("paperType", -1)
        if (paperType == 1) {
            accentColor = ContextCompat.getColor(Emag.getContext(), R.color.blue)
            val params = binding.recycler.layoutParams as ConstraintLayout.LayoutParams
            params.height = LayoutSpecs.dpToPx(420)
            binding.recycler.setLayoutParams(params)
            adapter = BaseAdapter(R.layout.holder_issue_basic, 1, size = Size(235, 373))
        } else {
            adapter = BaseAdapter(R.layout.holder_issue_basic, 1, size = Size(235, 313))
        }

        // prepareUX must run first so the adapter is attached before getContent delivers issues.
        // getRelatedContent runs before any issue is selected and runs again from the currentIssue
        // setter.
        prepareUX()
        getContent()
        getRelatedContent()

        // The bar's current value is carried into Paused, so the bar and label keep their position
        // while paused.
        binding.pauseButton.setOnClickListener {
            currentIssue?.let {
                DownloadManager.pauseDownload(it.identifier())
            }
            downloadStatus = DownloadStatus.Paused(binding.progressbar.progress)
        }

        // Resuming restarts from the bar's current value rather than from zero.
        binding.resumeButton.setOnClickListener {
            currentIssue?.let {
                DownloadManager.resumeDownload(it.identifier())
            }
            downloadStatus = DownloadStatus.Downloading(binding.progressbar.progress)
        }

        // Cancelling returns to None, which shows the action button again.
        binding.cancelButton.setOnClickListener {
            currentIssue?.let {
                DownloadManager.cancelDownload(it.identifier())
            }
            downloadStatus = DownloadStatus.None
        }

        // The related heading is first chosen from the cached paper metadata for queryId. The
        // currentIssue setter later overrides it for newspaper and magazine issues.
        var name = CacheManager.getPaperMeta(queryId ?: "")

        if (name?.type == PaperType.Newspaper) {
            binding.relatedIssuesTitle.setText("Benzer Gazeteler")
        }
        else{
            name = CacheManager.getPaperMeta(queryId ?: "")

            if (name?.type == PaperType.Magazine) {
                binding.relatedIssuesTitle.setText("Benzer Dergiler")
            }
            else{

                // This fallback acts only if an issue has already been selected by this point. Any
                // type other than Newspaper, including null, gets the magazine heading.
                if (currentIssue != null){
                    val type = currentIssue!!.paperType()

                    if (type == PaperType.Newspaper){
                        binding.relatedIssuesTitle.setText("Benzer Gazeteler")
                    }
                    else{
                        binding.relatedIssuesTitle.setText("Benzer Dergiler")
                    }
                }

            }
        }

    }
    /**
     * The listeners are removed here and added back in onResume, so download events only reach
     * this screen while it is in the foreground.
     */
    override fun onPause() {
        super.onPause()

        GlobalEventApplication.removeGlobalEventListener(Emag.getContext(), this, "DownloadManager.onDownloadFailed")
        GlobalEventApplication.removeGlobalEventListener(Emag.getContext(), this, "DownloadManager.onDownloadFinish")
        GlobalEventApplication.removeGlobalEventListener(Emag.getContext(), this, "DownloadManager.onDownloadProgress")
    }
    /**
     * syncWithRepo picks up favourite changes made elsewhere while the screen was in the
     * background.
     */
    override fun onResume() {
        super.onResume()
        syncWithRepo()
        binding.root.triggerRepoSynced()

        GlobalEventApplication.addGlobalEventListener(Emag.getContext(), this, "DownloadManager.onDownloadFailed")
        GlobalEventApplication.addGlobalEventListener(Emag.getContext(), this, "DownloadManager.onDownloadFinish")
        GlobalEventApplication.addGlobalEventListener(Emag.getContext(), this, "DownloadManager.onDownloadProgress")
    }


    /**
     * Each branch sets the title and requests its issues, and the results arrive through the
     * issues setter. The actions container is made visible right after the request is issued,
     * whatever the branch.
     */
    private fun getContent() {
        when (type) {
            IssueGroupType.None -> {
                // The single issue is wrapped in a one-item list. A null result leaves the screen
                // empty.
                repo.getIssue(queryId ?: "") {
                    it?.let {
                        issues = arrayListOf(it)
                        binding.paperName.setText(CacheManager.getPaperMeta(it.paperId)?.name)
                    }
                }
            }

            IssueGroupType.PopularIssues -> {
                binding.paperName.setText(type.getTitle())
                repo.getPopularIssues {
                    // A null result is ignored here, whereas the Related and Paper branches pass
                    // null on, and the setter turns it into an empty list.
                    if (it != null) issues = it
                }
            }
            IssueGroupType.Related -> {
                binding.paperName.setText(CacheManager.getPaperMeta(queryId ?: "")?.name)
                repo.getIssues(queryId ?: "", null) { issues = it }
            }
            IssueGroupType.Recommendation -> {
                repo.getRecommendations {
                    // Only the recommendation group whose id equals subGroupId is shown. If none
                    // matches, nothing is assigned.
                    val target = it?.firstOrNull { recommendation -> recommendation.id == subGroupId }
                    if (target != null) {
                        binding.paperName.setText(target.name)
                        issues = target.issues
                    }
                }
            }


            IssueGroupType.Recents -> {
                repo.getRecents {
                    binding.paperName.setText("Son Eklenenler")
                    issues = it
                }
            }
            IssueGroupType.Suggested -> {
                binding.paperName.setText("Senin İçin")
                repo.getSuggested {
                    issues = it
                }
            }
            IssueGroupType.Discovery -> {
                binding.paperName.setText("Keşfet")
                repo.getDiscovery {
                    // Each discovery entry is reduced to its issue with a non-null assertion, so
                    // an entry without an issue throws a NullPointerException.
                    issues = it?.map { it.issue!! }
                }
            }

            IssueGroupType.Paper -> {
                binding.paperName.setText(CacheManager.getPaperMeta(queryId ?: "")?.name)
                repo.getIssues(queryId ?: "", null) { issues = it }
            }

            // Headlines hides the related section entirely.
            IssueGroupType.Headlines -> {
                if (!gradientBackground) {
                    binding.relatedBackground.setBackgroundColor(Color.WHITE)
                }
                binding.paperName.setText(type.getTitle())
                binding.relatedIssuesTitle.setVisibility(View.GONE)
                binding.relatedRecycler.setVisibility(View.GONE)
                repo.getNewspaperHeadlines {
                    issues = it

                    // When the target is present and below the adapter's item count, the scroll is
                    // posted 100 ms later on the main looper instead of run right after the list
                    // is assigned.
                    if (targetIssueId != null) {
                        val index = issues?.indexOfFirst { it.id == targetIssueId }
                        if (index != null && index != -1) {
                            if (index < (binding.recycler.adapter?.itemCount ?: 0)) {
                                Handler(
                                        Looper.getMainLooper()
                                ).postDelayed({
                                    binding.recycler.smoothScrollToPosition(index)
                                }, 100)
                            }
                        }
                    }
                }
            }
            IssueGroupType.SuggestedForUser -> {
                if (!gradientBackground) {
                    binding.relatedBackground.setBackgroundColor(Color.WHITE)
                }
                binding.relatedIssuesTitle.setVisibility(View.GONE)
                binding.relatedRecycler.setVisibility(View.GONE)

                binding.paperName.setText(CacheManager.getPaperMeta(queryId ?: "")?.name)

                repo.getIssues(queryId ?: "", null) { issues = it }
            }
            IssueGroupType.ReadHistory -> {
                binding.paperName.setText(type.getTitle())
                repo.getReadingHistory { if (it != null) issues = it }
            }
            IssueGroupType.Favorites -> {
                binding.paperName.setText(type.getTitle())

                // queryId is split on commas into ids. The target issue is moved to the front.
                // Example: [a, b, c] with target c gives index 2, which is removed and reinserted,
                // giving [c, a, b]. If the target is absent, takeIf yields null and the order is
                // kept. Bookmarks, ScreenShots and Downloads reorder the same way.
                repo.getIssuesByIdList(GetIssuesByIdListRequest((queryId ?: "").split(","))
                ) {
                    val index = it?.indexOfFirst { it.id == targetIssueId }?.takeIf { i -> i >= 0 }
                    val result = it?.toMutableList()
                    var target: Issue? = null
                    if (index != null) target = result?.get(index)
                    if (index != null) result?.removeAt(index)
                    if (target != null) result?.add(0, target)

                    issues = result?.toList()
                }
            }
            IssueGroupType.IdList -> {
                binding.paperName.setText(type.getTitle())
                // IdList keeps the order returned by the repository, with no target reordering.
                repo.getIssuesByIdList(GetIssuesByIdListRequest((queryId ?: "").split(","))
                ) { issues = it }
            }
            IssueGroupType.Bookmarks -> {
                binding.paperName.setText(type.getTitle())

                repo.getIssuesByIdList(GetIssuesByIdListRequest((queryId ?: "").split(","))
                ) {
                    val index = it?.indexOfFirst { it.id == targetIssueId }?.takeIf { i -> i >= 0 }
                    val result = it?.toMutableList()
                    var target: Issue? = null
                    if (index != null) target = result?.get(index)
                    if (index != null) result?.removeAt(index)
                    if (target != null) result?.add(0, target)

                    issues = result?.toList()
                }
            }
            IssueGroupType.ScreenShots -> {
                binding.paperName.setText(type.getTitle())

                repo.getIssuesByIdList(GetIssuesByIdListRequest((queryId ?: "").split(","))
                ) {
                    val index = it?.indexOfFirst { it.id == targetIssueId }?.takeIf { i -> i >= 0 }
                    val result = it?.toMutableList()
                    var target: Issue? = null
                    if (index != null) target = result?.get(index)
                    if (index != null) result?.removeAt(index)
                    if (target != null) result?.add(0, target)

                    issues = result?.toList()
                }
            }
            IssueGroupType.Downloads -> {
                binding.paperName.setText(type.getTitle())

                repo.getIssuesByIdList(GetIssuesByIdListRequest((queryId ?: "").split(","))
                ) {
                    val index = it?.indexOfFirst { it.id == targetIssueId }?.takeIf { i -> i >= 0 }
                    val result = it?.toMutableList()
                    var target: Issue? = null
                    if (index != null) target = result?.get(index)
                    if (index != null) result?.removeAt(index)
                    if (target != null) result?.add(0, target)

                    issues = result?.toList()
                }
            }
            else -> {}
        }
        binding.actionsContainer.setVisibility(View.VISIBLE)
    }
    /**
     * Requests issues related to the current issue, with no paper id, and hands the result to the
     * related adapter.
     */
    private fun getRelatedContent() {
        val currentIssueId = currentIssue?.id ?: ""

        repo.getIssues(null, currentIssueId) { relatedAdapter.setIssues(it) }
    }


    /**
     * Does nothing without a current issue. The bundle carries the redirection page, deep-link
     * data and, for screenshot or bookmark groups, a target page.
     */
    private fun openReader(mode: ReaderMode) {
        currentIssue?.let {
            val bundle = Bundle()
            bundle.putInt("redirectionIssuePage", redirectionIssuePage ?: 0)


            // With the flag true but no page number, only the flag is added.
            if (isDeepLinkingPage == true) {
                if (deepLinkingPageNumber != null)
                bundle.putInt("deepLinkingPageNumber", deepLinkingPageNumber!!)

                bundle.putBoolean("isDeepLinkingPage", true)
            }

            if (type == IssueGroupType.ScreenShots) {
                // The last matching screenshot in list order wins. Example: entries for this issue
                // on pages 3 and then 8 give targetPage 8.
                val index = screenshots.filter { it.issueId == currentIssue?.id }.lastOrNull()
                if (index != null) bundle.putInt("targetPage", index.page)
            }
            if (type == IssueGroupType.Bookmarks) {
                val index = bookmarks.filter { it.issueId == currentIssue?.id }.lastOrNull()
                if (index != null) bundle.putInt("targetPage", index.index)
            }

            // Publishing must come first, because the preview path reads ReadingContext.identifier
            // and paperType. A missing issue date is replaced by the current time.
            ReadingContext.publish(it, mode, it.date ?: Date())
            if (mode == ReaderMode.reading) navigateToActivity(ReaderActivity::class.java, bundle)
            else {
                // The preview callback is empty, so navigation does not wait for preview creation.
                DownloadManager.Previews.createPreviews(
                        ReadingContext.identifier,
                        ReadingContext.paperType
                ) {}
                navigateToActivity(PreviewActivity::class.java)
            }
        }
    }

    /**
     * Hidden controls use GONE, so they also give up their layout space.
     */
    private fun updateControlVisibilities(
        action: Boolean,
        progres: Boolean,
        pause: Boolean,
        cancel: Boolean,
        resume: Boolean
    ) {
        binding.progressbar.setVisibility(if (progres) View.VISIBLE else View.GONE)
        binding.progressText.setVisibility(if (progres) View.VISIBLE else View.GONE)
        binding.actionButton.setVisibility(if (action) View.VISIBLE else View.GONE)
        binding.pauseButton.setVisibility(if (pause) View.VISIBLE else View.GONE)
        binding.resumeButton.setVisibility(if (resume) View.VISIBLE else View.GONE)
        binding.cancelButton.setVisibility(if (cancel) View.VISIBLE else View.GONE)
    }


    /**
     * The view argument is unused. The authorization verdict for the current issue is routed to
     * proceedWithRedirection.
     */
    fun actionClick(view: View?) {
        currentIssue?.let { it ->
            ContentAuthorizationManager.canRead(it) { redirection -> proceedWithRedirection(redirection) }
        }
    }
    /**
     * An Ok verdict with status None starts a download. Ok with Downloaded opens the reader. Ok
     * while Downloading or Paused does nothing. Subscribe and SignUp open their dialogs. Any other
     * verdict is ignored.
     */
    internal fun proceedWithRedirection(value: ReadRedirection) {
        when (value) {
            ReadRedirection.Ok -> {
                if (downloadStatus is DownloadStatus.None) {

                    // With Wi-Fi-only downloads on and no Wi-Fi, a snackbar is shown and the
                    // status stays None.
                    if (AppSettings.wifiDownloadOnly.data == true && !ConnectionManager.wifiEnabled()) {
                        SnackbarManager.show(
                                R.color.aqua,
                                "issue_download_waiting_wifi_dialog_title".getLocalized()
                        )
                        return
                    }

                    // Status becomes Downloading at 0 before the download call, so the controls
                    // switch before any progress event arrives.
                    val currentIssue = currentIssue ?: return
                    downloadStatus = DownloadStatus.Downloading(0.0f)
                    DownloadManager.download(currentIssue.identifier(), currentIssue, null)

                } else if (downloadStatus is DownloadStatus.Downloaded) {
                    openReader(ReaderMode.reading)
                    // Reading history is recorded for the shown issue. The nested call reloads the
                    // stored history afterwards.
                    val readIssueId = currentIssue?.id ?: return
                    repo.addReadingHistory(readIssueId) { repo.getReadingHistory {} }
                }
            }
            ReadRedirection.Subscribe -> {
                // A bitmap of the scroll view is passed to the dialog. A successful purchase leads
                // to proceedWithPurchaseSuccess.
                binding.scrollView.toBitmap {
                    PreSubscriptionDialogFragment.show(it, currentIssue, supportFragmentManager) {
                        proceedWithPurchaseSuccess()
                    }
                }
            }
            ReadRedirection.SignUp -> {
                binding.scrollView.toBitmap {
                    // After sign-up, actionClick runs the authorization check again.
                    PreSignupDialogFragment.show(it, currentIssue, supportFragmentManager) {
                        actionClick(null)
                    }
                }
            }
            else -> {}
        }
    }
    /**
     * The read callback updates the badge and then calls actionClick, which acts on currentIssue.
     * The badge shows 1 when the returned issue has no additions list.
     */
    fun additionsClick(view: View?) {
        val fragment = AdditionsDialogFragment()
        fragment.setIssue(currentIssue)
        fragment.show(supportFragmentManager,"addditions")
        fragment.setReadCallback { issue: Issue? ->
            binding.additionCountLabel.setText((issue?.additions?.size ?: 1).toString())

            actionClick(null)
        }
    }
    /**
     * actionClick runs right after the dialog is shown, without waiting for dismissal, so the
     * authorization check is repeated after the purchase.
     */
    internal fun proceedWithPurchaseSuccess() {
        val title = "subscription_purchase_success_dialog_title".getLocalized()
        val message = "subscription_purchase_success_dialog_text".getLocalized()

        val builder = AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton("Tamam") { dialog, which -> dialog?.dismiss() }
                .create()

        builder.show()
        actionClick(null)
    }


    /**
     * Opens the current issue in preview mode.
     */
    fun previewClick(view: View?) = openReader(ReaderMode.preview)

    //Faved
    fun favClick(view: View?) {
        // Toggles on the local flag and updates the icon at once, since the repository calls are
        // given null callbacks. A missing paper id is sent as an empty string, and a missing date
        // as the current time.
        val entity = currentIssue ?: return
        if (faved) {
            accountRepo.unfavReadable(entity.id, null, null)
            faved = false
        }
        else {
            accountRepo.favIssue(FavIssueRequest(entity.id, entity.paperId ?: "",
                entity.date ?: Date()), null)
            faved = true
        }
    }


    /**
     * Closes the screen.
     */
    fun closeClick(view: View?) = finish()


    private fun prepareUX() {
        updateStatusbar(ContextCompat.getColor(Emag.getContext(), R.color.dark_blue),0)
        binding.recycler.adapter = adapter
        // The centred item is drawn at full size and side items shrink down to 0.6, scaled from
        // the top centre so their tops stay aligned.
        binding.recycler.setItemTransformer(ScaleTransformer.Builder()
                .setMaxScale(1.0f)
                .setMinScale(0.6f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.TOP)
                .build())
        binding.recycler.setSlideOnFling(true)
        // currentIndex is assigned only when the position changes, so the currentIssue setter and
        // its reload do not rerun for the same item.
        binding.recycler.addOnItemChangedListener { _, adapterPosition ->
            if (currentIndex != adapterPosition) currentIndex = adapterPosition
        }

        // Tablets show related issues in a four-column vertical grid, and phones in a horizontal
        // row.
        if (LayoutSpecs.isTablet()) {
            binding.relatedRecycler.layoutManager =
                    GridLayoutManager(
                            applicationContext,
                            4,
                            GridLayoutManager.VERTICAL,
                            false
                    )
            binding.relatedRecycler.addItemDecoration(GenericDecoration(0, 30, 0, 0))
            binding.relatedBackground.setMinimumHeight(760)
        } else {
            binding.relatedRecycler.layoutManager =
                    LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.relatedRecycler.addItemDecoration(GenericDecoration(0, 20, 0, 0))
        }
        binding.relatedRecycler.adapter = relatedAdapter
        binding.progressbar.setProgressBackgroundColor(accentColor)
        binding.progressbar.setProgressColor(progressColor)
        // All four colours are accentColor, and a ColorStateList falls back to its first colour,
        // so the button tint is accentColor in every state.
        val colorStateList = ColorStateList(
                arrayOf(
                        intArrayOf(accentColor),
                        intArrayOf(accentColor),
                        intArrayOf(accentColor),
                        intArrayOf(accentColor)
                ), intArrayOf(accentColor, accentColor, accentColor, accentColor)
        )
        binding.actionButton.setBackgroundTintList(colorStateList)
    }


    /**
     * Events are ignored without a name or a current issue. Each branch also returns if the
     * payload is not a DownloadEventPayload or lacks an identifier. Only events whose identifier
     * string matches the current issue change downloadStatus.
     */
    override fun onGlobalEvent(eventName: String?, data: Any?, result: Boolean, code: Int) {
        if (eventName == null) return
        val currentIssue = currentIssue ?: return

        if (eventName.contentEquals("DownloadManager.onDownloadProgress")) {
            val payload = data as? DownloadEventPayload ?: return
            val identifier = payload.identifier ?: return
            if (identifier.string.contentEquals(currentIssue.identifier().string)) {
                // A progress event without a status is treated as Downloading at 0.
                downloadStatus = payload.status ?: DownloadStatus.Downloading(0.0f)
            }
        }

        if (eventName.contentEquals("DownloadManager.onDownloadFinish")) {
            val payload = data as? DownloadEventPayload ?: return
            val identifier = payload.identifier ?: return
            if (identifier.string.contentEquals(currentIssue.identifier().string)) {
                // A finish event switches the action button to the read label.
                downloadStatus = DownloadStatus.Downloaded
            }
        }

        if (eventName.contentEquals("DownloadManager.onDownloadFailed")) {
            val payload = data as? DownloadEventPayload ?: return
            val identifier = payload.identifier ?: return
            if (identifier.string.contentEquals(currentIssue.identifier().string)) {
                // A failure returns to None, so the user can start the download again.
                downloadStatus = DownloadStatus.None
            }
        }
    }

    /**
     * Re-reads only the favourite state of the current issue, and does nothing when none is
     * selected.
     */
    fun syncWithRepo() {
        val issue = currentIssue ?: return
        faved = accountRepo.isFaved(issue.id, null)
    }
}
