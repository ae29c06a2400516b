/*
 * Displays a PDF file in a zoomable viewer limited to its first page, next to a loading animation.
 * Setting path or calling loadPdf launches a main-thread job that checks the file on the IO
 * dispatcher and then configures and loads the viewer. setPathAndLoadImmediately first clears
 * loadedPath, so the same file is loaded again. These methods share loadJob and loadedPath, and
 * each new request cancels the previous job.
 */
package reader

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.PdfLoaderBinding
import callbacks.LoadCompleteCallback
import com.airbnb.lottie.LottieAnimationView
import com.zenmefen.edergi.R
import com.zenmefen.edergi.ui.widget.PDFPlusView
import com.github.barteksc.pdfviewer.util.FitPolicy
import kotlinx.coroutines.SupervisorJob
import ui.feedback.FeedbackClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.startup2.StartupHelper
import java.io.File

/**
 * Shows a looping animation until a PDF passes a header check and is handed to the inner viewer.
 * All work runs in its own main-thread scope, whose jobs are cancelled on detach.
 */
class PdfView(context: Context) : RelativeLayout(context) {

    val binding: PdfLoaderBinding
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Taken only in setPathAndLoadImmediately, around the call that starts the load.
     */
    private val loadMutex = Mutex()

    /**
     * Holds the one load in flight. Each loadPdf call cancels it before launching a new one, so
     * only the latest request can reach the viewer.
     */
    private var loadJob: kotlinx.coroutines.Job? = null
    private var reloadJob: kotlinx.coroutines.Job? = null
    /**
     * Path of the file currently handed to the viewer; loadPdf skips any request for this same
     * path.
     */
    private var loadedPath: String? = null
    /**
     * Assigning a non-null path starts loadPdf. Assigning null only clears the stored value and
     * leaves the shown document as it is.
     */
    var path: String? = null
        set(value) {
            field = value
            if (value != null) {
                loadPdf(File(value))
            }
        }
    var onPdfClickListener: OnPdfClickListener? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_pdf_loader, this, false)
        addView(root)
        val animationView =
            ViewBindings.findChildViewById<LottieAnimationView>(root, R.id.lottie_pdf_loading)
                ?: throw NullPointerException(
                    StartupHelper.jhv() + root.resources.getResourceName(R.id.lottie_pdf_loading)
                )
        val view = ViewBindings.findChildViewById<PDFPlusView>(root, R.id.pdfView)
            ?: throw NullPointerException(
                StartupHelper.jhv() + root.resources.getResourceName(R.id.pdfView)
            )
        binding = PdfLoaderBinding(root as FrameLayout, animationView, view)
        with(animationView) {
            setAnimation(R.raw.pdf_loading)
            speed = 0.8f
            playAnimation()
        }
        showLoading()
        animationView.playAnimation()
    }

    fun loadPdf(file: File) {
        // A repeat request for the file already in the viewer returns here without cancelling the
        // job in flight.
        if (file.absolutePath == loadedPath) return

        loadJob?.cancel()
        loadJob = scope.launch {
            val isValid = withContext(Dispatchers.IO) {
                FileHeaderCheck.check(file)
            }

            // If a newer load cancelled this job while the check ran, stop here so the older file
            // never replaces the newer one.
            if (!isActive) {
                return@launch
            }

            if (isValid) {
                with(binding) {
                    // This is a second size gate. For example, a 50-byte file passes the header
                    // check's 8-byte minimum but fails here, which clears loadedPath and keeps the
                    // animation up.
                    if (file.exists() && file.length() > 100) {
                        // Recorded only once the file is handed to the viewer.
                        loadedPath = file.absolutePath
                        // Errors while stopping or releasing the previous document are swallowed,
                        // so the new load still proceeds.
                        runCatching {
                            pdfView.stopFling()
                            pdfView.recycle()
                        }
                        showLoading()

                        pdfView.maxZoom = 6.0f
                        pdfView.midZoom = 3.0f
                        pdfView.useBestQuality(true)
                        // pages(DEFAULT_PAGE_INDEX) limits the viewer to the file's first page,
                        // and defaultPage opens on it. Double-tap stays on, while swiping, page
                        // flinging and snapping are off.
                        pdfView.fromFile(file)
                            .enableSwipe(false)
                            .enableDoubletap(true)
                            .swipeHorizontal(false)
                            .enableAntialiasing(true)
                            .pages(DEFAULT_PAGE_INDEX)
                            .defaultPage(DEFAULT_PAGE_INDEX)
                            .autoSpacing(true)
                            .onLoad(LoadCompleteCallback(this@PdfView))
                            .pageFitPolicy(FitPolicy.BOTH)
                            .pageSnap(false)
                            .pageFling(false)
                            .fitEachPage(true)
                            .load()
                        pdfView.setOnClickListener(FeedbackClickListener(this@PdfView, 1))
                    } else {
                        loadedPath = null
                        showLoading()
                    }
                }
            } else {
                // The header check failed, because the file is missing, shorter than 8 bytes or
                // unreadable, or the signature is absent. Forget the path and keep the animation
                // showing.
                loadedPath = null
                showLoading()
            }
        }
    }

    fun showLoading() {
        with(binding) {
            animationView.visibility = View.VISIBLE
            // Guarded so that calling this repeatedly leaves a running animation alone.
            if (!animationView.isAnimating) {
                animationView.playAnimation()
            }
            pdfView.visibility = View.INVISIBLE
        }
    }

    fun setPathAndLoadImmediately(filePath: String) {
        loadJob?.cancel()
        reloadJob?.cancel()
        // Clearing loadedPath makes loadPdf accept a path equal to the one already shown, which
        // forces a reload of the same file.
        loadedPath = null
        showLoading()
        reloadJob = scope.launch {
            // The mutex is held only while loadPdf launches its own job; the load itself runs
            // after the lock is released.
            loadMutex.lock(null)
            try {
                loadPdf(File(filePath))
            } finally {
                loadMutex.unlock(null)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val currentLayoutParams = layoutParams
        // Forces both dimensions to MATCH_PARENT. Existing params are changed in place and
        // assigned back so the change takes effect, and null params are replaced by new ones.
        if (currentLayoutParams == null ||
            currentLayoutParams.width != LayoutParams.MATCH_PARENT ||
            currentLayoutParams.height != LayoutParams.MATCH_PARENT
        ) {
            layoutParams = currentLayoutParams?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            } ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onDetachedFromWindow() {
        loadJob?.cancel()
        reloadJob?.cancel()
        // Only the scope's children are cancelled, so later loads on this instance still run.
        scope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    private object FileHeaderCheck {

        // Reads the first five bytes of the file and looks for the expected signature in them.
        fun check(file: File): Boolean {
            // A 5-byte file returns false here without being opened, while a file of 8 or more
            // bytes has its first five bytes read.
            if (!file.exists() || file.length() < 8) return false

            return try {
                java.io.RandomAccessFile(file, StartupHelper.mud()).use { raf ->
                    val bytes = ByteArray(5)
                    raf.readFully(bytes)
                    String(bytes, Charsets.US_ASCII).contains(StartupHelper.gqa())
                }
            } catch (e: Exception) {
                // Any exception while opening or reading counts as an invalid file instead of
                // propagating into the load job.
                false
            }
        }
    }

    companion object {
        private const val DEFAULT_PAGE_INDEX = 0
    }

    interface OnPdfClickListener {
        fun onPdfClick()
    }
}
