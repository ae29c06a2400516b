/*
 * Shows page 0 of an issue's preview PDF in a zoomable, horizontally swiping viewer, with a
 * loading spinner over it. Assigning a non-null issue runs showPage. If no preview is cached,
 * showPage asks DownloadManager to build one asynchronously; otherwise it loads the cached file.
 * The spinner is made visible on each call and hidden only when the viewer draws.
 */
package com.zenmefen.edergi.ui.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.data.model.enums.DownloadType
import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier
import com.zenmefen.edergi.databinding.PageNewspaperHeadlineBinding
import com.zenmefen.edergi.managers.DownloadManager
import com.zenmefen.edergi.managers.createPreviewAsync
import com.github.barteksc.pdfviewer.util.FitPolicy

class NewspaperHeadlinePage(context: Context) : RelativeLayout(context) {
    var issue: Issue? = null
            set(value) {
                field = value
                value?.let {
                    showPage()
                }
            }

    lateinit var binding: PageNewspaperHeadlineBinding

    init {
        this.binding = PageNewspaperHeadlineBinding.inflate(LayoutInflater.from(context), this, true)
        // The color is read through the application-wide Emag.context resources, not through this
        // view's own context.
        this.binding.pdfView.setBackgroundColor(Emag.context.resources.getColor(R.color.blue))
    }

    fun showPage() {
        // get cached preview, or request one if it does not exist yet
        val identifier = DownloadIdentifier(issue?.id ?: "", DownloadType.issue)
        binding.spinKit.visibility = View.VISIBLE
        try {
            val file = DownloadManager.Previews.getPreview(identifier, 0)
            // When no preview is cached, this only requests one. Nothing here reloads the view
            // afterwards, so showPage must run again to display the file.
            if (file == null) {
                DownloadManager.Previews.createPreviewAsync(identifier, 0)
            } else {
                // A non-null file that is missing on disk is skipped without loading, and the
                // spinner stays visible.
                if (file.exists()) {
                    binding.pdfView.maxZoom = 6f
                    binding.pdfView.midZoom = 3f
                    binding.pdfView.useBestQuality(true)
                    binding.pdfView
                            .fromFile(file)
                            .enableSwipe(true)
                            .enableDoubletap(true)
                            .defaultPage(0)
                            .swipeHorizontal(true)
                            .enableAntialiasing(true)
                            .autoSpacing(true)
                            .pageFitPolicy(FitPolicy.BOTH)
                            .pageSnap(true)
                            .pageFling(true)
                            .fitEachPage(true)
                            .onDraw { _, _, _, _ ->  binding.spinKit.visibility = View.GONE }
                            .load()
                }
            }
        } catch (e: Exception) {
            // A failure in the lookup or the load is only logged, and the spinner is left visible.
            e.printStackTrace()
        }
    }
}
