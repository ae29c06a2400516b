package com.zenmefen.edergi.ui.fragment.reader

import android.animation.LayoutTransition
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.events.payload.PreviewEventPayload
import app.download.payload.ThumbnailEventPayload
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.entity.content.ReadIssue
import com.zenmefen.edergi.data.model.enums.DownloadType
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.databinding.FragmentPreviewBinding
import com.zenmefen.edergi.libs.events.GlobalEventApplication
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.activity.popFragment
import com.zenmefen.edergi.ui.adapters.pager.PreviewPagerAdapter
import com.zenmefen.edergi.ui.adapters.recycler.reader.PageThumbnailAdapter
import com.zenmefen.edergi.ui.dialog.PageGridDialogFragment
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.zenmefen.edergi.viewmodel.reader.PreviewViewModel
import com.zenmefen.edergi.ui.viewholders.reader.PageThumbnailHolder
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignBottom
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

/**
 * A fragment that displays a preview of a given issue and allows navigation between pages.
 */
@AndroidEntryPoint
class PreviewFragment : Hilt_PreviewFragment() {

    /**
     * The [ViewModel] for the preview fragment.
     */
    private val viewModel: PreviewViewModel by lazy {
        // The view model is scoped to this fragment, so it lives and is cleared with the fragment.
        ViewModelProvider(this)[PreviewViewModel::class.java]
    }

    /**
     * The [FragmentPreviewBinding] for the preview fragment.
     */
    var binding: FragmentPreviewBinding? = null

    /**
     * The current page being displayed in the preview.
     */
    var page = 0
        set(value) {

            // Check if the value is greater than the page count
            field = if (value >= pageCount)
                pageCount - 1
            else
                value

            binding?.let {
                if (!bypassPageChange) {
                    // The flag stops re-entry. setCurrentItem, scrollToPosition and setProgress
                    // each call back into this setter through onPageSelected, the item-changed
                    // listener and onSeeking. While the flag is up, those nested calls only store
                    // the value and re-check the bookmark; they do not move the views again.
                    bypassPageChange = true
                    // The flag is lowered 100 ms later on the main looper. Any page set inside
                    // that window updates the field but does not move the pager, the thumbnails,
                    // the seekbar or the label.
                    Handler(Looper.getMainLooper()).postDelayed({
                        bypassPageChange = false
                    }, 100)
                    it.pager.setCurrentItem(field, true)
                    it.recycler.scrollToPosition(field)
                    it.seekbar.setProgress(field.toFloat())
                    // The label is 1-based. Index 2 of 5 shows as "3 / 5".
                    it.currentPageLabel.text = "${field + 1} / $pageCount"
                }
            }

            // This runs on every set, even when the views are not moved, so the bookmark icon
            // always follows the stored page.
            viewModel.isBookmarked(ReadingContext.mainId, ReadingContext.subId, field) {
                setBookmarked(it)
            }
        }

    /**
     * The adapter responsible for displaying the preview pages in a [ViewPager].
     */
    private var pagerAdapter: PreviewPagerAdapter? = null

    /**
     * The adapter responsible for displaying the page thumbnails in an RecyclerView.
     */
    private var pageThumbnailadapter = PageThumbnailAdapter()

    /**
     * The page that the preview should redirect to when it is opened.
     */
    private var targetPage: Int? = null

    /**
     * The page that an issue was redirected to when it is opened.
     */
    private var redirectionIssuePage: Int? = 1

    /**
     * Whether or not the page is redirected to via deep linking.
     */
    private var isDeepLinkingPage: Boolean? = null

    /**
     * Whether or not the page is opened through a redirection.
     */
    private var isRedirectionPage: Boolean? = null

    /**
     * The page number given by the deep link.
     */
    private var deepLinkingPageNumber: Int? = 1

    /**
     * The default page that the preview should start on.
     */
    private var defaultPage: Int? = null

    /**
     * The total number of pages in the issue.
     */
    private var pageCount: Int = 0
        get() {
            // In preview mode the count is fixed: 1 page for a newspaper and 5 for anything else.
            // In every other mode the stored value is used.
            return if (ReadingContext.readerMode == ReaderMode.Preview) {
                if (ReadingContext.paperType == PaperType.Newspaper) {
                    1
                } else {
                    5
                }
            } else {
                field
            }
        }

    /**
     * Whether or not the current page is faved.
     */
    private var faved: Boolean = false

    /**
     * Whether or not the current page is bookmarked.
     */
    private var bookmarked: Boolean = false

    /**
     * Whether or not the page change should be bypassed.
     */
    private var bypassPageChange: Boolean = false

    /**
     * The listener responsible for handling page changes.
     */
    private var pagerPageChange = object : ViewPager.OnPageChangeListener {

        /**
         * This method is called while the current page is being scrolled.
         */
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        /**
         * This method is called when a new page is selected.
         */
        override fun onPageSelected(position: Int) {
            page = position
        }

        /**
         * This method is called when the scroll state has changed.
         */
        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    /**
     *
     * Called when the fragment view is created.
     *
     * @param inflater The LayoutInflater to use.
     * @param container The view group container.
     * @param savedInstanceState The saved instance state.
     *
     * @return The view for the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the view binding
        binding = FragmentPreviewBinding.inflate(inflater, container, false)
        // Call the layout() function to perform the necessary layout
        layout()
        // Return the root view
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     *
     * This function performs the necessary layout for the view.
     */
    override fun layout() {
        super.layout()
        // Check if binding is not null
        binding?.let { b ->
            arguments?.let {
                // Bundle.getInt returns 0 when the key is absent, so the check below treats a
                // targetPage of 0 the same as "no target".
                targetPage = it.getInt("targetPage")
                redirectionIssuePage = it.getInt("redirectionIssuePage")
                isRedirectionPage = it.getBoolean("isRedirectionPage")
                isDeepLinkingPage = it.getBoolean("isDeepLinkingPage")
                deepLinkingPageNumber = it.getInt("deepLinkingPageNumber")
            }

            b.papername.text = ReadingContext.name
            b.date.text = ReadingContext.dateString

            /**
             * Use the target page if there is one.
             * Otherwise use the redirection page or the deep linking page,
             * or else the last read page of the issue.
             */
            if (targetPage != null && targetPage != -1 && targetPage != 0) {
                defaultPage = targetPage
            } else if (isRedirectionPage == true) {
                if (redirectionIssuePage != null && redirectionIssuePage != -1) {
                    defaultPage = redirectionIssuePage?.minus(1)
                }
            } else if (isDeepLinkingPage == true) {
                if (deepLinkingPageNumber != null && deepLinkingPageNumber != -1) {
                    // defaultPage = page's index. Therefore, we will subtract one.
                    defaultPage = deepLinkingPageNumber?.minus(1)
                }
            } else {
                /**
                 * Get the id of the issue to get the last read page.
                 * If the download type is issue then get the id of the main issue.
                 * Otherwise get the id of the addition issue.
                 */
                val issueId =
                    if (ReadingContext.identifier.type == DownloadType.Issue) {
                        ReadingContext.mainId
                    } else {
                        ReadingContext.subId
                    } ?: ""
                // Look up the last read page of the issue
                viewModel.getReadIssuePage(issueId) { page ->
                    defaultPage = page
                }
            }

            pagerAdapter = PreviewPagerAdapter(this)

            viewModel.isFaved(ReadingContext.mainId, ReadingContext.subId) { fav ->
                setFaved(fav)
            }

            // The recycler and the seekbar are prepared before page is set. The setter scrolls
            // both, so they need their adapter and max in place first.
            pageCount = ReadingContext.pageCount
            prepareRecycler(pageCount)
            prepaareSeekbar()

            // Set the adapter for the pager and set the current item to the default page
            b.pager.adapter = pagerAdapter
            // The pager adapter is attached before this call so that setCurrentItem has items to
            // move to. When no source gave a page, the first page is shown.
            page = defaultPage ?: 0

            // Add an OnPageChangeListener to the pager
            b.pager.addOnPageChangeListener(pagerPageChange)

            // Set a callback function to set the current page based on the index
            pageThumbnailadapter.callback = { index ->
                page = index
            }

            // The balloon is built once per layout and reused by both bookmark branches. It is
            // bound to the lifecycle owner, so it is dismissed together with that owner.
            val balloon =
                Balloon.Builder(Emag.getContext())
                    .apply {
                        // Tablets get a larger arrow, box and text than phones.
                        if (LayoutSpecs.isTablet()) {
                            setArrowSize(20)
                            setHeight(200)
                            setArrowPosition(0.95f)
                            setWidth(400)
                            setTextSize(25f)
                        } else {
                            setArrowSize(10)
                            setHeight(100)
                            setArrowPosition(0.9f)
                            setWidth(200)
                        }
                    }
                    .apply {
                        setWidthRatio(0.5f)
                        setCornerRadius(4f)
                        setMarginRight(20)
                        val customTypeface = ResourcesCompat.getFont(
                            Emag.getContext(),
                            R.font.poppins_semibold
                        )
                        // The !! throws if the font cannot be loaded.
                        setTextTypeface(customTypeface!!)
                        setArrowAlignAnchorPadding(10)
                        setAlpha(1.0f)
                        setText("Kaldığınız yeri işaretleyip sonra devam edebilirsiniz.")
                        setTextColorResource(R.color.parliament)
                        setBackgroundColorResource(R.color.white)
                        setBalloonAnimation(BalloonAnimation.ELASTIC)
                        setLifecycleOwner(lifecycleOwner)
                    }.build()

            // Set click listeners for the bookmark button, fav button, grid button, back button, and crop button
            b.bookmarkButton.setOnClickListener {
                if (bookmarked) {
                    viewModel.removeBookmark(
                        ReadingContext.mainId,
                        ReadingContext.subId,
                        page
                    ) {
                        // The icon and thumbnail change only when the repository reports success.
                        // A failed removal leaves the button state as it was.
                        if (it) {
                            setBookmarked(false)
                            (binding?.recycler?.findViewHolderForAdapterPosition(page) as? PageThumbnailHolder)?.syncWithRepo()
                        }
                    }
                } else {
                    // Issues and additions are bookmarked through different calls. An addition
                    // also needs its sub id, with "" when that is null.
                    if (ReadingContext.identifier.type == DownloadType.Issue) {
                        viewModel.createIssueBookmark(
                            ReadingContext.mainId,
                            page,
                            ReadingContext.contentDate,
                            ReadingContext.parentId ?: ""
                        ) {
                            if (it) {
                                setBookmarked(true)
                                (binding?.recycler?.findViewHolderForAdapterPosition(page) as? PageThumbnailHolder)?.syncWithRepo()

                                b.bookmarkButton.showAlignBottom(balloon)
                                balloon.dismiss()
                                balloon.dismissWithDelay(3000L)
                            }
                        }
                    } else { // Create addition issue bookmark
                        viewModel.createAdditionBookmark(
                            ReadingContext.mainId,
                            page,
                            ReadingContext.subId ?: "",
                            ReadingContext.contentDate,
                            ReadingContext.parentId ?: ""
                        ) {
                            if (it) {
                                setBookmarked(true)
                                (binding?.recycler?.findViewHolderForAdapterPosition(page) as? PageThumbnailHolder)?.syncWithRepo()

                                b.bookmarkButton.showAlignBottom(balloon)
                                balloon.dismiss()
                            }
                        }
                    }
                }
            }

            b.favButton.setOnClickListener {
                if (faved) {
                    viewModel.unfavReadable(ReadingContext.mainId, ReadingContext.subId) {
                        // A null result is treated the same as a failure.
                        if (it == true) {
                            setFaved(false)
                        }
                    }
                } else {
                    // Favouriting follows the same split between issue and addition as
                    // bookmarking.
                    if (ReadingContext.identifier.type == DownloadType.Issue) {
                        viewModel.favIssue(
                            ReadingContext.mainId,
                            ReadingContext.parentId ?: "",
                            ReadingContext.contentDate
                        ) {
                            if (it) {
                                setFaved(true)
                            }
                        }
                    } else {
                        viewModel.favAdditionIssue(
                            ReadingContext.mainId,
                            ReadingContext.parentId ?: "",
                            ReadingContext.subId ?: "",
                            ReadingContext.contentDate
                        ) {
                            if (it) {
                                setFaved(true)
                            }
                        }
                    }
                }
            }
            b.gridButton.setOnClickListener {
                val dialog = PageGridDialogFragment()
                dialog.show(
                    requireActivity().supportFragmentManager,
                    "page_grid"
                )
                // The callback is set after show(). Picking a page in the grid goes through the
                // page setter like any other navigation.
                dialog.indexSelectCallback = { index ->
                    page = index
                }

            }
            b.backButton.setOnClickListener {
                HomeActivity.popFragment()
            }
            b.cropButton.setOnClickListener {
                // A non-null subId marks the screenshot as coming from an addition. Date() records
                // the moment of capture.
                val screenshot = Screenshot(
                    ReadingContext.mainId,
                    ReadingContext.contentDate,
                    ReadingContext.parentId ?: "",
                    page,
                    null,
                    ReadingContext.subId != null,
                    ReadingContext.subId,
                    Date(),
                    ReadingContext.pageCount
                )

                // The screenshot is passed as a Serializable under the key the crop page reads.
                HomeActivity.navigate(
                    R.id.push_page_crop,
                    Bundle().apply { putSerializable(app.startup2.StartupHelper.fr(), screenshot) }
                )
            }
        }
    }

    /**
     * Global events are only received while the fragment is resumed. The listeners are removed
     * here and added again in onResume.
     */
    override fun onPause() {
        super.onPause()
        GlobalEventApplication.removeGlobalEventListener(
            Emag.getContext(),
            this,
            "ThumbnailManager.onThumbnailCreated"
        )
        GlobalEventApplication.removeGlobalEventListener(
            Emag.getContext(),
            this,
            "PreviewManager.OnPreviewCached"
        )
    }

    override fun onResume() {
        super.onResume()
        // The bookmark state is read again because it may have changed while the fragment was not
        // resumed.
        viewModel.isBookmarked(ReadingContext.mainId, ReadingContext.subId, page) {
            setBookmarked(it)
        }
        GlobalEventApplication.addGlobalEventListener(
            Emag.getContext(),
            this,
            "ThumbnailManager.onThumbnailCreated"
        )
        GlobalEventApplication.addGlobalEventListener(
            Emag.getContext(),
            this,
            "PreviewManager.OnPreviewCached"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        val pages = mutableListOf<ReadIssue>()
        val issueId = if (ReadingContext.identifier.type == DownloadType.Issue) {
            ReadingContext.mainId
        } else {
            ReadingContext.subId
        } ?: ""
        // This stores the 0-based index of the current page. layout() uses the value read back as
        // defaultPage without any conversion, so a reopened issue resumes on this same page.
        pages.add(ReadIssue(issueId, page))
        viewModel.addReadIssue(pages[0])
    }

    /**
     * Toggle the visibility of a view along with its layout transition.
     *
     * @param view The view whose visibility is to be toggled.
     * @param isVisible Whether the view should be visible or invisible.
     */
    private fun toggleVisibilityAndLayoutTransition(view: View, isVisible: Boolean) {
        // Set visibility of the view
        view.visibility = if (isVisible) View.VISIBLE else View.GONE

        // Toggle the layout transition of the view's parent layout
        (view.parent as? ViewGroup)?.apply {
            // The parent keeps a LayoutTransition only while the view is shown. When the view is
            // hidden, the transition is cleared.
            layoutTransition = if (isVisible) LayoutTransition() else null
        }
    }

    /**
     * Hide or show the layout components of the PreviewFragment.
     */
    fun hideLayout() {
        binding?.apply {
            // isHidden starts as false, so the first call hides both containers and the next call
            // shows them again.
            toggleVisibilityAndLayoutTransition(topUiContainer, isHidden)
            toggleVisibilityAndLayoutTransition(seekbarLayout, isHidden)

            // Flip the state for the next call
            isHidden = !isHidden
        }
    }

    /**
     * A boolean variable representing whether the PreviewFragment is currently hidden or not.
     */
    private var isHidden = false

    /**
     *
     * This function sets the [bookmarked] property and sets proper icon to the bookmark button.
     *
     * @param value Indicates whether the item is bookmarked or not.
     */
    fun setBookmarked(value: Boolean) {
        bookmarked = value
        if (value) {
            binding?.bookmarkButton?.setImageResource(R.drawable.bookmark_checked)
        } else {
            binding?.bookmarkButton?.setImageResource(R.drawable.ic_bookmark)
        }
    }

    /**
     * This function sets the [faved] property and sets proper icon to the fav button.
     *
     * @param value Indicates whether the item is favorite or not.
     */
    fun setFaved(value: Boolean) {
        faved = value
        if (value) {
            binding?.favButton?.setImageResource(R.drawable.star_faved)
        } else {
            binding?.favButton?.setImageResource(R.drawable.star_unfaved)
        }
    }

    /**
     * Setup the pageThumbnailadapter and related listeners
     * @param pageCount Total number of pages.
     */
    private fun prepareRecycler(pageCount: Int) {
        binding?.recycler?.apply {
            adapter = pageThumbnailadapter
            setSlideOnFling(true)
            // Swiping the thumbnail strip changes the page. The bypass flag in the page setter
            // keeps this from looping back into scrollToPosition.
            addOnItemChangedListener { _, adapterPosition ->
                this@PreviewFragment.page = adapterPosition
            }
            // Thumbnails away from the centre shrink down to 60 % of their size.
            setItemTransformer(
                ScaleTransformer.Builder()
                    .setMinScale(0.6f)
                    .build()
            )
            // The thumbnail adapter receives the same count that limits the pager and the seekbar,
            // so all three cover the same pages.
            pageThumbnailadapter.apply {
                identifier = ReadingContext.identifier
                this.pageCount = pageCount
            }
        }
    }

    /**
     * Prepare the seek bar with the maximum number of pages and set the seek bar change listener.
     */
    private fun prepaareSeekbar() {
        // Progress runs from 0 to pageCount - 1, so it matches page indexes directly. For example,
        // a five-page preview gives 0 to 4.
        binding?.seekbar?.max = (pageCount - 1).toFloat()
        binding?.seekbar?.setOnSeekChangeListener(object : OnSeekChangeListener {
            /**
             * Seek bar moved.
             * @param seekParams The seek parameters.
             */
            override fun onSeeking(seekParams: SeekParams) {
                page = seekParams.progress
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })
    }

    /**
     * Handle global events about cached previews and created thumbnails.
     * @param eventName The name of the event.
     * @param data Additional data associated with the event.
     * @param param The parameter associated with the event.
     * @param code The code associated with the event.
     */
    override fun onGlobalEvent(eventName: String?, data: Any?, param: Boolean, code: Int) {
        // A null event name is ignored.
        when (eventName ?: return) {
            "PreviewManager.OnPreviewCached" -> {
                val item = (data as? PreviewEventPayload) ?: return

                // Events for other issues share the same channel, so only payloads whose
                // identifier string matches the current one are acted on.
                if (item.identifier.string == ReadingContext.identifier.string) {
                    // Only the one cached page is reloaded, not the whole pager.
                    pagerAdapter?.reloadItemAt(item.page)
                }
            }
            "ThumbnailManager.onThumbnailCreated" -> {
                val item = (data as? ThumbnailEventPayload) ?: return

                if (item.identifier.string == ReadingContext.identifier.string) {
                    // Only the thumbnail of the created page is redrawn.
                    pageThumbnailadapter.notifyItemChanged(item.page)
                }
            }
            else -> {
            }
        }
    }

}
