/*
 * Shows the user's bookmarked issues and additions in a grid that can be filtered by paper, and
 * opens them when tapped. onCreate sets up the grid, then asks the account repository for
 * bookmarks. It keeps only some of them, groups them into one wrapper per issue and addition pair,
 * and assigns the result to items. The items setter pushes the list to the adapter and the filter
 * picker. The filter and selection callbacks both read items, so they work on whatever the
 * bookmark callback last stored. Tapping a downloaded entry checks read permission, loads the
 * issue, publishes it to ReadingContext and starts the reader at a bookmarked page; any other
 * download status opens the issue list for the bookmarks group.
 */
package com.zenmefen.edergi.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.Bookmark
import com.zenmefen.edergi.data.model.entity.account.BookmarkWrapper
import com.zenmefen.edergi.data.model.entity.account.identifier
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.model.enums.PaperInterval
import com.zenmefen.edergi.data.model.enums.PaperType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.databinding.ActivityBookmarksBinding
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ContentAuthorizationManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.managers.ReadRedirection
import com.zenmefen.edergi.ui.adapters.recycler.issue.BookmarkedIssueAdapter
import com.zenmefen.edergi.ui.adapters.recycler.issue.setSelectionCallback
import app.grid.decoration.GridSpacingDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class BookmarksActivity : Hilt_BookmarksActivity() {

    private lateinit var binding: ActivityBookmarksBinding
    @Inject
    lateinit var repo: AccountRepository
    @Inject
    lateinit var contentRepo: ContentRepository
    val adapter = BookmarkedIssueAdapter()
    /**
     * The setter touches binding, so items must not be assigned before onCreate inflates it, or
     * the lateinit access throws. The picker's count is the total number of wrappers. The paper
     * list gets one entry per wrapper, so a paper with three wrappers appears three times.
     */
    var items: List<BookmarkWrapper> = mutableListOf()
        set(value) {
            field = value
            adapter.items = value

            val papers = mutableListOf<PaperMeta>()
            binding.filterPicker.setPaperCount(value.size)
            value.forEach {
                // Skips only wrappers whose paper meta is not cached, so the picker can list fewer
                // papers than the count it shows.
                papers.add(CacheManager.getPaperMeta(it.paperId) ?: return@forEach)
            }
            binding.filterPicker.setPapers(papers)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookmarksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateStatusbar(
            ContextCompat.getColor(applicationContext, R.color.dark_blue),
            Color.TRANSPARENT
        )


        // Uses 3 columns on tablets and 2 otherwise; the spacing decoration below must get the
        // same count to lay out the gaps correctly.
        binding.recycler.layoutManager = GridLayoutManager(
            this,
            if (LayoutSpecs.isTablet()) 3 else 2,
            GridLayoutManager.VERTICAL,
            false
        )
        val space = LayoutSpecs.dpToPx(20)
        val decoration = GridSpacingDecoration(if (LayoutSpecs.isTablet()) 3 else 2, space)
        binding.recycler.addItemDecoration(decoration)
        binding.recycler.adapter = adapter


        binding.filterPicker.setFilterPickCallback {
            // "*" selects all papers. Any other pick shows a filtered copy in the adapter and
            // leaves items unchanged, so switching back to "*" restores the full list.
            if (it.paperId.contentEquals("*")) {
                adapter.items = items
            } else {
                adapter.items = items.filter { bi -> bi.paperId == it.paperId }
            }
        }

        //15 gün  öncesi
        val nd = Calendar.getInstance()
        // Sets the cutoff to 15 days before now. For example, at noon on the 20th the cutoff is
        // noon on the 5th, and issueDate must be strictly after it.
        nd.add(Calendar.DAY_OF_MONTH, -15)

        // Captured so the selection callback can look up page indexes later. It stays empty until
        // the repository answers; a null answer leaves both it and items untouched.
        var bookmarks = listOf<Bookmark>()
        repo.getBookmarks {
            bookmarks = it ?: return@getBookmarks

            val bi = mutableListOf<BookmarkWrapper>()
            it.forEach { bookmark ->

                if (bookmark.additionBookmark == false) {

                    val paperMeta = CacheManager.getPaperMeta(bookmark.paperId)

                    // Keeps newspapers only if recent, unless they are monthly or quarterly.
                    // Magazines are kept at any date. If the paper meta is missing, every branch
                    // fails and the bookmark is dropped. A bookmark whose additionBookmark is null
                    // passes neither this check nor the addition check below.
                    if ((paperMeta?.type == PaperType.Newspaper &&
                                bookmark.issueDate?.after(nd.time) == true) ||
                        paperMeta?.type == PaperType.Magazine ||
                        (paperMeta?.type == PaperType.Newspaper &&
                                (paperMeta.interval == PaperInterval.Monthly ||
                                        paperMeta.interval == PaperInterval.Quarter))
                    ) {

                        // Groups by the pair of issueId and additionId. The first bookmark of a
                        // pair creates the wrapper, and later ones are appended to it.
                        val index = bi.indexOfFirst { wrapper ->
                            wrapper.issueId == bookmark.issueId &&
                                    wrapper.additionId == bookmark.additionId
                        }
                        if (index != -1) bi[index].bookmarks.add(bookmark)
                        else bi.add(bookmark.createWrapper())
                    }
                }

                // Additions are considered separately from bookmarks, for each bookmarked additional item
                // display the addition being bookmarked.
                if(bookmark.additionBookmark == true  && bookmark.issueDate?.after(nd.time) == true) {
                    // Addition bookmarks are filtered only by the 15-day cutoff, not by paper type
                    // or interval.
                    val index = bi.indexOfFirst { wrapper ->
                        wrapper.issueId == bookmark.issueId &&
                                wrapper.additionId == bookmark.additionId
                    }
                    if (index != -1) bi[index].bookmarks.add(bookmark)
                    else bi.add(bookmark.createWrapper())
                }
            }
            // Goes through the setter, refreshing the adapter and the picker.
            items = bi
        }


        adapter.setSelectionCallback {
            // The position refers to adapter.items, which may be the filtered list rather than
            // items.
            val entity = adapter.items?.get(it) ?: return@setSelectionCallback

            DownloadManager.downloadStatus(entity.identifier ?: return@setSelectionCallback) { status ->
                if (status is DownloadStatus.Downloaded) {
                    // A null issueId is passed as an empty string. Only ReadRedirection.Ok leads
                    // anywhere; other results do nothing.
                    ContentAuthorizationManager.canRead(entity.issueId ?: "") { direction ->
                        when (direction) {
                            ReadRedirection.Ok -> {
                                val entryAddition = entity.additionId != null // Check if bookmarked item is addition.
                                if(entryAddition) {
                                    contentRepo.getIssue(entity.issueId ?: "") {
                                        it?.let{
                                            // If the loaded issue has no addition with this id,
                                            // navigation stops silently.
                                            val addition = it.additions?.filter { it.id == entity.additionId }?.takeIf { list -> list.isNotEmpty() } ?: return@let
                                            ReadingContext.publish(addition[0], ReaderMode.Reading, addition[0].date ?: Date())


                                            val bundle = Bundle()
                                            // Takes the index of the last wrapper for this
                                            // addition, falling back to page 0.
                                            val lastBookmarkedPage = items.filter { it.additionId == addition[0].id }.lastOrNull()
                                            bundle.putInt("targetPage", lastBookmarkedPage?.index ?: 0)
                                            this.navigateToActivity(
                                                ReaderActivity::class.java, bundle
                                            )
                                        }
                                    }
                                } else {
                                    contentRepo.getIssue(entity.issueId ?: "") {
                                        it?.let {
                                            ReadingContext.publish(
                                                it,
                                                ReaderMode.Reading,
                                                entity.issueDate ?: Date()
                                            )
                                            // Uses the last raw bookmark, in repository order,
                                            // whose issueId matches, and falls back to page 0.
                                            val index = bookmarks.lastOrNull { bookmark -> bookmark.issueId == it.id }?.index ?: 0

                                            val bundle = Bundle()
                                            bundle.putInt("targetPage", index)

                                            this.navigateToActivity(
                                                ReaderActivity::class.java, bundle
                                            )


                                        }
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }
                } else {
                    // Joins the issue ids of the entries currently shown. A null id leaves an
                    // empty slot, for example "a,,c".
                    val queryId = adapter.items?.joinToString(separator = ",") {
                        it.issueId ?: ""
                    }

                    val bundle = Bundle()
                    bundle.putString("queryId", queryId)
                    bundle.putString("targetIssueId", adapter.items?.get(it)?.issueId)
                    bundle.putInt("IssueGroupType", IssueGroupType.Bookmarks.value)

                    this.navigateToActivity(IssuesActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * Ends the activity; the view argument is not used.
     */
    fun closeClick(view: View) {
        this.finish()
    }

}
