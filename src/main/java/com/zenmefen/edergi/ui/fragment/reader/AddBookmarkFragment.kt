/*
 * Lets the reader bookmark or unbookmark two adjacent pages, shown side by side with their
 * thumbnails. The field page is the right-hand page index and page - 1 is the left. Both
 * thumbnails and all bookmark calls use these two indices together with ids read from
 * ReadingContext. onResume asks the view model for each page's current state and the buttons
 * toggle it; the local flags and icons change only when a view model callback reports success.
 * When destroyed, it refreshes the thumbnail holder at the saved position. A touch down that
 * reaches the dialog window's decor view dismisses the dialog.
 */
package com.zenmefen.edergi.ui.fragment.reader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.enums.DownloadType
import com.zenmefen.edergi.databinding.FragmentAddBookmarkBinding
import com.zenmefen.edergi.extensions.triggerRepoSynced
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.ui.viewholders.reader.PageThumbnailHolder
import com.zenmefen.edergi.utility.BundleManager
import com.zenmefen.edergi.viewmodel.reader.AddBookmarkViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddBookmarkFragment : Hilt_AddBookmarkFragment() {
    private var binding: FragmentAddBookmarkBinding? = null
    /**
     * Index of the right-hand page; the left page is page - 1. It is saved in onSaveInstanceState
     * and read back in onCreateView, so it must be set before the view is created. Example: page =
     * 6 shows and bookmarks indices 5 and 6.
     */
    var page: Int = 0

    private val viewModel: AddBookmarkViewModel by lazy {
        ViewModelProvider(this).get(AddBookmarkViewModel::class.java)
    }

    /**
     * These mirror the state last reported for page - 1 and page, and they decide whether a click
     * removes or creates a bookmark. Both stay false until the queries in onResume answer.
     */
    private var bookmarked: Boolean = false
    private var secondBookmarked: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This is restored before the thumbnails are fetched, because both lookups depend on page.
        savedInstanceState?.let { page = it.getInt("page", page) }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_bookmark, container, false)

        //Bookmark Thumbnails
        val thumbnail =
            DownloadManager.Thumbnails.getThumbnail(ReadingContext.identifier, page - 1, ReadingContext.readerMode)
        binding?.let {
            it.thumbnail.setImageBitmap(thumbnail)
        }
        val thumbnail2 =
            DownloadManager.Thumbnails.getThumbnail(ReadingContext.identifier, page, ReadingContext.readerMode)
        binding?.let {
            it.thumbnail2.setImageBitmap(thumbnail2)
        }

        // Left page bookmark toggle
        binding?.let {
            it.leftBookmarkButton.setOnClickListener {
                // A failed request leaves the flag and the icon unchanged, so the next click
                // repeats the same action.
                if (bookmarked) {
                    viewModel.removeBookmark(
                        ReadingContext.mainId,
                        ReadingContext.subId,
                        page - 1
                    ) { complete ->
                        if (complete) {
                            setBookmarked(false)
                        }
                    }
                } else {
                    // Issues are bookmarked without subId. Other content passes subId, sending an
                    // empty string when it is null, and a null parentId is sent the same way.
                    if (ReadingContext.identifier.type == DownloadType.Issue) {
                        viewModel.createIssueBookmark(ReadingContext.mainId, page - 1, ReadingContext.contentDate, ReadingContext.parentId ?: "") { complete ->
                            if (complete) {
                                setBookmarked(true)
                            }
                        }
                    } else {
                        viewModel.createAdditionBookmark(ReadingContext.mainId, page - 1, ReadingContext.subId ?: "", ReadingContext.contentDate, ReadingContext.parentId ?: "") { complete ->
                            if (complete) {
                                setBookmarked(true)
                            }
                        }
                    }
                }
            }
        }

        // Right page bookmark toggle
        binding?.let {
            it.rightBookmarkButton.setOnClickListener {
                if (secondBookmarked) {
                    viewModel.removeBookmark(
                        ReadingContext.mainId,
                        ReadingContext.subId,
                        page
                    ) { complete ->
                        if (complete) {
                            setSecondBookmarked(false)
                        }
                    }
                } else {
                    if (ReadingContext.identifier.type == DownloadType.Issue) {
                        viewModel.createIssueBookmark(ReadingContext.mainId, page, ReadingContext.contentDate, ReadingContext.parentId ?: "") { complete ->
                            if (complete) {
                                setSecondBookmarked(true)
                            }
                        }
                    } else {
                        viewModel.createAdditionBookmark(ReadingContext.mainId, page, ReadingContext.subId ?: "", ReadingContext.contentDate, ReadingContext.parentId ?: "") { complete ->
                            if (complete) {
                                setSecondBookmarked(true)
                            }
                        }
                    }
                }
            }
        }

        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        ReaderFragment().updateBookmark()
        updateHolderBookmarkIcon()
    }

    /**
     * Finds the reader's RecyclerView in the foreground activity and refreshes the holder at the
     * position stored under "pageValue" in the BundleManager bundle, defaulting to 0. Nothing
     * happens if the view or the bundle is missing, or if the holder at that position is not a
     * PageThumbnailHolder.
     */
    private fun updateHolderBookmarkIcon() {
        val selectedViewHolder = Emag.foregroundActivity?.findViewById<RecyclerView>(R.id.reader_discrete_recycler)
        val pageValue = BundleManager.getInstance().bundle
        val value = pageValue?.getInt("pageValue", 0) ?: 0
        val holder = selectedViewHolder?.findViewHolderForAdapterPosition(value)
        if (holder is PageThumbnailHolder) {
            holder.updateHolder()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("page", page)
    }

    override fun onResume() {
        super.onResume()

        // Both queries run on every resume, so the icons pick up changes made elsewhere. Each
        // result goes through a setter, which updates the flag and the icon together.
        viewModel.isBookmarked(ReadingContext.mainId, ReadingContext.subId, page - 1) {
            setBookmarked(it)
        }

        viewModel.isBookmarked(ReadingContext.mainId, ReadingContext.subId, page) {
            setSecondBookmarked(it)
        }
    }

    /**
     * Keeps the flag and the left icon in step: bookmark_checked when true, ic_bookmark when
     * false. setSecondBookmarked does the same for the right button.
     */
    private fun setBookmarked(bookmarked: Boolean) {
        this.bookmarked = bookmarked
        if (this.bookmarked) {
            binding?.let {
                it.leftBookmarkButton.icon = ContextCompat.getDrawable(requireContext(), R.drawable.bookmark_checked)
            }
        } else {
            binding?.let {
                it.leftBookmarkButton.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark)
            }
        }
    }

    private fun setSecondBookmarked(bookmarked: Boolean) {
        this.secondBookmarked = bookmarked
        if (this.secondBookmarked) {
            binding?.let {
                it.rightBookmarkButton.icon = ContextCompat.getDrawable(requireContext(), R.drawable.bookmark_checked)
            }
        } else {
            binding?.let {
                it.rightBookmarkButton.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An ACTION_DOWN that reaches the decor view, meaning no child handled it, dismisses the
        // dialog and calls triggerRepoSynced on the root view. Returning true consumes every event
        // the decor view receives.
        dialog?.window?.decorView?.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                dismiss()
                binding?.root?.let { it.triggerRepoSynced() }
            }
            true
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
