/*
 * Shows the account's saved screenshots in a grid, with a paper filter, tap-to-open and delete
 * mode. The list is loaded from AccountRepository into the screenshots property, whose setter
 * hands it to the adapter and rebuilds the filter picker from cached paper metadata. Tapping a
 * screenshot checks its download status, then read permission, then loads the issue, publishes it
 * to ReadingContext and opens ReaderActivity at the screenshot's page; screenshots that are not
 * downloaded lead to IssuesActivity instead. The binding must be inflated before screenshots is
 * first assigned, because the setter writes to the filter picker.
 */
package com.zenmefen.edergi.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.entity.account.identifier
import com.zenmefen.edergi.data.model.entity.content.PaperMeta
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.data.repository.AccountRepository
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.databinding.ActivityScreenshotsBinding
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.managers.CacheManager
import com.zenmefen.edergi.managers.ContentAuthorizationManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.managers.ReadRedirection
import com.zenmefen.edergi.ui.adapters.recycler.ScreenshotAdapter
import com.zenmefen.edergi.ui.adapters.recycler.getScreenshots
import com.zenmefen.edergi.ui.adapters.recycler.setScreenshots
import app.grid.decoration.GridSpacingDecoration
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class ScreenshotsActivity : Hilt_ScreenshotsActivity() {

    private lateinit var binding : ActivityScreenshotsBinding

    @Inject
    lateinit var contentRepo : ContentRepository

    @Inject
    lateinit var repo : AccountRepository

    private var adapter = ScreenshotAdapter()
    /**
     * The setter reads binding, so assigning before onCreate inflates it throws
     * UninitializedPropertyAccessException. The picker's count is the number of screenshots, not
     * the number of papers: 5 screenshots of which 2 have cached paper metadata give a count of 5
     * and a list of 2 papers, one entry per screenshot whose paper is cached.
     */
    var screenshots : ArrayList<Screenshot> = arrayListOf()
        set(value) {
            field = value
            adapter.setScreenshots(value)

            val papers = ArrayList<PaperMeta>()
            binding.filterPicker.setPaperCount(value.count())
            value.forEach {
                val paperMeta = CacheManager.getPaperMeta(it.paperId) ?: return@forEach
                papers.add(paperMeta)
            }
            binding.filterPicker.setPapers(papers)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScreenshotsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), 0)

        // The column count here must match the one passed to `GridSpacingDecoration` below: 3 on tablets,
        // 2 otherwise.
        binding.recycler.layoutManager = GridLayoutManager(
            this,
            if ( LayoutSpecs.isTablet() ) 3 else 2,
            RecyclerView.VERTICAL,
            false
        )
        // Gap between grid cells, converted from 20 dp to pixels for the current screen density.
        val interval = LayoutSpecs.dpToPx( 20 )
        val decoration = GridSpacingDecoration( if (!LayoutSpecs.isTablet()) 2 else 3, interval)
        binding.recycler.addItemDecoration( decoration )
        binding.recycler.adapter = adapter
        // Runs only after binding is assigned, since the screenshots setter needs it.
        getItems()

        // A paperId of "*" means all papers. Any other value hands the adapter a filtered copy, so
        // screenshots itself always keeps the full list, and choosing "*" again restores every
        // item.
        binding.filterPicker.filterPickCallback = { filter ->
            if (filter.paperId.contentEquals("*")) {
                adapter.setScreenshots(screenshots)
            } else {
                adapter.setScreenshots(ArrayList(screenshots.filter { it.paperId == filter.paperId }))
            }
        }

        // The position indexes the adapter's current list, which may be filtered, so the
        // screenshot is read from the adapter and not from screenshots.
        adapter.selectionCallback = { position ->
            val screenshot = adapter.getScreenshots()?.get(position)
            screenshot?.identifier?.let { screenshotIdentifier ->
                DownloadManager.downloadStatus(identifier = screenshotIdentifier) { downloadStatus ->
                    when (downloadStatus) {
                        is DownloadStatus.Downloaded -> {
                            // A missing issueId is passed as an empty string. Only
                            // ReadRedirection.Ok opens anything; every other redirection leaves
                            // the screen unchanged.
                            ContentAuthorizationManager.canRead( screenshot.issueId ?: "" ) { redirectTo ->
                                when(redirectTo) {
                                    ReadRedirection.Ok -> {
                                        // A screenshot with an additionId belongs to one of the
                                        // issue's additions, so the reader opens that addition
                                        // instead of the issue itself.
                                        if (screenshot.additionId != null) {
                                            contentRepo.getIssue(screenshot.issueId ?: "") { issueFind ->
                                                issueFind?.let{
                                                    val issueAdditionsFind = issueFind.additions
                                                    val openAddition = issueAdditionsFind?.filter { it.id == screenshot.additionId }
                                                    // When the issue has no additions or none carries
                                                    // the matching id, nothing is opened.
                                                    if (openAddition.isNullOrEmpty()) return@let

                                                    // The first matching addition is opened, dated by
                                                    // its own date, or by the current time when it has
                                                    // none.
                                                    ReadingContext.publish(readable = openAddition[0], mode = ReaderMode.Reading, contentDate = openAddition[0].date ?: Date())

                                                    val bundle = Bundle().apply {
                                                        // The page comes from the tapped screenshot.
                                                        putInt("targetPage", screenshot.page)
                                                    }
                                                    navigateToActivity(ReaderActivity::class.java, extras = bundle)
                                                }
                                            }
                                        } else {
                                            contentRepo.getIssue(screenshot.issueId ?: "") { issueFind ->
                                                issueFind?.let{
                                                    // The whole issue is published under the
                                                    // screenshot's date, or the current time when that
                                                    // is null.
                                                    ReadingContext.publish(readable = issueFind, mode = ReaderMode.Reading, contentDate = screenshot.date ?: Date())
                                                    val bundle = Bundle().apply {
                                                        putInt("targetPage", screenshot.page)
                                                    }

                                                    navigateToActivity(ReaderActivity::class.java, extras = bundle)
                                                }
                                            }
                                        }

                                    }
                                    else -> {}
                                }
                            }
                        }
                        else -> {
                            // Not downloaded: open the issues screen targeting the selected issue
                            val queryId = adapter.getScreenshots()?.joinToString(",") { it.issueId ?: "" }
                            val targetIssueId = adapter.getScreenshots()?.get(position)?.issueId ?: ""
                            // queryId joins the issue ids of every screenshot currently shown, in
                            // adapter order, with a null id as an empty slot, so ids a, null, c
                            // become "a,,c"; targetIssueId marks the tapped one within that group.
                            val bundle = Bundle().apply {
                                putString("queryId", queryId)
                                putString("targetIssueId", targetIssueId)
                                putInt("IssueGroupType", IssueGroupType.ScreenShots.value)
                            }
                            navigateToActivity(IssuesActivity::class.java, extras = bundle)
                        }
                    }
                }
            }
        }

        // Deletion removes the image and the repository record, then drops the id from both the
        // full list and the adapter's list. The filter is reset to its first position and the
        // adapter gets the full list back, so a filtered view returns to showing all screenshots.
        adapter.deleteCallback = { position ->
            adapter.getScreenshots()?.get(position)?.let { selectedScreenshot ->
                selectedScreenshot.deleteImage()
                repo.deleteScreenshot(selectedScreenshot.id)

                screenshots.removeAll { it.id == selectedScreenshot.id }
                adapter.getScreenshots()?.removeAll { it.id == selectedScreenshot.id }
                adapter.notifyDataSetChanged()
                updateFilterPickerWithItems(screenshots)
                adapter.setScreenshots(screenshots)
            }
        }
    }

    fun getItems() {
        // The cast needs the repository to return an ArrayList; any other List implementation
        // throws ClassCastException.
        screenshots = repo.getScreenshots() as ArrayList<Screenshot>
    }

    /**
     * Builds the picker the same way as the screenshots setter, and also moves the selection back
     * to the first entry, matching the unfiltered list the delete callback restores.
     */
    private fun updateFilterPickerWithItems(items : ArrayList<Screenshot>)  {
        binding.filterPicker.setPaperCount(items.count())
        val papers = ArrayList<PaperMeta>()
        items.forEach {
            val paperMeta = CacheManager.getPaperMeta(it.paperId) ?: return@forEach
            papers.add(paperMeta)
        }

        binding.filterPicker.setPapers(papers)
        binding.filterPicker.selectedPosition = 0
    }

    fun closeClick(view: View) {
        finish()
    }

    fun toggleDeleteModeClick(view: View) {
        adapter.deleteMode = !adapter.deleteMode
        // The button label shows "Tamam" while delete mode is on and "Sil" while it is off.
        binding.deleteModeToggleButton.text = if (adapter.deleteMode) "Tamam" else "Sil"
    }
}
