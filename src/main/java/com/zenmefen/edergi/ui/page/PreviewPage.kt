/*
 * Renders one page of the current reading session's preview PDF, chosen by index, in a zoomable
 * viewer that swipes horizontally. Setting index calls showPage, which gets the cached file for
 * ReadingContext.identifier and that page, loads it, and forwards clicks to an optional
 * OnPdfClickListener. isLoaded becomes true when loading completes and false once the viewer moves
 * to any page other than 0.
 */
package com.zenmefen.edergi.ui.page

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.databinding.PagePreviewBinding
import com.zenmefen.edergi.managers.DownloadManager
import com.github.barteksc.pdfviewer.util.FitPolicy

class PreviewPage(context: Context) : RelativeLayout(context) {
    var index: Int = 0
        set(value) {
            field = value
            // Every assignment reloads, even when the value is unchanged. The default 0 loads
            // nothing until index is first assigned.
            showPage()
        }
    var isLoaded: Boolean = false
    var onPdfClickListener: OnPdfClickListener? = null

    lateinit var binding: PagePreviewBinding

    init {
        binding = PagePreviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showPage() {
        try {
            val file = DownloadManager.Previews.getPreview(identifier = ReadingContext.identifier, page = index)
            // When no cached preview exists, nothing is loaded and no click listener is attached,
            // so clicks are not forwarded.
            file?.let {
                binding.pdfView.maxZoom = 6f
                binding.pdfView.midZoom = 3f
                binding.pdfView.useBestQuality(true)
                binding.pdfView
                        .fromFile(file)
                        .enableSwipe(true)
                        .enableDoubletap(true)
                        .swipeHorizontal(true)
                        .enableAntialiasing(true)
                        .autoSpacing(true)
                        .onPageChange { page, _ -> if (page != 0) isLoaded = false }
                        .onLoad { isLoaded = true }
                        .pageFitPolicy(FitPolicy.BOTH)
                        .pageSnap(true)
                        .pageFling(true)
                        .fitEachPage(true)
                        .load()
                binding.pdfView.setOnClickListener { onPdfClickListener?.onPdfClicked() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface OnPdfClickListener {
        fun onPdfClicked()
    }
}
