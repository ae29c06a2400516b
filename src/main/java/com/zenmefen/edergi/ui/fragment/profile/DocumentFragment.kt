/*
 * Shows a PDF document passed to the fragment in its arguments under the key "document". `layout`
 * reads that document, sets its title, and downloads its url into the app cache. When the download
 * succeeds, `showPage` renders the file in the PDF view. `downloadDocument`, `showPage` and
 * `isDocumentDownloaded` all use the same local path, `<cacheDir>/documents/<id>.pdf`.
 * `onCreateView` must inflate the binding before `layout` runs, because every view step goes
 * through `binding`.
 */
package com.zenmefen.edergi.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.model.entity.resource.Document
import com.zenmefen.edergi.databinding.FragmentDocumentBinding
import com.zenmefen.edergi.extensions.loadFromUrl
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.fragment.BaseFragment
import com.zenmefen.edergi.ui.activity.popFragment
import com.github.barteksc.pdfviewer.util.FitPolicy

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint
class DocumentFragment : BaseFragment() {

    /**
     * Set in onCreateView. Every use goes through a safe call, so while it is null the view steps
     * do nothing.
     */
    private var binding: FragmentDocumentBinding? = null
    /**
     * Public, but layout overwrites it from the arguments. A missing or wrong-typed argument
     * therefore leaves it null, and nothing is downloaded.
     */
    var document: Document? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come before layout(), which reads binding to set the title and listeners.
        binding = FragmentDocumentBinding.inflate(inflater, container, false)
        layout()
        return binding?.root
    }

    override fun layout() {
        super.layout()
        arguments?.apply {
            this@DocumentFragment.document = getSerializable("document") as? Document
        }

        binding?.apply {
            this.documentTitle.text = document?.title
        }
        // Without a document the title stays empty and no download starts.
        document?.let {
            downloadDocument(it)
        }

        binding?.apply {
            this.backButton.setOnClickListener {
                HomeActivity.popFragment()
            }
        }
    }

    private fun downloadDocument(document: Document) {
        // For id 42 the file is `<cacheDir>/documents/42.pdf`. No existence check is made here, so
        // each open downloads again.
        val destination = File(documentFilePath(document.id))
        destination.loadFromUrl(document.url) {
            // The PDF is rendered only when the download callback reports true.
            if (it) {
                showPage(document)
            }
        }
    }

    /**
     * Shows local pdf file in PDFView
     */
    private fun showPage(document: Document) {
        try {
            val file = File(documentFilePath(document.id))
            // Configures a vertical, width-fitted viewer that starts at the first page and snaps
            // to pages. The chain ends with load(), which renders the file.
            binding?.pdfView?.fromFile(file)
                ?.enableSwipe(true)
                ?.enableDoubletap(true)
                ?.defaultPage(0)
                ?.swipeHorizontal(false)
                ?.enableAntialiasing(true)
                ?.autoSpacing(true)
                ?.pageFitPolicy(FitPolicy.WIDTH)
                ?.pageSnap(true) // snap pages to screen boundaries
                ?.pageFling(true)
                ?.fitEachPage(true)
                ?.onLoad { }
                ?.load() // render new parameters

        } catch (e: Exception) {
            // Failures are only printed, and the view is left empty.
            e.printStackTrace()
        }
    }

    /**
     * Creates the folder on demand on every call, so any path lookup also ensures that the
     * directory exists.
     */
    private fun documentsFolder(): String {
        val folder = "${Emag.context.cacheDir.absolutePath}/documents"
        val file = File(folder)
        if (!file.exists()) {
            file.mkdirs()
        }
        return folder
    }

    /**
     * Uses the same path as the download. As a side effect, it may create the documents folder.
     */
    fun isDocumentDownloaded(documentId: Int): Boolean {
        val file = File(documentFilePath(documentId))
        return file.exists()
    }

    private fun documentFilePath(documentId: Int): String {
        return "${documentsFolder()}/${documentId}.pdf"
    }
}
