/*
 * Shows one newspaper issue's merged headline PDF, with a pager of blank pages whose dots track
 * the list of issues. onCreateView inflates the binding, reads the paper id and asks the paper
 * repository for papers. onResume observes the view model's page index and issue list, applies
 * their current values, refreshes the favorite state and registers for the merged-headline event.
 * onPause removes those observers and listeners again. When the event brings an existing merged
 * file, the loading animation is hidden and the PDF opens at the page held in pageResource.
 */
package com.zenmefen.edergi.ui.fragment.newspaper

import reader.pager.BlankPageAdapter
import app.newspaper.headlines.HeadlinePageChangeListener
import app.ui.binding.ReaderBaseBinding
import app.download.payload.MergedHeadlineCreatedPayload
import app.events.EventBusApplication
import app.text.ResultHandler
import app.newspaper.headlines.FavoriteClickListener
import app.newspaper.headlines.FragmentCallback
import app.newspaper.headlines.HeadlinePreviewCallback
import app.newspaper.headlines.HeadlinesCallback
import app.newspaper.headlines.HeadlinesFragmentBase
import app.newspaper.headlines.HomeMenuClickListener
import app.newspaper.headlines.IssueReadClickListener
import app.newspaper.headlines.PdfLoadCompleteListener
import app.newspaper.headlines.PushObjectSortListener
import app.newspaper.headlines.ViewModelLazy
import app.crypto.ErrorReporter
import viewmodel.IssuePapersCompletion
import com.zenmefen.edergi.viewmodel.newspaper.NewspaperHeadlinesViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.managers.SnackBarManager
import com.zenmefen.edergi.ui.utils.LayoutSpecs
import com.github.barteksc.pdfviewer.util.FitPolicy
import java.io.File

class NewspaperHeadlinesFragment : HeadlinesFragmentBase() {

    /**
     * Created on first access through ViewModelLazy, not in a lifecycle callback.
     */
    private val viewModel: NewspaperHeadlinesViewModel by lazy(ViewModelLazy(this, 0))

    /** The page's view model, for its listeners. */
    @JvmName("viewModelOf")
    fun getViewModel() = viewModel
    /**
     * Null until onCreateView inflates it, and every UI method reads it through a safe call, so
     * calls made before then change nothing on screen.
     */
    @JvmField
    var binding: ReaderBaseBinding? = null
    /**
     * Its pages are blank; updateIssues sets its count from the issue list so the pager and dots
     * have one page per issue.
     */
    private val pageAdapter = BlankPageAdapter()
    var paperId: String? = null
    /**
     * Set in onResume from the view model's page index; showPdf opens at its data, or at page 0
     * when it or its data is null.
     */
    var pageResource: Resource<Int>? = null
    @JvmField
    var issuesResource: Resource<List<Issue>>? = null
    /** The page shown; none (-1) until the PDF reports its first page, which is then shown. */
@JvmField
    var currentPage = -1
/**
 * Assigning this property alone leaves the heart icon as it is; setFavorite stores the flag and
 * updates the icon together.
 */
@set:JvmName("assignFavorite")
    var isFavorite = false
    /**
     * Chosen by showPage; while null, favorite lookups use an empty id.
     */
    var currentIssue: Issue? = null

    /**
     * Ignores a null pattern, any other pattern, and a payload of another type, and in those cases
     * the loading animation keeps running.
     */
    override fun onEvent(i: Int, pattern: String?, data: Any?) {
        when (pattern) {
            null -> return
            app.startup2.StartupHelper.ozp() -> {
                val payload = data as? MergedHeadlineCreatedPayload ?: return
                val filePath = payload.filePath
                // Three outcomes: a merged payload whose file exists is shown, a merged payload
                // with a missing file shows one red snackbar, and an unmerged payload or empty
                // path shows another; the loading animation is hidden in all three.
                if (payload.merged && !filePath.isNullOrEmpty()) {
                    val file = File(filePath)
                    if (file.exists()) {
                        binding?.let {
                            it.pdfView.visibility = View.VISIBLE
                        }
                        hideLoading()
                        showPdf(file)
                    } else {
                        hideLoading()
                        SnackBarManager.show(R.color.red, app.startup2.StartupHelper.hcw())
                    }
                } else {
                    hideLoading()
                    SnackBarManager.show(R.color.red, app.startup2.StartupHelper.nxr())
                }
            }
        }
    }

    /**
     * Skipped while the activity is destroyed; requireActivity throws when the fragment is
     * detached, and that is caught and logged along with any failure while building the viewer.
     */
    fun showPdf(file : File){
        try {
            if(requireActivity().isDestroyed.not()){
                binding?.let {
                    // Zoom limits are set on the view before load() so the new document uses them.
                    it.pdfView.maxZoom = 6f
                    it.pdfView.midZoom = 3f
                    it.pdfView.useBestQuality(false)

                    it.pdfView
                        .fromFile(file)
                        .enableSwipe(true)
                        .enableDoubletap(true)
                        .defaultPage(pageResource?.data ?: 0)
                        .swipeHorizontal(true)
                        .onPageChange(HeadlinePageChangeListener(this))
                        .enableAntialiasing(true)
                        .autoSpacing(true)
                        .pageFitPolicy(FitPolicy.BOTH)
                        .pageSnap(true)
                        .pageFling(true)
                        .fitEachPage(true)
                        .onLoad(PdfLoadCompleteListener(this,it.pdfView))
                        .load()
                }
            }
        }
        catch (e : Exception){
            ErrorReporter.logErrorWithMessage(1, e, app.startup2.StartupHelper.upp())
        }
    }

    /**
     * Attaches the dots and moves the pager, then posts the index to pageCount; postValue delivers
     * it on the main thread later, not during this call.
     */
    fun showPage(index: Int) {
        binding?.let { binding ->
            val viewPager = binding.viewPager
            val dotsIndicator = binding.dotsIndicator

            dotsIndicator.attachTo(viewPager)
            viewPager.setCurrentItem(index, true)

            viewModel.pageCount.postValue(Resource.success(index))

            // Geçerli index için verilerin doğru olduğunu kontrol et
            issuesResource?.data?.takeIf { it.isNotEmpty() && index >= 0 && index < it.size }?.let { issues ->
                currentIssue = issues[index]

                // Passes the DAO's isFaved result for the newly chosen issue to HeadlinesCallback.
                HeadlinesCallback(this, 0).invoke(viewModel.favoriteRepository.dao.isFaved(currentIssue?.id.orEmpty(), null))

                binding.pageText.text = currentIssue?.paperName
                binding.titleText.text = currentIssue?.dateString
            } ?: run {
                ErrorReporter.logError(1, app.startup2.StartupHelper.upp(), "Geçersiz index: $index veya boş liste")
            }
        }
    }

    /**
     * Stops and hides the loading animation so it no longer runs over the PDF view, which is made
     * visible.
     */
    fun hideLoading(){
        binding?.let {
            val animationView = it.animationView

            animationView.cancelAnimation()
            animationView.visibility = View.GONE
            it.pdfView.visibility = View.VISIBLE
        }
    }

    /**
     * With no binding only the flag is stored, and the icon keeps its old state.
     */
    fun setFavorite(isFavorite: Boolean){
        this.isFavorite = isFavorite

        if(this.isFavorite){
            binding?.shareButton?.setImageResource(R.drawable.ic_selected_heart_icon)
        }
        else{
            binding?.shareButton?.setImageResource(R.drawable.ic_heart_icon)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the root is returned to the fragment manager, which
        // attaches it.
        binding = ReaderBaseBinding.inflate(inflater, container, false)

        arguments?.let {
            // Stays null when the fragment has no arguments.
            paperId = it.getString(app.startup2.StartupHelper.vzb())
        }

        binding?.let { binding ->
            if(LayoutSpecs.isTablet()){
                binding.imageView.setImageResource(R.drawable.home_icon)
                val layoutParams = binding.imageView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(LayoutSpecs.dpToPx(150),LayoutSpecs.dpToPx(-20),LayoutSpecs.dpToPx(-190),LayoutSpecs.dpToPx(0))
                binding.imageView.layoutParams = layoutParams
            }

            // Runs once per created view; the completion gets a preview callback bound to this
            // binding.
            viewModel.paperRepository.getPapers(IssuePapersCompletion(0, HeadlinePreviewCallback(this,binding), viewModel))

            val backButtonClickListener = HomeMenuClickListener(0)
            binding.backButton.setOnClickListener(backButtonClickListener)

            val buttonClickListener = IssueReadClickListener(this,binding)
            binding.button.setOnClickListener(buttonClickListener)

            val favoriteClickListener = FavoriteClickListener(this,binding)
            binding.shareButton.setOnClickListener(favoriteClickListener)

            // Color 0 is fully transparent, so the PDF view shows no background of its own.
            binding.pdfView.setBackgroundColor(0)

            binding.viewPager.adapter = pageAdapter
        }

        return binding?.root
    }

    /**
     * The observers added in each onResume are removed here, so repeated pause and resume cycles
     * do not stack up duplicate observers.
     */
    override fun onPause() {
        super.onPause()

        viewModel.pageCount.removeObservers(viewLifecycleOwner)
        viewModel.issues.removeObservers(viewLifecycleOwner)

        // Removes the listener for three patterns, one of them the pattern registered in onResume.
        EventBusApplication.removeListener(Emag.appContext, this, app.startup2.StartupHelper.mss())
        EventBusApplication.removeListener(
            Emag.appContext,
            this,
            app.startup2.StartupHelper.vy())
        EventBusApplication.removeListener(
            Emag.appContext,
            this,
            app.startup2.StartupHelper.ozp())
    }

    override fun onResume() {
        super.onResume()

        // The current value is also applied at once below, so the pager moves as soon as the
        // fragment resumes.
        viewModel.pageCount.observe(viewLifecycleOwner, FragmentCallback(this, 0))

        viewModel.pageCount.getValue()?.let {
            pageResource = it

            it.data?.let { index ->
                showPage(index)
            }
        }

        viewModel.issues.observe(viewLifecycleOwner, ResultHandler(this, 2))

        viewModel.issues.getValue()?.let {
            updateIssues(it)
        }


        // Before any issue has been chosen, this queries the favorite state with an empty id.
        PushObjectSortListener(this, 0).invoke(viewModel.favoriteRepository.dao.isFaved(currentIssue?.id.orEmpty(), null))

        // Registered only while resumed, so an event that arrives while paused is not handled
        // here.
        EventBusApplication.addListener(
            Emag.appContext,
            this,
            app.startup2.StartupHelper.ozp())
    }

    /**
     * A null resource leaves the previous list and page count in place, while a resource with null
     * data sets the count to 0; 5 issues give 5 blank pages and 5 dots.
     */
    fun updateIssues(resource: Resource<List<Issue>>?) {
        issuesResource = resource

        if (resource != null) {
            pageAdapter.count = resource.data?.size ?: 0
            pageAdapter.notifyDataSetChanged()
        }
    }
}
