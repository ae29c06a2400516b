/*
 * Shows a downloaded issue in one of two ways. In reading mode the whole document goes into
 * pdfView. In the other modes each page is its own PDF file inside a ViewPager. In landscape,
 * pages are paired into two-page spreads. setupReader picks the start page, sets the counts, wires
 * the pager, thumbnail, seekbar and button listeners, then loads either the whole or merged-spread
 * file, or the per-page states followed by loadPages. While resumed, onEvent swaps pending pages
 * for finished downloads and rebuilds spreads. currentPage is a spread index in landscape, and
 * getDisplayPage turns it back into a single-page index for saving, bookmarks and labels.
 */
package com.zenmefen.edergi.ui.fragment.reader

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.library.callbacks.BookmarkFilterCallback
import app.lottery.ui.DialogActionClickListener
import app.lottery.ui.LotteryActionClickListener
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.content.ReadIssue
import com.zenmefen.edergi.data.model.enums.DownloadType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import androidx.core.content.ContextCompat
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import androidx.core.content.res.ResourcesCompat
import app.callbacks.ReaderCallbackDispatcher
import app.events.EventListener
import app.ui.binding.ReaderViewBinding
import app.events.EventBusHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.zenmefen.edergi.ui.dialog.PageGridDialogFragment
import app.crypto.ErrorReporter
import reader.pager.PdfPagerAdapter
import app.download.payload.PartialDownloadEventPayload
import app.download.payload.ThumbnailEventPayload
import app.listeners.BookmarkButtonClickListener
import app.listeners.FavoriteButtonClickListener
import app.listeners.HomeButtonClickListener
import app.listeners.LayoutTransitionFactory
import app.listeners.PageIndexSetter
import app.listeners.PageReloadCallback
import app.listeners.PageScrollListener
import app.listeners.PdfLoadCompleteListener
import app.listeners.ReaderFragmentBase
import app.listeners.ReaderLayoutHideAction
import com.zenmefen.edergi.ui.adapters.recycler.reader.PageThumbnailAdapter
import com.zenmefen.edergi.ui.viewholders.reader.PageThumbnailHolder
import com.zenmefen.edergi.viewmodel.reader.ReaderViewModel
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.math.roundToInt

class ReaderFragment : ReaderFragmentBase(), EventListener {

    /**
     * Nullable view binding; every use goes through ?. or an explicit null check, so calls that
     * arrive without a view do nothing.
     */
    @JvmField var binding: ReaderViewBinding? = null

    /**
     * Read before it is flipped: while false, the next toggleControls hides header and footer;
     * while true, the next one shows them. It starts false, so the first tap hides.
     */
    private var controlsVisible = false

    /**
     * Position in the pager or pdfView. In landscape this is a spread index, not a single-page
     * index; getDisplayPage converts it.
     */
    @JvmField var currentPage = 0
    /**
     * Number of items the pager currently holds: single pages in portrait, and spreads once
     * loadPages has run in landscape. goToPage and the portrait label read it.
     */
    @JvmField var pageCount = 0

     /**
      * Requested start position. It comes from saved state, from the precedence in setupReader or
      * from the stored-page callback. loadPdf also copies currentPage into it as the viewer's
      * default page.
      */
     @JvmField var startPage: Int? = null

    var bookmarked = false
    private var currentIssueKey: String? = null

    /**
     * Set only by onConfigurationChanged so that setupReader resumes from the page shown rather
     * than from the arguments or the stored page.
     */
    private var resumeFromCurrent = false

    val viewModel by lazy {
        ViewModelProvider(this)[ReaderViewModel::class.java]
    }

    /**
     * These three are filled from the fragment arguments in setupReader, and cleared when the
     * whole document is reloaded for reading mode.
     */
    internal var targetPage : Int? = null
    internal var isRedirectionPage: Boolean? = null
    internal var isDeepLinkingPage: Boolean? = null
    /**
     * Defaults of 1, and deepLinkingPageNumber starts from the same value. Both are overwritten
     * from arguments whenever a bundle exists.
     */
    private var redirectionIssuePage: Int? = 1
    private var deepLinkingPageNumber: Int? = redirectionIssuePage
    /**
     * Only one loadPages run is kept: each call cancels the previous job before starting its own.
     */
    private var loadJob: Job? = null

    private val layoutTransition: LayoutTransition by lazy(LayoutTransitionFactory())

    /**
     * Orientation is captured when the fragment is built and updated in onConfigurationChanged
     * before the reader is rebuilt.
     */
    internal val thumbnailAdapter = PageThumbnailAdapter().apply { currentOrientation = Emag.foregroundActivity?.resources?.configuration?.orientation }

    @JvmField var isLandscape = false
    /**
     * Maps a 0-based page index to its per-page cache file, in key order. Writes and the reads
     * done while building spreads take a lock on this map, because spreads are built off the main
     * thread.
     */
    private val pageFiles = sortedMapOf<Int, File>()
    /**
     * Filled in setupReader with only those previews that passed isValidPdf, so its size can be
     * smaller than the preview limit.
     */
    private val previewFiles = sortedMapOf<Int, File>()

    private var pagerAdapter: PdfPagerAdapter? = null
    @JvmField var suppressListeners = false
    /**
     * The two flags drive the magazine wrap-around on the last page. pageTurnPending marks that a
     * scroll past the end was seen once; pendingFlip blocks a second animation while one runs.
     * Lifecycle callbacks clear pageTurnPending.
     */
    private var pageTurnPending = false
    private var pendingFlip = false
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Serialises spread building from loadPages and from download events, so two coroutines do not
     * compose the same spread file at once.
     */
    private val spreadBuildMutex = Mutex()

    /**
     * Created in the cache directory when the fragment is constructed, with mainId in its name.
     * copyDocumentToTemp fills it, and onDestroy deletes it.
     */
    internal val tempFile: File = File.createTempFile("temp" + ReadingContext.mainId, ".pdf", Emag.applicationContext.cacheDir)

    companion object {
        private const val STATE_SINGLE_PAGE = "STATE_SINGLE_PAGE"

        private const val TWO_PAGE_MODE_MERGED_PREFIX = "two_page_mode_merged_"

        // Maps a spread index to 0-based single-page indices. The cover stands alone and then
        // pages pair up: 0 gives (0, null), 1 gives (1, 2), 2 gives (3, 4), and n gives (2n-1,
        // 2n). Callers drop any index at or past the page count.
        fun spreadPair(logicalPage: Int): Pair<Int, Int?> =
            if (logicalPage <= 0) 0 to null else {
                val leftIdx  = (logicalPage - 1) * 2 + 1
                val rightIdx = (logicalPage - 1) * 2 + 2
                leftIdx to rightIdx
            }

        // Null ids are dropped before joining with underscores, and the hash of the joined text is
        // appended. Example: parent and sub null, main "a", identifier "x" give "a_x_" followed by
        // the hash of "a_x". Spread caches and the merged file are keyed by it.
        private fun issueCacheKey(): String {
            val base = listOfNotNull(
                ReadingContext.parentId,
                ReadingContext.mainId,
                ReadingContext.subId,
                ReadingContext.identifier.string
            ).joinToString("_")
            return base + "_" + base.hashCode()
        }

        // A per-issue folder under the cache directory for spread files, created on first use.
        private fun getSpreadCacheDir(): File =
            File(Emag.applicationContext.cacheDir, "reader_spreads/${issueCacheKey()}").apply { if (!exists()) mkdirs() }
    }

    /**
     * Callers pass getDisplayPage, so the stored value is a single-page index even in landscape.
     * Issues are stored under mainId and other download types under subId. The stored page is then
     * read back through PageIndexSetter.
     */
    private fun saveLastReadPage(page: Int){

        val readIssues = ArrayList<ReadIssue>()

        val id = if (ReadingContext.identifier.type == DownloadType.Issue)
            ReadingContext.mainId
        else
            ReadingContext.subId

        readIssues.add(ReadIssue(id ?: "", page))
 viewModel.addReadIssue(readIssues[0])
        viewModel.getReadIssuePage(id ?: "",PageIndexSetter(this))
    }

    /**
     * The rebuild is posted with a 300 ms delay. When it runs, the fragment may already be
     * detached or have lost its view, hence the check.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try{
            Handler(Looper.getMainLooper())
                .postDelayed({
                    // The reader is set up again for the new orientation from the page shown.
                    if (isAdded && binding != null) {
                        thumbnailAdapter.currentOrientation = newConfig.orientation
                        resumeFromCurrent = true
                        // Clearing the key forces setupReader to build a new pager adapter, since
                        // the item count changes between pages and spreads.
                        currentIssueKey = null
                        setupReader()
                    }
                }, 300L)

        }catch (e: Exception){
            ErrorReporter.report(1, e, "onConfigurationChangedError")
        }
    }

    /**
     * Preview mode waits for the previews to be created and passes ReaderLayoutHideAction as the
     * callback. Every other mode sets up the reader straight away.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ReaderViewBinding.inflate(inflater, container, false)

        if (savedInstanceState != null) {

            // The saved value is a single-page index, written by onSaveInstanceState. If the key
            // is missing, the current startPage or 0 is used.
            startPage = savedInstanceState.getInt(
                STATE_SINGLE_PAGE, startPage ?: 0
            )
            goToPage(startPage!!)
        }

        binding?.apply {

            pageCounter.text = ReadingContext.name

            titleLabel.text = ReadingContext.getDateString()


            animationView?.apply {
                setAnimation(R.raw.loading)
                speed = 0.8f
                playAnimation()
            }


            if (ReadingContext.readerMode == ReaderMode.Preview) {
                animationView?.visibility = View.VISIBLE
                // setupReader is not called here for preview mode; the loading animation stays
                // visible meanwhile.
                DownloadManager.Previews.createPreviews(ReadingContext.identifier, ReadingContext.paperType,ReaderLayoutHideAction(this@ReaderFragment,this))
            } else {
                setupReader()
            }
        }

        return binding?.root
    }

    /**
     * The LayoutTransition is attached to the parent only when showing, so showing animates and
     * hiding takes effect at once.
     */
    private fun setVisibleWithTransition(target: ViewGroup, visible: Boolean) {
        target.visibility = if (visible) View.VISIBLE else View.GONE
        (target.parent as? ViewGroup)?.layoutTransition =
            if (visible) layoutTransition else null
    }


    /**
     * While controls are shown, the content behind them is dimmed to 0.3 and the bookmark icon to
     * 0.1. When they are hidden, both return to full opacity. Reading mode dims pdfView, and the
     * other modes dim the pager.
     */
    fun toggleControls() {
        binding?.apply {
            setVisibleWithTransition(headerLayout, controlsVisible)
            setVisibleWithTransition(footerLayout, controlsVisible)
            thumbnail?.visibility = if (controlsVisible) View.VISIBLE else View.GONE

            bookmarkIcon?.alpha = if (controlsVisible) 0.1f else 1f
            val opacity = if (controlsVisible) 0.3f else 1f

            if (ReadingContext.readerMode == ReaderMode.Reading) pdfView.alpha = opacity
            else pager.alpha = opacity

            controlsVisible = !controlsVisible
        }
    }


    /**
     * Order matters: the page is saved from getDisplayPage first. Then orientation is locked to
     * portrait, the status bar is restored, this issue's partial download is cancelled and others
     * resume, and the temp copy is removed.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onDestroy() {
        super.onDestroy()

        saveLastReadPage(getDisplayPage())
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val activity = Emag.foregroundActivity as? HomeActivity
        activity?.applyLightStatusBar()

        DownloadManager.cancelPartialDownload(ReadingContext.identifier)
        DownloadManager.resumeOtherDownloads()
        tempFile.delete()
    }

    /**
     * Can run more than once: from onCreateView and again after every configuration change. Old
     * pager listeners are removed before new ones are added.
     */
    fun setupReader() {
        // The page shown, read in the orientation it was shown in, before isLandscape changes.
        val shownPage = getDisplayPage()
        // isLandscape is taken from the foreground activity's configuration. The shown page above
        // was read first because getDisplayPage depends on this flag. Example: landscape spread 2
        // gives shown page 3, and portrait then resumes at page 3.
        isLandscape = Emag.foregroundActivity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE

        val bundle = this@ReaderFragment.arguments
        if (bundle != null) {
            // Missing int keys read as 0 and missing booleans as false, so a bundle without
            // targetPage yields 0, which the precedence below treats as no target.
            targetPage = bundle.getInt("targetPage")
            redirectionIssuePage = bundle.getInt("redirectionIssuePage")
            isRedirectionPage = bundle.getBoolean("isRedirectionPage")
            isDeepLinkingPage = bundle.getBoolean("isDeepLinkingPage")
            deepLinkingPageNumber = bundle.getInt("deepLinkingPageNumber")
        }

        binding?.apply {


            // Start-page precedence: the current position after a configuration change; then an
            // explicit target is used as-is; redirection and deep-link pages are 1-based and moved
            // to 0-based; last comes the stored read page. The stored page is delivered through a
            // callback.
            when {
                resumeFromCurrent -> startPage = shownPage
                targetPage != null && targetPage != -1 && targetPage != 0 -> startPage = targetPage
                // Example: a redirection page of 5 (1-based) becomes startPage 4.
                isRedirectionPage == true -> if (redirectionIssuePage != null && redirectionIssuePage != -1) startPage = redirectionIssuePage!!.minus(1)
                isDeepLinkingPage == true -> if (deepLinkingPageNumber != null && deepLinkingPageNumber != -1) startPage = deepLinkingPageNumber!!.minus(1)
                else -> {
                    val id = if (ReadingContext.identifier.type == DownloadType.Issue)
                        ReadingContext.mainId
                    else
                        ReadingContext.subId

                    viewModel.getReadIssuePage(id ?: "",{
                        // The callback sets currentPage directly as well as startPage, with null
                        // taken as 0.
                        index -> startPage = index; currentPage = index ?: 0
                    })
                }
            }

            val index = startPage.takeIf { it != null } ?: 0


            // Spread count for landscape. Example: 10 pages give 1 + 5 = 6 spreads: cover, (1,2),
            // (3,4), (5,6), (7,8), (9). 11 pages also give 6, the last being (9,10).
            pageCount = if (isLandscape) {
                val logical = ReadingContext.pageCount
                if (logical <= 0) 0 else 1 + (logical / 2)
            } else ReadingContext.pageCount

            // index is a single-page index; in landscape it becomes the spread holding it.
            setCurrentPageFromPosition(index)


            if (ReadingContext.readerMode == ReaderMode.Reading) {

                if (isLandscape) {
                    // Landscape reading uses the merged spread document. Portrait copies the issue
                    // to tempFile on the IO dispatcher, then loads it on the main thread.
                    viewLifecycleOwner.lifecycleScope.launch { loadMergedSpreadPdf() }

                } else {
                    viewLifecycleOwner.lifecycleScope.launch {
                        withContext(Dispatchers.IO) { copyDocumentToTemp() }
                        loadPdf(tempFile)
                    }
                }

            } else {
                if (ReadingContext.readerMode == ReaderMode.PartialReading) {
                    // preferredStartIndex is 1-based, one more than the 0-based start page.
                    DownloadManager.downloadPaginatedPdf(ReadingContext.pageCount,ReadingContext.mainId, ReadingContext.subId,ReadingContext.identifier, preferredStartIndex = ((startPage?:0)+1))
                }

                pager.visibility = View.VISIBLE
                pdfView.visibility = View.GONE

                // Removing the previous listener keeps repeated setup calls from stacking
                // page-change handlers.
                pageChangeListener?.let { pager.removeOnPageChangeListener(it) }
                pageChangeListener = object : ViewPager.OnPageChangeListener {
                    // Keeps currentPage, seekbar and strip in step with the pager, and asks the
                    // downloader to favour page position + 1 (1-based). Ignored while pages are
                    // being reloaded.
                    override fun onPageSelected(position: Int) {
                        if (suppressListeners) return
                        goToPage(position)
                        seekBar.setProgress(position.toFloat())
                        thumbnailStrip.smoothScrollToPosition(position)

                        DownloadManager.prioritizePartialPage(ReadingContext.identifier, position + 1)
                    }

                    override fun onPageScrollStateChanged(state: Int) {}

                    // Magazines wrap from the last item to the first. The first scroll callback on
                    // the last item only sets pageTurnPending. A later one, with no flip running,
                    // slides the pager left by half its width in portrait, or by half its height
                    // in landscape. It then jumps to item 0 and resets both flags.
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        if (suppressListeners) return
                            if (ReadingContext.paperType == PaperType.Magazine && position == pageCount - 1) {
                                if (pageTurnPending && !pendingFlip) {
                                    pendingFlip = true


                                    var turnTranslation:Float

                                    turnTranslation = -(pager.width/2).toFloat()

                                    if (isLandscape){
                                        turnTranslation = -(pager.height/2).toFloat()

                                    }else{
                                        turnTranslation = -(pager.width/2).toFloat()
                                    }

                                    bottomBar.visibility = View.VISIBLE

                                    pager.animate()
                                        .translationX(turnTranslation)
                                        .withEndAction {
                                            goToPage(0); thumbnailStrip.smoothScrollToPosition(0)
                                            seekBar.setProgress(0f)
                                            pager.setCurrentItem(0, false)
                                            // Duration 0 puts the pager back at its resting offset
                                            // without a visible slide.
                                            pager.animate().translationX(0f).duration = 0
                                            bottomBar.visibility = View.GONE
                                            pendingFlip = false
                                            pageTurnPending = false
                                        }
                                        .start()

                                } else if (!pendingFlip) {
                                    pageTurnPending = true
                                }
                            }
                    }
                }.also { pager.addOnPageChangeListener(it) }

            // From here the counter and seekbar use the issue's page count. In landscape,
            // loadPages later replaces it with the spread count when it runs.
            pageCount = ReadingContext.pageCount
            updatePageCounter(pageCount)
            setupSeekBar(pageCount)

            // Rebuilt under the same lock that the spread builder reads with. The file names are
            // 1-based: index 0 maps to "<id>_page_1.pdf" in the cache directory.
            synchronized(pageFiles) {
                pageFiles.clear()
                for (i in 0 until ReadingContext.pageCount) {
                    pageFiles[i] = File(Emag.applicationContext.cacheDir, "${ReadingContext.identifier.id}_page_${i + 1}.pdf")
                }
            }

            val initialStates = mutableListOf<PdfPagerAdapter.PageState>()

            if (ReadingContext.readerMode == ReaderMode.Preview) {

                // Newspapers get one preview and other paper types five. Each preview that exists
                // and is a valid PDF starts ready; the rest start as pending placeholders.
                val maxPreviews = if (ReadingContext.paperType == PaperType.Newspaper) 1 else 5
                for (i in 0 until maxPreviews) {
                    val previewFile = DownloadManager.Previews.getPreview(ReadingContext.identifier, i)
                    if (previewFile != null && DownloadManager.isValidPdf(previewFile)) {
                        previewFiles[i] = previewFile
                        initialStates.add(PdfPagerAdapter.PageState.ReadyPage(previewFile.absolutePath))
                    } else {
                        initialStates.add(PdfPagerAdapter.PageState.PendingPage(i))
                    }
                }
            } else {
                // Every expected page file starts ready if it already holds a valid PDF, otherwise
                // pending with its index, so the pager has one item per page from the start.
                for (fileIndex in 0 until ReadingContext.pageCount) {
                    val file = pageFiles[fileIndex]!!
                    if (DownloadManager.isValidPdf(file)) {
                        initialStates.add(PdfPagerAdapter.PageState.ReadyPage(file.absolutePath))
                    } else {
                        initialStates.add(PdfPagerAdapter.PageState.PendingPage(fileIndex))
                    }
                }
            }

            // A new adapter is built only when the issue key differs from the last one used. The
            // same issue without a configuration change only starts the postponed transition.
            val newKey = issueCacheKey()
            if (newKey != currentIssueKey) {
                pagerAdapter = PdfPagerAdapter(this@ReaderFragment, initialStates)
                pager.adapter = pagerAdapter
                pager.offscreenPageLimit = 1


                currentIssueKey = newKey

                // scrollPagerTo clamps to the adapter size, so a start page past the end lands on
                // the last item.
                scrollPagerTo(currentPage)
                seekBar.setProgress(currentPage.toFloat())
                thumbnailStrip.smoothScrollToPosition(currentPage)

                loadPages()
            } else {
                startPostponedEnterTransition()
            }}

            // A tapped thumbnail opens its page (or spread) and moves the strip and seekbar there.
            thumbnailAdapter.callback = { page ->
                if (!suppressListeners && currentPage != page) {
                    // goToPage runs first, so the page-selected callback that follows from the
                    // scroll sees no change and only refreshes the label.
                    goToPage(page)
                    if (ReadingContext.readerMode == ReaderMode.Reading) {
                        // Zoom is reset before jumping, so the new page opens at full fit.
                        pdfView.zoomTo(1.0f)
                        pdfView.jumpTo(page)
                    } else {
                        // The downloader takes 1-based pages, hence page + 1.
                        DownloadManager.prioritizePartialPage(ReadingContext.identifier, page + 1)
                        scrollPagerTo(page)
                    }
                    thumbnailStrip.smoothScrollToPosition(page)
                    seekBar.setProgress(page.toFloat())
                }
            }

            pdfView.setOnClickListener { toggleControls() }
            // The favourite state drives the zoomInButton icon through updateBookmarkIcon.
            viewModel.isFaved(ReadingContext.mainId, ReadingContext.subId) { updateBookmarkIcon(it) }

            // Tooltip balloon shown by the bookmark button
            val context = Emag.applicationContext
            fun dp(value: Float): Float =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)

            val builder = Balloon.Builder(context)
            // Tablets get twice the phone arrow size, height and width, plus larger text, and the
            // arrow sits nearer the right edge (0.95 against 0.9).
            if (LayoutSpecs.isTablet()) {
                builder.setArrowSize(20)
                builder.setHeight(200)
                builder.setWidth(400)
                builder.setTextSize(25.0f)
                builder.setArrowPosition(0.95f)
            } else {
                builder.setArrowSize(10)
                builder.setHeight(100)
                builder.setWidth(200)
                builder.setArrowPosition(0.9f)
            }
            val typeface = ResourcesCompat.getFont(Emag.applicationContext, R.font.poppins_semibold)
            builder.setWidthRatio(0.5f)
            builder.setCornerRadius(4f)
            builder.setMarginRight(20)
            if (typeface != null) {
                builder.setTextTypeface(typeface)
            }
            builder.setArrowAlignAnchorPadding(10)
            builder.setAlpha(1.0f)
            builder.setText("Kaldığınız yeri işaretleyip sonra devam edebilirsiniz.")
            builder.setTextColor(ContextCompat.getColor(context, R.color.stroke_gray))
            builder.setBackgroundColor(ContextCompat.getColor(context, R.color.icon_default))
            builder.setBalloonAnimation(BalloonAnimation.ELASTIC)
            // Tied to the view lifecycle rather than the fragment's, so it follows the current
            // view.
            builder.setLifecycleOwner(viewLifecycleOwner)
            val tooltipBalloon = builder.build()

            // The built balloon is handed to the bookmark button listener, which decides when to
            // show it.
            menuButton.setOnClickListener(BookmarkButtonClickListener(this@ReaderFragment,this,tooltipBalloon))
            zoomInButton.setOnClickListener(FavoriteButtonClickListener(this@ReaderFragment))
            // The page grid: a picked page is opened like a tapped thumbnail.
            zoomOutButton.setOnClickListener {
                val dialog = PageGridDialogFragment()
                dialog.show(requireActivity().supportFragmentManager, "page_grid")
                dialog.indexSelectCallback = { index -> thumbnailAdapter.callback?.invoke(index) }
            }
            backButton.setOnClickListener(HomeButtonClickListener())
            shareButton.setOnClickListener(LotteryActionClickListener(this@ReaderFragment, 1))
        }
    }

    /**
     * Does nothing in reading mode. It raises suppressListeners while rebuilding, so adapter,
     * seekbar and strip updates do not trigger page-change handling. Every normal exit and the
     * cancellation path lower it again.
     */
    internal fun loadPages() {
        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            try {
                if (ReadingContext.readerMode == ReaderMode.Reading) return@launch

                    suppressListeners = true

                if (!isLandscape) {
                    // In preview mode only valid previews are in the map, so the pager shrinks to
                    // those previews.
                    val source = if (ReadingContext.readerMode == ReaderMode.Preview) previewFiles
                    else pageFiles

                    // Entries are taken in index order; each becomes ready if its file is a valid
                    // PDF, otherwise pending with its index.
                    val states = source.toSortedMap().map { (fileIdx, file) ->
                        if (DownloadManager.isValidPdf(file)) PdfPagerAdapter.PageState.ReadyPage(file.absolutePath)
                        else PdfPagerAdapter.PageState.PendingPage(fileIdx)
                    }

                    pageCount = states.size

                    binding?.pager?.let { pager ->
                        pagerAdapter?.let { adapter ->
                            adapter.pages = states.toMutableList()
                            adapter.notifyDataSetChanged()
                        }
                        pager.visibility = View.VISIBLE
                    }

                    updatePageCounter(pageCount)
                    setupSeekBar(pageCount)
                    scrollPagerTo(currentPage)
                    binding?.seekBar?.setProgress(currentPage.toFloat())
                    binding?.thumbnailStrip?.smoothScrollToPosition(currentPage)

                    suppressListeners = false
                    startPostponedEnterTransition()
                    return@launch
                }

                // Same spread count as setupReader: zero pages give zero spreads. Preview mode
                // pairs the previews, as portrait shows them, and counts only those.
                val source = if (ReadingContext.readerMode == ReaderMode.Preview) previewFiles
                else pageFiles
                // Example: 5 pages give 1 + 2 = 3 spreads: cover, (1,2), (3,4). An empty map gives
                // 0.
                val totalSpreads: Int =
                    source.size.takeIf { it > 0 }?.let { 1 + (it / 2) } ?: 0
                pageCount = totalSpreads
                updatePageCounter(totalSpreads)
                setupSeekBar(pageCount)

                val adapter = pagerAdapter
                val currentSize = adapter?.pages?.size ?: 0
                // The adapter is reset only when its size differs from the spread count, so a
                // rebuild with the same count keeps its existing paths.
                if (currentSize != totalSpreads) {
                    adapter?.resetPages(totalSpreads, emptyMap())
                }

                // Spreads are composed on the Default dispatcher under the mutex. Already written,
                // non-empty spread files are reused, so repeated calls compose only missing ones.
                val spreadFiles = withContext(Dispatchers.Default) {
                    spreadBuildMutex.withLock { buildSpreadsForTwoPage(source) }
                }

                // Only spread files that were actually written replace adapter entries; the others
                // keep their current state.
                spreadFiles.forEachIndexed { i, f ->
                    if (f.exists() && f.length() > 0L) {
                        pagerAdapter?.updatePagePath(i, f.absolutePath)
                    }
                }

                binding?.pager?.visibility = View.VISIBLE

                scrollPagerTo(currentPage)
                binding?.seekBar?.setProgress(currentPage.toFloat())
                binding?.thumbnailStrip?.smoothScrollToPosition(currentPage)

                suppressListeners = false
                startPostponedEnterTransition()

            } catch (e: CancellationException) {
                // A cancelled run, for example one replaced by a newer loadPages call, still
                // lowers suppressListeners so the listeners are not left muted.
                ErrorReporter.log(1, "ReaderFragment", e.message ?: "")
                suppressListeners = false
            }
        }
    }

    /**
     * Shows pdfView in place of the loading animation and configures the viewer only while the
     * activity is alive. It opens at currentPage with horizontal snapping pages, each fitted to
     * the screen. Page changes go through goToPage and also favour downloading page + 1.
     */
    internal fun loadPdf(file: File) {
        try {

            binding?.pdfView?.visibility = View.VISIBLE
            binding?.animationView?.visibility = View.GONE

            if (!requireActivity().isDestroyed) {
                binding?.pdfView?.apply {
                    maxZoom = 6f
                    midZoom = 3f
                    useBestQuality(true)

                    fromFile(file)
                        .enableSwipe(true)
                        .enableDoubletap(true)
                        .defaultPage(this@ReaderFragment.currentPage.also { startPage = it })
                        .swipeHorizontal(true)
                        .enableAntialiasing(true)
                        .autoSpacing(true)
                        .pageFitPolicy(FitPolicy.BOTH)
                        .pageSnap(true)
                        .pageFling(true)
                        .onLoad(PdfLoadCompleteListener(this@ReaderFragment,this))
                        .onPageScroll { _, _ -> }
                        .onPageChange { page, _ ->
                            goToPage(page)
                            DownloadManager.prioritizePartialPage(ReadingContext.identifier, page + 1)
                        }
                        .fitEachPage(true)
                        .load()
                }
            }


            // Thumbnail refresh has its own try, so a failure there is only logged and never
            // reaches the outer report.
            try{

                binding?.thumbnailStrip?.let { recyclerView ->
                    val viewHolder = recyclerView.findViewHolderForAdapterPosition(currentPage) as? PageThumbnailHolder
                    viewHolder?.apply {
                        val landscape = this@ReaderFragment.isLandscape
                        ReadingContext.identifier.let { identifier ->
                            display(identifier, position ?: currentPage, landscape)
                            syncWithRepo()
                        }
                    } }
                binding?.thumbnailStrip?.smoothScrollToPosition(currentPage)

            }catch (e: Exception){
                ErrorReporter.log(1, "DiscreteScrollError", e.message.toString())
            }

        } catch (e: Exception) {
            ErrorReporter.report(1, e, "ReaderFragment")
        }
    }

    /**
     * Overwrites tempFile with the issue's downloaded document through 64 KiB buffers. Both
     * callers run it on the IO dispatcher; read or write errors propagate to them.
     */
    internal fun copyDocumentToTemp() {
       val pdfFile = File(DownloadManager.Files.documentPath(ReadingContext.identifier))
        BufferedInputStream(FileInputStream(pdfFile), 65_536).use { buffered ->
            BufferedOutputStream(FileOutputStream(tempFile), 65_536).use { output ->
                buffered.copyTo(output)
                output.flush()
            }
        }
    }

    /**
     * The merged file is named by the issue key and reused when it is non-empty. Otherwise the
     * whole document is rendered into spreads on the Default dispatcher, and a failure is reported
     * and nothing is loaded.
     */
    internal suspend fun loadMergedSpreadPdf() {
       val merged = File(Emag.applicationContext.cacheDir, "${TWO_PAGE_MODE_MERGED_PREFIX}${issueCacheKey()}.pdf")

        try {
            if (!merged.exists() || merged.length() == 0L) {
               val sourcePath = File(DownloadManager.Files.documentPath(ReadingContext.identifier)).path
               withContext(Dispatchers.Default){
                   mergeIntoSpreads(sourcePath, merged)
               }
            }
        } catch (e: Exception) { ErrorReporter.report(1, e, "ReaderFragment"); return }
        try {
            // The fragment may have been detached or rotated back to portrait during the merge, so
            // the merged file is only shown if it is still attached and in landscape.
            if (isAdded && isLandscape) if (merged.exists() && merged.length() > 0) loadPdf(merged)
        } catch (e: Exception) { ErrorReporter.report(1, e, "ReaderFragment") }
    }

    /**
     * Jumps without smooth scrolling, clamping to the adapter's items: index 7 with 6 items goes
     * to 5. An empty adapter is left alone.
     */
    fun scrollPagerTo(index: Int) {
        binding?.pager?.let { pager ->
                val total = pagerAdapter?.pages?.size ?: 0
                if (total <= 0) return
                pager.setCurrentItem(index.coerceIn(0, total - 1), false)
            } }

    // Builds one file per two-page spread from the given single pages (the downloaded ones
    // unless told)
    private fun buildSpreadsForTwoPage(files: Map<Int, File> = pageFiles): List<File> {
        // Returns one file per spread, whether or not it could be written; callers check existence
        // and length before using it.
        val spreadDir = getSpreadCacheDir()
        val total = files.size
        // Same count as elsewhere: total / 2 + 1, with zero files giving zero spreads.
        val spreadCount = if (total <= 0) 0 else total / 2 + 1
        return (0 until spreadCount).map { spread ->
            val out = File(spreadDir, "spread_$spread.pdf")
            if (!out.exists() || out.length() == 0L) {
                val (left, right) = spreadPair(spread)
                // Indices past the map size are dropped. Example: with 10 files, spread 5 is (9,
                // 10), and only index 9 remains.
                val indices = listOfNotNull(left, right).filter { it < total }
                val sources = synchronized(files) { indices.mapNotNull { files[it] } }.filter { DownloadManager.isValidPdf(it) }
                // A spread is composed only when every page it needs is present and valid, so a
                // spread with one page still downloading waits for a later call. A compose error
                // is logged and the spread stays unwritten.
                if (sources.isNotEmpty() && sources.size == indices.size) {
                    try {
                        composeSpread(sources, out)
                    } catch (e: Exception) {
                        ErrorReporter.log(1, "ReaderFragment", e.message.toString())
                    }
                }
            }
            out
        }
    }

    /**
     * Each source is a single-page PDF. Its first page is rendered to a bitmap, and its renderer
     * and descriptor are closed before drawing. The bitmaps become page 1 of a new document
     * written to out. The document is closed even when rendering or writing fails.
     */
    private fun composeSpread(sources: List<File>, out: File) {
        val document = PdfDocument()
        try {
            val pages = sources.map { file ->
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                    PdfRenderer(descriptor).use { renderer -> renderPage(renderer, 0) }
                }
            }
            addSpreadPage(document, 1, pages)
            FileOutputStream(out).use { document.writeTo(it) }
        } finally {
            document.close()
        }
    }

    // Writes the whole document as spreads: the cover alone, then two pages side by side
    private fun mergeIntoSpreads(sourcePath: String, output: File) {
        // Renders every spread from one renderer over the whole source file. Output PDF page
        // numbers are spread + 1. Spreads whose indices all fall past the end are skipped.
        val document = PdfDocument()
        try {
            ParcelFileDescriptor.open(File(sourcePath), ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    val total = renderer.pageCount
                    val spreadCount = if (total <= 0) 0 else total / 2 + 1
                    for (spread in 0 until spreadCount) {
                        val (left, right) = spreadPair(spread)
                        val pages = listOfNotNull(left, right).filter { it < total }.map { renderPage(renderer, it) }
                        if (pages.isNotEmpty()) addSpreadPage(document, spread + 1, pages)
                    }
                }
            }
            FileOutputStream(output).use { document.writeTo(it) }
        } finally {
            document.close()
        }
    }

    /**
     * The bitmap matches the page's size in PDF points, one pixel per point. It is filled white
     * first because the renderer leaves unpainted areas transparent.
     */
    private fun renderPage(renderer: PdfRenderer, index: Int): Bitmap =
        renderer.openPage(index).use { page ->
            Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).apply {
                eraseColor(Color.WHITE)
                page.render(this, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            }
        }

    /**
     * Example: pages of 600x800 and 600x850 give a 1200x850 page, with the left bitmap at x = 0
     * and the right at x = 600. Both are top-aligned. Each bitmap is recycled right after drawing,
     * so callers must not reuse them.
     */
    private fun addSpreadPage(document: PdfDocument, pageNumber: Int, pages: List<Bitmap>) {
        val width = pages.sumOf { it.width }
        val height = pages.maxOf { it.height }
        val page = document.startPage(PdfDocument.PageInfo.Builder(width, height, pageNumber).create())
        var left = 0f
        pages.forEach { bitmap ->
            page.canvas.drawBitmap(bitmap, left, 0f, null)
            left += bitmap.width
            bitmap.recycle()
        }
        document.finishPage(page)
    }


    /**
     * Attaches the thumbnail adapter to the strip and adds a scroll listener on each call. It also
     * refreshes the label and hands the adapter the identifier and item count.
     */
    fun updatePageCounter(pageCount: Int) {
        binding?.apply {
            thumbnailStrip?.apply {
            setAdapter(thumbnailAdapter)
            addOnItemChangedListener(PageScrollListener(this@ReaderFragment))

            // In landscape the label shows the left page of the spread out of the issue's page
            // count. Example: spread 2 of a 10-page issue reads 4 of 10.
            pageLabel?.text = if (isLandscape){
                getString(R.string.page_indicator, getDisplayPage() + 1, ReadingContext.pageCount)
            }else{
                // Portrait label: 1-based current page out of the count passed in.
                getString(R.string.page_indicator, currentPage + 1, pageCount) }

            setItemTransformer(ScaleTransformer.Builder().apply {
                setPivotX(Pivot.X.CENTER)
                setPivotY(Pivot.Y.CENTER)
                setMinScale(0.6f)
                setMaxScale(1.0f)
            }.build())

            thumbnailAdapter.identifier = ReadingContext.identifier
            thumbnailAdapter.notifyDataSetChanged()

            thumbnailAdapter.pageCount = pageCount
            thumbnailAdapter.notifyDataSetChanged()
        } } }

    /**
     * The seekbar runs from 0 to pageCount - 1: 6 spreads give 0 through 5. Each call replaces the
     * previous listener. It only acts when the thumb is released and the position differs.
     */
    fun setupSeekBar(pageCount: Int) {
        binding?.seekBar?.max = pageCount - 1f

        binding?.seekBar?.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) { }
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) { if (suppressListeners) return
                val progress = seekBar.progress

                binding?.apply {
                    thumbnailStrip?.apply {
                        this.smoothScrollToPosition(progress)
                    }
                }

                if (currentPage != progress) {
                    goToPage(progress)
                    // Reading mode jumps pdfView; the other modes favour downloading the page and
                    // scroll the pager.
                    if (ReadingContext.readerMode == ReaderMode.Reading) {binding?.pdfView?.jumpTo(progress)}
                    else { DownloadManager.prioritizePartialPage(ReadingContext.identifier, progress + 1); scrollPagerTo(progress) }
                }
                }
            override fun onSeeking(seekParams: SeekParams) { }
        })
    }

    /**
     * An unchanged page only refreshes the label. Otherwise it stores the page, scrolls the strip
     * (errors there are swallowed), refreshes the label and looks up the bookmark state.
     */
    fun goToPage(page: Int) {
        val clamped = if (page > pageCount) pageCount- 1 else page
        if (clamped == currentPage) {
            binding?.let { binding ->
                if (isLandscape) {
                    binding.pageLabel?.text = getString(R.string.page_indicator, getDisplayPage() + 1, ReadingContext.pageCount)

                }else {
                    binding.pageLabel?.text = getString(R.string.page_indicator, currentPage+1, pageCount)
                }
            }
            return
        }
        currentPage = clamped

        binding?.let {
            binding ->
                 try {
                    binding.thumbnailStrip?.let { thumbnail ->
                        thumbnail.smoothScrollToPosition(currentPage)
                     }

                  } catch (e: Exception) {
                  }

            if (isLandscape) {
                binding.pageLabel?.text = getString(R.string.page_indicator, getDisplayPage() + 1, ReadingContext.pageCount)
            }
            else {
                binding.pageLabel?.text = getString(R.string.page_indicator, currentPage + 1, pageCount)
            }
        }


        if (isLandscape) {
     // Landscape bookmarks use the left page of the spread: spread 3 gives (5, 6), page 5 is
     // queried, and 6 goes to the callback.
     val(l,r)= spreadPair(currentPage)
            viewModel.isBookmarked(ReadingContext.mainId, ReadingContext.subId, l, PageReloadCallback(r,this))

        } else {
            viewModel.isBookmarked(ReadingContext.mainId, ReadingContext.subId, currentPage) { setFavoriteIcon(it) }

        }
    }

    /**
     * Stores the state and switches the zoomInButton between the bookmark on and off icons.
     */
    fun updateBookmarkIcon(isBookmarked: Boolean) {
        bookmarked = isBookmarked
        binding?.apply {
            zoomInButton
                ?.setImageResource(
                    if (isBookmarked) R.drawable.ic_reader_top_bookmark_on
                    else R.drawable.ic_reader_top_bookmark_off)
        } }

    // Reads the bookmark state of the page shown again; a reader with no view has nothing to show.
    fun updateBookmark() {
        if (binding == null) return
        // getDisplayPage is used, so in landscape the left page of the shown spread is queried.
        viewModel.isBookmarked(ReadingContext.mainId, ReadingContext.subId, getDisplayPage()) { setFavoriteIcon(it) }
    }

    /**
     * Switches menuButton between the filled and outline favourite icons.
     */
    fun setFavoriteIcon(isFav: Boolean) {
        binding.also { it
            ?.menuButton?.setImageResource(
                    when (isFav) {
                        true -> R.drawable.ic_ios_filled_like_favori
                        false -> R.drawable.ic_ios_like_favori
                    }) }
    }

    private fun setCurrentPageFromPosition(position: Int) {
        // Single-page index to spread index in landscape. Example: page 4 gives 1 + 3 / 2 = 2, the
        // spread (3, 4). Page 0 stays 0.
        val logical = if (!isLandscape) position else if (position <= 0) 0 else 1 + (position - 1) / 2
        goToPage(logical)
    }

    /**
     * Spread index back to its left single page: spread 2 gives 3. A right page does not survive
     * the round trip: page 4 maps to spread 2 and back to 3.
     */
    fun getDisplayPage(): Int =
        if (!isLandscape) currentPage else if (currentPage <= 0) 0 else ((currentPage - 1) * 2) + 1

    override fun onResume() {
        super.onResume()
        // The orientation lock set in onDestroy is lifted while resumed, and isLandscape is
        // recomputed before any event is handled.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        isLandscape = Emag.foregroundActivity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Subscriptions are made here and removed in onPause under the same two names, so events
        // only arrive while the fragment is resumed.
        EventBusHelper.add(Emag.applicationContext, this, "DownloadManager.onPartialDownloadFinish")
        EventBusHelper.add(Emag.applicationContext, this, "ThumbnailManager.onThumbnailCreated")

        pageTurnPending = false
        val activity = Emag.foregroundActivity as? HomeActivity
        activity?.applyTransparentStatusBar()
    }

    override fun onPause() {
        super.onPause()
        pageTurnPending = false
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        EventBusHelper.remove(Emag.applicationContext, this, "DownloadManager.onPartialDownloadFinish")
        EventBusHelper.remove(Emag.applicationContext, this, "ThumbnailManager.onThumbnailCreated")

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A single-page index is saved, so the restored page can be placed in either orientation.
        outState.putInt(STATE_SINGLE_PAGE, getDisplayPage())
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        saveLastReadPage(getDisplayPage())
        pageTurnPending = false
    }

    /**
     * Download events are used only in partial reading and only for this issue. progress is a
     * 1-based page number, so progress 5 updates file index 4.
     */
    override fun onEvent(which: Int, what: String?, obj: Any?) {
        when (what) {
            "DownloadManager.onPartialDownloadFinish" -> {

                val data = obj as? PartialDownloadEventPayload ?: return
                if (ReadingContext.readerMode != ReaderMode.PartialReading) return
                if (data.identifier?.string != ReadingContext.identifier.string) return

                val p = data.progress ?: return
                val fileIndex = p - 1
                val path = data.path ?: return
                val file = File(path)
                if (!file.exists()) return

                // The new file is recorded under the same lock the spread builder reads with.
                synchronized(pageFiles) { pageFiles[fileIndex] = file }
                if (!isLandscape) {
                    pagerAdapter?.updatePagePath(fileIndex, file.absolutePath)
                    thumbnailAdapter.notifyItemChanged(fileIndex)
                } else {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Landscape rebuilds spreads under the mutex and updates only the spread
                        // holding the page. Example: file index 4 gives (4 - 1) / 2 + 1 = 2, the
                        // spread (3, 4). Index 0 gives the cover.
                        val spreads = withContext(Dispatchers.Default) { spreadBuildMutex.withLock { buildSpreadsForTwoPage() } }
                        val spreadIndex = if (fileIndex <= 0) 0 else (fileIndex - 1) / 2 + 1
                        val spread = spreads.getOrNull(spreadIndex)
                        if (spread != null && spread.exists() && spread.length() > 0L) {
                            pagerAdapter?.updatePagePath(spreadIndex, spread.absolutePath)
                        }
                        thumbnailAdapter.notifyItemChanged(spreadIndex)
                    }
                }

                binding?.let { b ->
                    (b.thumbnailStrip?.findViewHolderForAdapterPosition(fileIndex) as? PageThumbnailHolder)?.syncWithRepo()
                }
            }

            "ThumbnailManager.onThumbnailCreated" -> {
                val data = obj as? ThumbnailEventPayload ?: return
                val id = data.identifier
                if (id.string.contentEquals(ReadingContext.identifier.string)) {
                    val page = when (ReadingContext.readerMode) {
                        // In partial reading the incoming page is treated as 1-based and moved to
                        // 0-based, never below 0. In landscape it is mapped to its spread: page 5
                        // gives (5 - 1) / 2 + 1 = 3, the spread (5, 6).
                        ReaderMode.PartialReading -> (data.page - 1).coerceAtLeast(0)
                        else -> data.page
                    }
                    val adapted = if (!isLandscape) page else if (page == 0) 0 else ((page - 1) / 2) + 1
                    thumbnailAdapter.notifyItemChanged(adapted)
                }
            }

            else -> {}
        }
    }

}
