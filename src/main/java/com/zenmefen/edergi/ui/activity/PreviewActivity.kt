/*
 * Shows the pages of the publication described by ReadingContext in a ViewPager, with a thumbnail
 * strip, a seekbar and a page label kept in step with it. Each way of moving (pager swipe,
 * thumbnail settle or tap, seekbar drag, grid dialog pick) goes through setPage, which clamps the
 * index, moves the other views and refreshes the bookmark icon. A short bypass flag stops the
 * views' own callbacks from moving them again. Bookmark and favourite buttons call
 * AccountRepository and change their icons only when the callback reports success. While resumed,
 * global events refresh the matching preview page or thumbnail.
 */
package com.zenmefen.edergi.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import com.zenmefen.edergi.R
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.events.payload.PreviewEventPayload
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
import com.zenmefen.edergi.databinding.ActivityPreviewBinding
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.libs.events.GlobalEventApplication
import com.zenmefen.edergi.libs.events.GlobalEventListener
import com.zenmefen.edergi.ui.adapters.pager.PreviewPagerAdapter
import com.zenmefen.edergi.ui.adapters.recycler.reader.PageThumbnailAdapter
import com.zenmefen.edergi.ui.dialog.PageGridDialogFragment
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignBottom
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class PreviewActivity: BaseActivity(), GlobalEventListener {
    lateinit var binding: ActivityPreviewBinding
    @Inject
    lateinit var accountRepository: AccountRepository
    /**
     * Zero-based index of the page currently shown; it feeds the bookmark and screenshot requests.
     */
    private var page = 0
    /**
     * While true, setPage still records the page and bookmark state but does not move the pager,
     * thumbnails, seekbar or label.
     */
    private var bypassPageChange = false
    /**
     * Full page count from ReadingContext; getPageCount returns it only outside Preview mode.
     */
    private var pageCount = 0
    private val adapter = PageThumbnailAdapter()
    private val pagerAdapter = PreviewPagerAdapter(this)
    private var bookmarked = false
    private var faved = false
    /**
     * When true, the next hideLayout call hides the controls; each call flips it.
     */
    private var isHidden = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The thumbnails, seekbar, page label and grid button start hidden, and each parent's
        // layout transition is cleared so visibility changes apply without animation.
        binding.recycler.visibility = View.GONE
        (binding.seekbarLayout.parent as? ViewGroup)?.layoutTransition = null
        binding.seekbar.visibility = View.GONE
        (binding.seekbar.parent as? ViewGroup)?.layoutTransition = null
        binding.currentPageLabel.visibility = View.GONE
        (binding.currentPageLabel.parent as? ViewGroup)?.layoutTransition = null
        binding.gridButton.visibility = View.GONE
        (binding.gridButton.parent as? ViewGroup)?.layoutTransition = null
        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), 0)
        binding.papername.text = ReadingContext.name
        binding.date.text = ReadingContext.dateString
        setFaved(accountRepository.isFaved(ReadingContext.mainId, ReadingContext.subId))
        // pageCount must be set before prepareRecycler and prepaareSeekbar, because getPageCount
        // reads it outside Preview mode.
        pageCount = ReadingContext.pageCount
        prepareRecycler(getPageCount())
        prepaareSeekbar()
        binding.pager.adapter = pagerAdapter
        // Runs before the page listener is attached, so selecting page 0 here does not call
        // setPage a second time.
        setPage(0)
        binding.pager.addOnPageChangeListener(pagerPageChange)
        adapter.callback = {
            setPage(it)
        }
        // The bookmark tooltip is built once and reused; tablets get a larger arrow, box and text.
        val builder = Balloon.Builder(baseContext)
        if (LayoutSpecs.isTablet()) {
            builder.setArrowSize(20)
            builder.setHeight(200)
            builder.setArrowPosition(0.95f)
            builder.setWidth(400)
            builder.setTextSize(25f)
        } else {
            builder.setArrowSize(10)
            builder.setHeight(100)
            builder.setArrowPosition(0.9f)
            builder.setWidth(200)
        }
        builder.setWidthRatio(0.5f)
        builder.setCornerRadius(4f)
        builder.setMarginRight(20)
        builder.setTextTypeface(ResourcesCompat.getFont(baseContext, R.font.poppins_semibold)!!)
        builder.setArrowAlignAnchorPadding(10)
        builder.setAlpha(1f)
        builder.setText("Kaldığınız yeri işaretleyip sonra devam edebilirsiniz.")
        builder.setTextColorResource(R.color.parliement)
        builder.setBackgroundColorResource(R.color.white)
        builder.setBalloonAnimation(BalloonAnimation.ELASTIC)
        builder.setLifecycleOwner(builder.lifecycleOwner)
        val balloon = builder.build()
        // A bookmarked page is unbookmarked; otherwise an issue gets a CreateBookmarkRequest and
        // anything else an addition request, with a missing parentId or subId sent as an empty
        // string.
        binding.bookmarkButton.setOnClickListener {
            if (bookmarked) {
                accountRepository.removeBookmark(ReadingContext.mainId, ReadingContext.subId, this.page) {
                    if (it) {
                        setBookmarked(false)
                    }
                }
            } else {
                if (ReadingContext.identifier.type == DownloadType.Issue) {
                    accountRepository.createIssueBookmark(CreateBookmarkRequest(ReadingContext.mainId, this.page, ReadingContext.contentDate, ReadingContext.parentId ?: "")) {
                        if (it) {
                            setBookmarked(true)
                            // After a successful issue bookmark, the tooltip is shown under the
                            // button and then dismissed at once, followed by a 3000 ms delayed
                            // dismissal.
                            binding.bookmarkButton.showAlignBottom(balloon)
                            balloon.dismiss()
                            balloon.dismissWithDelay(3000)
                        }
                    }
                } else {
                    accountRepository.createAdditionBookmark(CreateAdditionBookmarkRequest(ReadingContext.mainId, this.page, ReadingContext.parentId ?: "", ReadingContext.subId ?: "", ReadingContext.contentDate)) {
                        if (it) {
                            setBookmarked(true)
                            binding.bookmarkButton.showAlignBottom(balloon)
                            balloon.dismiss()
                        }
                    }
                }
            }
        }
    }
    /**
     * Listeners are removed here and added again in onResume, so events are handled only while the
     * activity is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        GlobalEventApplication.removeGlobalEventListener(applicationContext, this, "ThumbnailManager.onThumbnailCreated")
        GlobalEventApplication.removeGlobalEventListener(applicationContext, this, "PreviewManager.OnPreviewCached")
    }
    override fun onResume() {
        super.onResume()
        GlobalEventApplication.addGlobalEventListener(applicationContext, this, "ThumbnailManager.onThumbnailCreated")
        GlobalEventApplication.addGlobalEventListener(applicationContext, this, "PreviewManager.OnPreviewCached")
    }
    /**
     * Preview mode limits the count to 1 for newspapers and 5 for other paper types; for example,
     * a 40-page magazine in preview gives 5, so the seekbar runs 0 to 4. Other modes use the full
     * count.
     */
    private fun getPageCount(): Int {
        return if (ReadingContext.readerMode == ReaderMode.Preview) {
            if (ReadingContext.paperType == PaperType.Newspaper) {
                1
            } else {
                5
            }
        } else {
            pageCount
        }
    }
    /**
     * Toggles the controls: a hide pass sets the top bar, label, grid button, thumbnails and
     * seekbar to GONE, and the next call shows them all again.
     */
    fun hideLayout() {
        if (isHidden) {
            binding.topUiContainer.visibility = View.GONE
            (binding.topUiContainer.parent as? ViewGroup)?.layoutTransition = null
            binding.currentPageLabel.visibility = View.GONE
            (binding.currentPageLabel.parent as? ViewGroup)?.layoutTransition = null
            binding.gridButton.visibility = View.GONE
            (binding.gridButton.parent as? ViewGroup)?.layoutTransition = null
            binding.recycler.visibility = View.GONE
            (binding.recycler.parent as? ViewGroup)?.layoutTransition = null
            binding.seekbar.visibility = View.GONE
            (binding.seekbar.parent as? ViewGroup)?.layoutTransition = null
            isHidden = !isHidden
        } else {
            binding.topUiContainer.visibility = View.VISIBLE
            binding.currentPageLabel.visibility = View.VISIBLE
            binding.gridButton.visibility = View.VISIBLE
            binding.recycler.visibility = View.VISIBLE
            binding.seekbar.visibility = View.VISIBLE
            isHidden = !isHidden
        }
    }
    private val pagerPageChange = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }
        override fun onPageSelected(position: Int) {
            setPage(position)
        }
    }
    /**
     * Only the upper bound is clamped: with 5 pages, a value of 7 becomes 4, while smaller values
     * pass through unchanged.
     */
    private fun setPage(value: Int) {
        page = if (value >= getPageCount()) {
            getPageCount() - 1
        } else {
            value
        }
        // Moving the pager, thumbnails and seekbar fires their own change callbacks, which call
        // setPage again. Setting the flag first and clearing it after 100 ms makes those echoes
        // update only the page and bookmark state instead of moving the views back and forth.
        if (!bypassPageChange) {
            // Ignore the page callbacks fired by the views updated below for a short while
            bypassPageChange = true
            Handler(Looper.getMainLooper()).postDelayed({
                bypassPageChange = false
            }, 100)
            binding.pager.setCurrentItem(page, true)
            binding.recycler.scrollToPosition(page)
            binding.seekbar.setProgress(page.toFloat())
            // The label is one-based: page 0 of 5 reads "1 / 5".
            binding.currentPageLabel.text = "${page + 1} / ${getPageCount()}"
        }
        // Bookmark state is per page, so it is looked up again on every page change, including
        // bypassed ones.
        setBookmarked(accountRepository.isBookmarked(ReadingContext.mainId, ReadingContext.subId, page))
    }
    /**
     * Keeps the flag, which the bookmark button reads to choose between removing and creating, in
     * step with the icon.
     */
    fun setBookmarked(value: Boolean) {
        bookmarked = value
        if (value) {
            binding.bookmarkButton.setImageResource(R.drawable.bookmark_checked)
        } else {
            binding.bookmarkButton.setImageResource(R.drawable.ic_bookmark)
        }
    }
    private fun setFaved(value: Boolean) {
        faved = value
        if (value) {
            binding.favButton.setImageResource(R.drawable.ic_star_filled)
        } else {
            binding.favButton.setImageResource(R.drawable.ic_star_white)
        }
    }
    /**
     * Each thumbnail that settles in the centre drives setPage, and items away from the centre are
     * scaled down to 60 percent.
     */
    private fun prepareRecycler(pageCount: Int) {
        binding.recycler.adapter = adapter
        binding.recycler.setSlideOnFling(true)
        binding.recycler.addOnItemChangedListener { _, adapterPosition ->
            setPage(adapterPosition)
        }
        binding.recycler.setItemTransformer(ScaleTransformer.Builder().setMinScale(0.6f).build())
        adapter.identifier = ReadingContext.identifier
        // The adapter gets the limited count, so a preview only offers thumbnails for the pages it
        // allows.
        adapter.pageCount = pageCount
    }
    private fun prepaareSeekbar() {
        // The maximum is count minus one so that progress equals the zero-based page index; for
        // example, 5 pages give progress 0 to 4.
        binding.seekbar.setMax((getPageCount() - 1).toFloat())
        binding.seekbar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                setPage(seekParams.progress)
            }
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })
    }
    /**
     * Follows the bookmark logic: unfavourite when already faved, otherwise an issue or addition
     * request chosen by DownloadType. The star changes only on success.
     */
    fun favClick(view: View) {
        if (faved) {
            accountRepository.unfavReadable(ReadingContext.mainId, ReadingContext.subId) {
                if (it) {
                    setFaved(false)
                }
            }
        } else {
            if (ReadingContext.identifier.type == DownloadType.Issue) {
                accountRepository.favIssue(FavIssueRequest(ReadingContext.mainId, ReadingContext.parentId ?: "", ReadingContext.contentDate)) {
                    if (it) {
                        setFaved(true)
                    }
                }
            } else {
                accountRepository.favAdditionIssue(FavAdditionRequest(ReadingContext.mainId, ReadingContext.parentId ?: "", ReadingContext.subId ?: "", ReadingContext.contentDate)) {
                    if (it) {
                        setFaved(true)
                    }
                }
            }
        }
    }
    /**
     * The grid dialog reports the picked index through its callback, which moves all views via
     * setPage.
     */
    fun gridClick(view: View) {
        val pageGridDialog = PageGridDialogFragment()
        pageGridDialog.show(supportFragmentManager, "page_grid")
        pageGridDialog.indexSelectCallback = {
            setPage(it)
        }
    }
    fun closeClick(view: View) {
        finish()
    }
    fun cropClick(view: View) {
        // Captures the current page for cropping; the boolean is true when ReadingContext has a
        // subId, and the last argument is the full page count, not the preview-limited one.
        val screenshot = Screenshot(ReadingContext.mainId, ReadingContext.contentDate, ReadingContext.parentId ?: "", page, null, ReadingContext.subId != null, ReadingContext.subId, Date(), ReadingContext.pageCount)
        val extras = Bundle()
        extras.putSerializable("screenshot", screenshot)
        navigateToActivity(PageCropActivity::class.java, extras)
    }
    /**
     * Events are ignored unless the name matches, the payload has the expected type and its
     * identifier string equals the one being read. Cached previews reload a pager item; new
     * thumbnails redraw one thumbnail.
     */
    override fun onGlobalEvent(eventName: String?, data: Any?, flag: Boolean, code: Int) {
        if (eventName == null) return
        if (eventName.contentEquals("PreviewManager.OnPreviewCached")) {
            val payload = (data as? PreviewEventPayload) ?: return
            if (payload.identifier.string.contentEquals(ReadingContext.identifier.string)) {
                pagerAdapter.reloadItemAt(payload.page)
            }
        } else if (eventName.contentEquals("ThumbnailManager.onThumbnailCreated")) {
            val payload = (data as? ThumbnailEventPayload) ?: return
            if (payload.identifier.string.contentEquals(ReadingContext.identifier.string)) {
                adapter.notifyItemChanged(payload.page)
            }
        }
    }
}
