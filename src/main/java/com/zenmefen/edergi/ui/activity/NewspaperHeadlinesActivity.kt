/*
 * Shows the newspaper headlines as a horizontally swiped PDF and lets the user favourite or open
 * the issue behind the current page. onCreate checks the headlines download. Once it is
 * downloaded, loadHeadlines fetches the issue list, whose setter fills the pager adapter and calls
 * display to load the PDF. Page changes go through the page setter into currentIssue, whose setter
 * refreshes the read button label and the favourite star. Until the download finishes, a global
 * listener waits for a headlines download-finish event; onPause removes it and onResume registers
 * it again while the spinner is showing. PDF page numbers are used directly as indexes into the
 * issue list.
 */
package com.zenmefen.edergi.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.events.payload.DownloadEventPayload
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.DownloadStatus
import com.zenmefen.edergi.data.model.enums.DownloadType
import com.zenmefen.edergi.data.model.enums.IssueGroupType
import com.zenmefen.edergi.data.model.enums.ReaderMode
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import com.zenmefen.edergi.data.repository.ContentRepository
import com.zenmefen.edergi.databinding.ActivityNewspaperHeadlinesBinding
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.di.getAccountRepo
import com.zenmefen.edergi.extensions.navigateToActivity
import com.zenmefen.edergi.extensions.toBitmap
import com.zenmefen.edergi.libs.events.GlobalEventApplication
import com.zenmefen.edergi.libs.events.GlobalEventListener
import com.zenmefen.edergi.libs.localization.getLocalized
import com.zenmefen.edergi.managers.ContentAuthorizationManager
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.managers.ReadRedirection
import com.zenmefen.edergi.ui.adapters.pager.DummyPagerAdapter
import com.zenmefen.edergi.ui.adapters.pager.NewspaperHeadlinesPagerAdapter
import com.zenmefen.edergi.ui.dialog.PreSignupDialogFragment
import com.zenmefen.edergi.ui.dialog.PreSubscriptionDialogFragment
import com.zenmefen.edergi.ui.dialog.SubscriptionDialog
import com.zenmefen.edergi.ui.activity.auth.LoginActivity
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.github.barteksc.pdfviewer.util.FitPolicy
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class NewspaperHeadlinesActivity : Hilt_NewspaperHeadlinesActivity(), GlobalEventListener {
    /**
     * Id compared against each issue's id in display's onLoad to pick the page to jump to; it
     * stays null when the intent has no "targetIssueId" extra.
     */
    private var targetIssueId: String? = null
    /**
     * Holds the headline issues, which page and readClick index by PDF page number, so their order
     * must match the pages of the headlines document.
     */
    private var adapter = NewspaperHeadlinesPagerAdapter()
    /**
     * Sized to the PDF page count in the pageCount setter, so the worm indicator attached to
     * dummyPager shows one dot per page.
     */
    private var dummyAdapter = DummyPagerAdapter()

    lateinit var binding : ActivityNewspaperHeadlinesBinding

    @Inject
    lateinit var content: ContentRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewspaperHeadlinesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (this.intent.hasExtra("targetIssueId")) {
            targetIssueId = this.intent.getStringExtra("targetIssueId")
        }
        updateStatusbar(ContextCompat.getColor(this.applicationContext, R.color.dark_blue), 0)


        // Tablets get the larger background image, pulled up by 20 dp and extended 190 dp past the
        // right edge through negative margins.
        if(LayoutSpecs.isTablet()){
            binding.imageView2.setImageResource(R.drawable.ic_page_background_big)
            val imageViewLayoutParams = binding.imageView2.layoutParams as ViewGroup.MarginLayoutParams
            imageViewLayoutParams.setMargins(LayoutSpecs.dpToPx(150), LayoutSpecs.dpToPx(-20),
                LayoutSpecs.dpToPx(-190), LayoutSpecs.dpToPx(0))
            binding.imageView2.setLayoutParams(imageViewLayoutParams)
        }
        val identifier = DownloadIdentifier.Headlines.identifier
        // Only Downloaded loads at once; every other status falls to the else branch, which shows
        // the spinner and waits for the finish event.
        DownloadManager.downloadStatus(identifier) { status ->
            when(status) {
                is DownloadStatus.Downloaded -> {
                    loadHeadlines()
                }
                else -> {
                    binding.pdfView.visibility = View.GONE
                    binding.spinKit.visibility = View.VISIBLE

                    // The spinner stays up until a finished headlines download is seen and
                    // loadHeadlines() is called.
                    GlobalEventApplication.addGlobalEventListener(this, this, "DownloadManager.onDownloadFinish")
                }
            }
        }

        // Toggles using the local faved flag rather than asking the repository again. With no
        // currentIssue, an empty id is sent, and a missing date becomes the current date. Null
        // callbacks mean faved is flipped, and the star swapped by its setter, without waiting for
        // any result.
        binding.favButton.setOnClickListener {
            val accountRepository = EntryPoints.get(Emag.context,
                RepositoryModule.RepositoryModuleInterface::class.java).getAccountRepo()

            if (faved) {
                accountRepository.unfavReadable(currentIssue?.id ?: "", null, null)
                faved = false
            }
            else {
                accountRepository.favIssue(FavIssueRequest(currentIssue?.id ?: "" , currentIssue?.paperId ?: "", currentIssue?.date ?: Date()), null)
                faved = true
            }
        }


        binding.pdfView.setBackgroundColor(Color.TRANSPARENT)
        binding.dummyPager.setAdapter(dummyAdapter)
    }

    /**
     * The setter only relabels the read button: one label for Downloaded and the longer
     * download-and-read label for any other status or null.
     */
    var downloadStatus : DownloadStatus? = null
        set(value) {
            field = value
            when (downloadStatus) {
                is DownloadStatus.Downloaded -> {
                    binding.readButton.setText("Oku")
                }
                else -> {
                    binding.readButton.setText("İndir ve Oku")
                }
            }
        }

    private fun loadHeadlines() {
        // Called from onCreate, onResume and the download-finish handler, so the issue list and
        // PDF can be loaded more than once. Assigning headlines triggers display through its
        // setter.
        this.content.getNewspaperHeadlines { headlinesData ->
            binding.pdfView.visibility = View.VISIBLE
            binding.spinKit.visibility = View.GONE
            this.headlines = headlinesData
        }
    }

    var headlines : List<Issue>? = null
        set(value) {
            field = value
            // A null list leaves the adapter and the PDF untouched. A non-null list is copied into
            // a new ArrayList for the adapter.
            if (value != null) {
                adapter.issues = ArrayList(value)
                this.display()
            }
        }

    private fun display() {
        try {
            // Reads the flag set in onDestroy, so a late callback does not configure views of a
            // destroyed activity.
            val isDestroyed = this.isDestroyed
            if (isDestroyed != true) {
                val identifier = DownloadIdentifier.Headlines.identifier

                // Uses the same headlines identifier as the status check, so this is the file
                // whose download was confirmed.
                val path = DownloadManager.Files.documentPath(identifier)

                binding.pdfView.setMaxZoom(6.0f)
                binding.pdfView.setMidZoom(3.0f)
                binding.pdfView.useBestQuality(true)
                // Configures snapped, one-page-at-a-time horizontal paging. onPageChange stores pg
                // in currentIndex before assigning page, because the page setter reads
                // currentIndex to move the indicator.
                binding.pdfView.fromFile(File(path))
                    .enableSwipe(true)
                    .enableDoubletap(true)
                    .defaultPage(0)
                    .swipeHorizontal(true)
                    .onPageChange { pg, pageCount ->
                        currentIndex = pg
                        page = pg
                    }
                    .enableAntialiasing(true)
                    .autoSpacing(true)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .pageSnap(true)
                    .pageFling(true)
                    .fitEachPage(true)
                    .onLoad { pages ->

                        ReadingContext.setPageCount(pages)
                        // Setting pageCount sizes the dummy pager before any page is selected.
                        pageCount = pages

                        // The issue's position in headlines is used as the PDF page number. For
                        // example, a target found at index 3 jumps to the fourth page, and page =
                        // 3 shows that issue's name and date.
                        headlines?.let { issues ->
                            val index = issues.indexOfFirst { it.id == targetIssueId }

                            if (index != -1) {
                                // Wait briefly so the loaded document can be navigated
                                val handler = Handler(Looper.getMainLooper())
                                handler.postDelayed({
                                    binding.pdfView.jumpTo(index)
                                    binding.pdfView.fitToWidth(index)
                                    page = index
                                }, 100)
                            }
                        } ?: run {
                            // Runs only when headlines is null. If the target id is simply not
                            // found, page is not set here.
                            page = 0
                        }
                    }
                    .load()
            }
        } catch (e: Exception) {
            // Any exception while building the viewer is printed and swallowed; loadHeadlines has
            // already hidden the spinner by then.
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // This removes the listener added in onCreate or onResume.
        GlobalEventApplication.removeGlobalEventListener(applicationContext, this, "DownloadManager.onDownloadFinish")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Read by display to skip loading after the activity is destroyed.
        isDestroyed = true
    }

    override fun onGlobalEvent(eventName: String?, data: Any?, flag: Boolean, code: Int) {
        if (eventName == null) return

        if (eventName.contentEquals("DownloadManager.onDownloadFinish")) {
            // Payloads of another type, and finished downloads that are not headlines, are
            // ignored.
            val payload = data as? DownloadEventPayload ?: return
            if (payload.identifier?.type == DownloadType.headlines) {
                loadHeadlines()
            }
        }
    }

    fun closeClick(view: View) {
        finish()
    }

    private var currentIndex = 0
    private var isDestroyed = false
    /**
     * Re-attaches the indicator and moves dummyPager to currentIndex, not to value. It then shows
     * the issue at index value, so value must be below adapter.issues.size whenever the list is
     * non-empty.
     */
    var page : Int = 0
        set(value) {
            field = value
            binding.wormIndicator.attachTo(binding.dummyPager)
            binding.dummyPager.setCurrentItem(currentIndex, true)

            if (adapter.issues.size > 0) {
                binding.paperName.setText(adapter.issues[value].paperName)
                binding.date.setText(adapter.issues[value].dateString)

                currentIssue = adapter.issues[value]
            }
        }

    var pageCount : Int? = null
        set(value) {
            field = value
            if (value != null) {
                // Gives the dummy pager as many items as the PDF has pages, then re-attaches the
                // indicator so it picks up the new count.
                dummyAdapter.setPageCount(value)

                binding.wormIndicator.attachTo(binding.dummyPager)
            }
        }


    private var currentIssue : Issue? = null
        set(value) {
            field = value
            // Each page change queries that issue's download status and relabels the read button
            // through the downloadStatus setter.
            if (value != null) {
                DownloadManager.downloadStatus(value.identifier()) { downloadStatus ->
                    this.downloadStatus = downloadStatus
                }
            }

            val accountRepository = EntryPoints.get(Emag.context,
                RepositoryModule.RepositoryModuleInterface::class.java).getAccountRepo()
            // A null issue queries isFaved with an empty id.
            faved = accountRepository.isFaved(value?.id ?: "", null)
        }

    private var faved = false
        set(value) {
            field = value
            // The setter only swaps the star icon. Callers decide whether a repository call is
            // made.
            if (value) {
                binding.favButton.setImageResource(R.drawable.ic_star_filled)
            }
            else {
                binding.favButton.setImageResource(R.drawable.ic_star_white)
            }
        }

    fun readClick(view: View?) {
        // The issue is taken at index page, the last page reported by the viewer or set after the
        // target jump.
        if (adapter.issues.size > 0) {
            val issue = adapter.issues[page]

            // canRead selects the flow. Ok reads or downloads the issue; Subscribe and SignUp show
            // a pre-dialog over a bitmap of the current PDF view; any other redirection does
            // nothing.
            ContentAuthorizationManager.canRead(issue) { redirection ->
                when(redirection) {
                    ReadRedirection.Ok -> {
                        DownloadManager.downloadStatus(issue.identifier()) { status ->
                            if (status is DownloadStatus.Downloaded) {
                                ReadingContext.publish(issue, ReaderMode.reading, issue.date ?: Date())
                                navigateToActivity(ReaderActivity::class.java)
                            } else {
                                val bundle = Bundle()
                                bundle.putBoolean("showSeeAllButton", true)
                                bundle.putString("targetIssueId", issue.id)
                                bundle.putInt("IssueGroupType", IssueGroupType.Headlines.value)
                                DownloadManager.download(issue.identifier())
                                navigateToActivity(IssuesActivity::class.java, bundle)
                            }
                        }
                    }

                    ReadRedirection.Subscribe -> {
                        binding.pdfView.toBitmap { bitmap ->
                            PreSubscriptionDialogFragment.show(bitmap, issue, this.supportFragmentManager) {
                                val subscribeDialog = SubscriptionDialog()
                                // After a successful purchase, the dialog is dismissed and
                                // proceedWithPurchaseSuccess retries reading.
                                subscribeDialog.setPurchaseSuccessCallback {
                                    subscribeDialog.dismiss()
                                    proceedWithPurchaseSuccess()
                                }
                                subscribeDialog.show(supportFragmentManager, "subscribe")
                            }
                        }
                    }

                    ReadRedirection.SignUp -> {
                        binding.pdfView.toBitmap { bitmap ->
                            PreSignupDialogFragment.show(bitmap, issue, this.supportFragmentManager) {
                                val loginIntent = Bundle()
                                // The "finish" flag is passed to LoginActivity in the bundle.
                                loginIntent.putBoolean("finish", true)
                                navigateToActivity(LoginActivity::class.java, loginIntent)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    // PurchaseSuccessAlert

    internal fun proceedWithPurchaseSuccess() {
        // Shows the localized success alert and, without waiting for it to be dismissed, calls
        // readClick again so canRead is checked again for the same page.
        val title = getLocalized("subscription_purchase_success_dialog_title")
        val message = getLocalized("subscription_purchase_success_dialog_text")

        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton("Tamam") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()

        readClick(null)
    }

    override fun onResume() {
        super.onResume()

        val accountRepository = EntryPoints.get(Emag.context,
            RepositoryModule.RepositoryModuleInterface::class.java).getAccountRepo()
        // Re-reads the favourite state each time the activity resumes, so the star matches the
        // repository.
        faved = accountRepository.isFaved(currentIssue?.id ?: "", null)

        // A visible spinner means the headlines are not loaded yet. The listener is removed before
        // it is added so it is never registered twice.
        if (binding.spinKit.visibility == View.VISIBLE) {
            DownloadManager.downloadStatus(DownloadIdentifier.Headlines.identifier) { status ->
                if (status is DownloadStatus.Downloaded) {
                    loadHeadlines()
                } else {
                    GlobalEventApplication.removeGlobalEventListener(applicationContext, this, "DownloadManager.onDownloadFinish")
                    GlobalEventApplication.addGlobalEventListener(this, this, "DownloadManager.onDownloadFinish")
                }
            }
        }

        // Sets the button text directly, with the same two labels the downloadStatus setter uses,
        // without changing the downloadStatus property.
        currentIssue?.let { unwrapped ->
            DownloadManager.downloadStatus(unwrapped.identifier()) { downloadStatus ->
                val buttonText = if (downloadStatus is DownloadStatus.Downloaded) "Oku" else "İndir ve Oku"
                binding.readButton.setText(buttonText)
            }
        }
    }
}
