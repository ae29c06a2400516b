/*
 * Shows the downloaded PDF of the item held in ReadingContext in a horizontally swiping viewer,
 * with a thumbnail strip, a seek bar and a page label kept in step with the current page. onCreate
 * picks the start page from intent extras and loads the PDF. When the viewer reports the page
 * count, setPageCount builds the thumbnail strip and the seek bar. Page changes from the viewer,
 * thumbnails, seek bar and grid dialog all go through setPage, which clamps the index, moves the
 * other controls and refreshes the bookmark icon. The bookmark and favourite toggles call
 * AccountRepository and flip their icons only when the request reports success.
 */
package com.zenmefen.edergi.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.events.payload.ThumbnailEventPayload
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.enums.DownloadType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.data.model.request.account.CreateAdditionBookmarkRequest
import com.zenmefen.edergi.data.model.request.account.CreateBookmarkRequest
import com.zenmefen.edergi.data.model.request.account.FavAdditionRequest
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.databinding.ActivityReaderBinding
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.libs.events.GlobalEventApplication
import com.zenmefen.edergi.libs.events.GlobalEventListener
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.ui.adapters.recycler.reader.PageThumbnailAdapter
import com.zenmefen.edergi.ui.dialog.PageGridDialogFragment
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignBottom
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class ReaderActivity : GlobalEventActivity(), GlobalEventListener {

    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * These start-page fields stay null when their intent extra is absent, which lets onCreate
     * tell a missing extra from a supplied one.
     */
    private var deepLinkingPageNumber: Int? = null
    private var targetPage: Int? = null
    /**
     * Unlike its neighbours this starts at 0, so the final fallback in onCreate can unwrap it
     * without a null check.
     */
    private var redirectionIssuePage: Int? = 0
    private var isRedirectionPage: Boolean? = null
    private var isDeepLinkingPage: Boolean? = null

    /**
     * Raw page count from the loaded PDF; getPageCount may expose fewer pages in preview mode.
     */
    private var pageCount: Int = 0

    /**
     * Zero-based index of the current page, always clamped by setPage to below getPageCount().
     */
    private var page: Int = 0
    private var bookmarked = false
    private var faved = false

    private var adapter = PageThumbnailAdapter()
    /**
     * While true, the next tap on the PDF hides the top bar, seek bar and strip; while false, the
     * next tap shows them.
     */
    private var isHidden = true

    /**
     * Zero-based page the viewer opens on; it must be set before loadPdf, which unwraps it.
     */
    private var defaultPage: Int? = null
    /**
     * Stays true for 100 ms after setPage moves the controls, so the callbacks fired by jumpTo,
     * scrollToPosition and setProgress do not move them again.
     */
    private var bypassPageChange = false

    internal lateinit var binding: ActivityReaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each extra is read only when present, so an absent key leaves the matching field at its
        // initial value.
        if (intent.hasExtra("targetPage")) {
            targetPage = intent.getIntExtra("targetPage", -1)
        }
        if (intent.hasExtra("redirectionIssuePage")) {
            redirectionIssuePage = intent.getIntExtra("redirectionIssuePage", -1)
        }
        if (intent.hasExtra("isRedirectionPage")) {
            isRedirectionPage = intent.getBooleanExtra("isRedirectionPage", false)
        }
        if (intent.hasExtra("isDeepLinkingPage")) {
            isDeepLinkingPage = intent.getBooleanExtra("isDeepLinkingPage", false)
        }
        if (intent.hasExtra("deepLinkingPageNumber")) {
            deepLinkingPageNumber = intent.getIntExtra("deepLinkingPageNumber", -1)
        }

        // The seek bar and thumbnail strip stay hidden until the user taps the PDF.
        binding.seekbarLayout.visibility = View.GONE
        binding.recycler.visibility = View.GONE

        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), 0)

        binding.papername.text = ReadingContext.name
        binding.date.text = ReadingContext.dateString

        // The checks run in order: targetPage is used as is, while the redirection and deep-link
        // numbers are one-based and lose one, so deep-link page 5 opens index 4.
        if (targetPage != null && targetPage != -1) {
            defaultPage = targetPage
        } else if (isRedirectionPage == true) {
            if (redirectionIssuePage != null && redirectionIssuePage != -1) {
                defaultPage = redirectionIssuePage!! - 1
            }
        } else if (isDeepLinkingPage == true) {
            if (deepLinkingPageNumber != null && deepLinkingPageNumber != -1) {
                defaultPage = deepLinkingPageNumber!! - 1
            }
        } else {
            // With none of the page extras, redirectionIssuePage keeps its initial 0 and this
            // yields -1.
            defaultPage = redirectionIssuePage!! - 1
        }

        // PDF'i yükle
        loadPdf()

        // Thumbnail adapter listener
        adapter.callback = {
            setPage(it)
        }

        // Toggle top, seekbar and recycler layouts
        binding.pdfView.setOnClickListener {
            // Tapping the PDF shows or hides the top bar, seek bar and strip together, based on
            // isHidden.
            hideLayout()
        }

        // Favorilerde mi kontrolü
        setFaved(accountRepository.isFaved(ReadingContext.mainId, ReadingContext.subId))

        // Builds the tooltip that appears under the bookmark button after a bookmark is created.
        val builder = Balloon.Builder(this.baseContext)

        // Tablet için özel boyutlar
        if (LayoutSpecs.isTablet()) {
            // Tablet sizes are double the phone sizes, and the arrow sits slightly further right.
            builder.setArrowSize(20)
            builder.setHeight(200)
            builder.setWidth(400)
            builder.setTextSize(25F)
            builder.setArrowPosition(0.95F)
        } else {
            builder.setArrowSize(10)
            builder.setHeight(100)
            builder.setWidth(200)
            builder.setArrowPosition(0.9F)
        }

        val bookmarkBallon = builder
            .setWidthRatio(0.5F)
            .setCornerRadius(4f)
            .setMarginRight(20)
            .setTextTypeface(ResourcesCompat.getFont(this.baseContext, R.font.poppins_semibold)!!)
            .setArrowAlignAnchorPadding(10)
            .setAlpha(1F)
            .setText("Kaldığınız yeri işaretleyip sonra devam edebilirsiniz.")
            .setTextColorResource(R.color.parliement)
            .setBackgroundColorResource(R.color.white)
            .setBalloonAnimation(BalloonAnimation.ELASTIC)
            .setLifecycleOwner(builder.lifecycleOwner)
            .build()

        // The button acts on the bookmarked flag, which setPage reloads from the repository for
        // the current page.
        binding.bookmarkButton.setOnClickListener {
            if (bookmarked) {
                // The icon changes only after the repository reports success, so a failed removal
                // leaves it checked.
                accountRepository.removeBookmark(ReadingContext.mainId, ReadingContext.subId, page) { isRequestSuccess ->
                    if (isRequestSuccess)
                        setBookmarked(false)
                }
            } else {

                // Issues and additions use different request types; a null parentId or subId is
                // sent as an empty string.
                if (ReadingContext.identifier.type == DownloadType.Issue) {
                    accountRepository.createIssueBookmark(CreateBookmarkRequest(ReadingContext.mainId, page, ReadingContext.contentDate, ReadingContext.parentId ?: "")) { isRequestSuccess ->
                        if (isRequestSuccess) {
                            setBookmarked(true)
                            binding.bookmarkButton.showAlignBottom(bookmarkBallon)
                            bookmarkBallon.dismiss()
                            bookmarkBallon.dismissWithDelay(3000L)
                        }
                    }
                } else {
                    accountRepository.createAdditionBookmark(CreateAdditionBookmarkRequest(
                        ReadingContext.mainId,
                        page, ReadingContext.parentId ?: "", ReadingContext.subId ?: "",
                        ReadingContext.contentDate)
                    ) { isRequestSuccess ->
                        if (isRequestSuccess) {
                            setBookmarked(true)
                            binding.bookmarkButton.showAlignBottom(bookmarkBallon)
                            bookmarkBallon.dismiss()
                            bookmarkBallon.dismissWithDelay(3000L)
                        }
                    }
                }
            }
        }
    }

    /**
     * Any exception while opening the document is printed and swallowed, so the activity stays
     * open with an empty viewer.
     */
    private fun loadPdf() {
        try {
            // Aktivite yok edildiyse daha fazla ilerlemeye gerek yok
            if (isDestroyed == true) {
                return
            }

            // The file location is derived from the ReadingContext identifier by DownloadManager.
            val path = DownloadManager.Files.documentPath(ReadingContext.identifier)

            binding.pdfView.apply {
                // Double-tap zoom steps to 3x and pinch zoom stops at 6x.
                maxZoom = 6F
                midZoom = 3F
                useBestQuality(true)
            }

            // A null defaultPage makes the unwrap below throw; the catch handles it and no
            // document is loaded.
            binding.pdfView.fromFile(File(path))
                .enableSwipe(true)
                .enableDoubletap(true)
                .defaultPage(defaultPage!!)
                .swipeHorizontal(true)
                .enableAntialiasing(true)
                .autoSpacing(true)
                .pageFitPolicy(FitPolicy.BOTH)
                .pageSnap(true)
                .pageFling(true)
                .onPageChange { page, pageCount ->
                    if (this@ReaderActivity.page != page) {
                        // Only a real change is forwarded, so the viewer's own report of a page
                        // already set by setPage does not loop back.
                        setPage(page)
                    }
                }
                .fitEachPage(true)
                .onLoad { pageCount ->
                    ReadingContext.pageCount = pageCount
                    // The count is also stored in ReadingContext, where cropClick reads it for the
                    // screenshot.
                    setPageCount(pageCount)
                }
                .load()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun hideLayout() {
        if (isHidden) {
            binding.topUiContainer.visibility = View.GONE
            binding.seekbarLayout.visibility = View.GONE
            binding.recycler.visibility = View.GONE
            isHidden = !isHidden
        } else {
            binding.topUiContainer.visibility = View.VISIBLE
            binding.seekbarLayout.visibility = View.VISIBLE
            binding.recycler.visibility = View.VISIBLE
            isHidden = !isHidden
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Events raised while the activity is paused are not received.
        GlobalEventApplication.removeGlobalEventListener(applicationContext, this, "ThumbnailManager.onThumbnailCreated")
    }

    override fun onResume() {
        super.onResume()
        GlobalEventApplication.addGlobalEventListener(applicationContext, this, "ThumbnailManager.onThumbnailCreated")
    }

    /**
     * In preview mode only the first pages are exposed: 1 for a newspaper and 5 for other paper
     * types. Otherwise the PDF's own count is returned.
     */
    private fun getPageCount(): Int {
        return if (ReadingContext.readerMode == ReaderMode.Preview) {
            if (ReadingContext.paperType == PaperType.Newspaper) {
                1
            } else {
                5
            }
        }
        else
            pageCount
    }

    /**
     * pageCount must be assigned first because both setup calls read it through getPageCount.
     */
    private fun setPageCount(value: Int) {
        pageCount = value
        prepareRecycler(getPageCount())
        prepaareSeekbar()
    }

    /**
     * All page sources (viewer, thumbnails, seek bar, grid dialog) go through this method.
     */
    private fun setPage(value: Int) {
        // Values at or above the exposed page count fall back to the last index, so 12 with 10 pages
        // gives 9.
        page = if (value >= getPageCount()) getPageCount() - 1 else value

        // Inside the 100 ms window the controls are left alone, but page and the bookmark icon are
        // still updated.
        if (!bypassPageChange) {
            bypassPageChange = true

            // The flag clears on the main thread after 100 ms.
            Handler(Looper.getMainLooper()).postDelayed({
                bypassPageChange = false
            }, 100)

            binding.pdfView.jumpTo(page)
            binding.recycler.scrollToPosition(page)

            binding.seekbar.setProgress(page.toFloat())
            // The label is one-based, so index 0 of 10 pages shows "1 / 10".
            binding.currentPageLabel.text = "${page + 1} / ${getPageCount()}"
        }

        // Bu sayfada işaretleme var mı kontrolü
        setBookmarked(accountRepository.isBookmarked(ReadingContext.mainId, ReadingContext.subId, page))
    }

    /**
     * Stores the flag that the bookmark button's click handler reads, and swaps the icon to match.
     */
    internal fun setBookmarked(value: Boolean) {
        bookmarked = value

        if (value) binding.bookmarkButton.setImageResource(R.drawable.bookmark_checked)
        else binding.bookmarkButton.setImageResource(R.drawable.ic_bookmark)
    }

    /**
     * Stores the flag that favClick reads, and swaps the star icon to match.
     */
    private fun setFaved(value: Boolean) {
        faved = value

        if (value) binding.favButton.setImageResource(R.drawable.ic_star_filled)
        else binding.favButton.setImageResource(R.drawable.ic_star_white)
    }

    /**
     * Runs on every setPageCount call; each call adds another item-changed listener to the strip.
     */
    private fun prepareRecycler(pageCount: Int) {
        binding.recycler.adapter = adapter
        binding.recycler.setSlideOnFling(true)
        // Settling on a thumbnail selects that page.
        binding.recycler.addOnItemChangedListener { vh, position ->
            this.setPage(position)
        }

        binding.recycler.setItemTransformer(ScaleTransformer.Builder().setMinScale(0.6f).build())

        adapter.identifier = ReadingContext.identifier
        // The adapter receives the exposed count, so in preview mode only the preview thumbnails
        // are shown.
        adapter.pageCount = pageCount
    }

    private fun prepaareSeekbar() {
        // Progress is a zero-based page index, so 10 pages give a range from 0 to 9.
        binding.seekbar.setMax((getPageCount() - 1).toFloat())
        binding.seekbar.setOnSeekChangeListener(
            object : OnSeekChangeListener {
                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
                override fun onSeeking(seekParams: SeekParams) {
                    // Updates the page continuously while the user drags.
                    setPage(seekParams.progress)
                }
            })
    }

    /**
     * Refreshes a single thumbnail once its image has been created, and ignores events for other
     * documents.
     */
    override fun onGlobalEvent(eventName: String?, data: Any?, flag: Boolean, code: Int) {
        if (eventName == null)
            return

        when {
            eventName.contentEquals("ThumbnailManager.onThumbnailCreated") -> {
                (data as? ThumbnailEventPayload)?.let { payload ->
                    if (payload.identifier.string.contentEquals(ReadingContext.identifier.string))
                        // The payload's page is used directly as the adapter position.
                        adapter.notifyItemChanged(payload.page)
                }
            }
        }
    }

    fun closeClick(view: View) {
        // Closes the reader; the layout calls closeClick, cropClick, favClick and gridClick by
        // name.
        finish()
    }

    fun cropClick(view: View) {
        // Captures the current page and whether the item is an addition, for use by the crop
        // screen.
        val screenshot = Screenshot(
            ReadingContext.mainId, null, ReadingContext.parentId, page, null, (ReadingContext.identifier.type == DownloadType.Addition), ReadingContext.subId, Date(), ReadingContext.pageCount
        )

        val bundle = Bundle()
        bundle.putSerializable("screenshot", screenshot)
        // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
        Emag.context.navigateToActivity(PageCropActivity::class.java, bundle, Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun favClick(view: View) {
        // Removing a favourite uses one call for both types, while adding uses separate issue and
        // addition requests.
        if (faved) {
            accountRepository.unfavReadable(ReadingContext.mainId, ReadingContext.subId) { isRequestSuccess ->
                if (isRequestSuccess)
                    setFaved(false)
            }
        } else {
            if (ReadingContext.identifier.type == DownloadType.Issue) {

                accountRepository.favIssue(FavIssueRequest(ReadingContext.mainId, ReadingContext.parentId ?: "", ReadingContext.contentDate)) { isRequestSuccess ->
                    if (isRequestSuccess)
                        setFaved(true)
                }

            } else {

                accountRepository.favAdditionIssue(FavAdditionRequest(ReadingContext.mainId, ReadingContext.parentId ?: "", ReadingContext.subId ?: "", ReadingContext.contentDate)) { isRequestSuccess ->
                    if (isRequestSuccess)
                        setFaved(true)
                }
            }
        }
    }

    /**
     * Opens the page grid; the chosen index is routed through setPage like every other page
     * source.
     */
    fun gridClick(view: View) {
        val fragment = PageGridDialogFragment()
        fragment.show(supportFragmentManager, "page_grid")
        fragment.indexSelectCallback = {
            setPage(it)
        }
    }
}
