/*
 * Shows the current account's distance-selling agreement as a PDF and lets the user save a copy to
 * the public Downloads folder. On layout, the account is fetched from the view model, and any
 * cached copy at `<cacheDir>/documents/<id>.pdf` is deleted. A fresh copy is then downloaded and
 * rendered by `showPage`. The download button sends the same remote file through the system
 * DownloadManager instead. Each step calls `viewModel.getAccount` again and builds the file name
 * from the account id, using "-1" locally when there is no account.
 */
package com.zenmefen.edergi.ui.fragment.profile

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.databinding.FragmentRemoteSalesAgreementBinding
import com.zenmefen.edergi.extensions.loadFromUrl
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.ui.activity.popFragment
import com.zenmefen.edergi.ui.fragment.BaseFragment
import com.zenmefen.edergi.viewmodel.profile.RemoteSalesAgreementViewModel
import com.github.barteksc.pdfviewer.util.FitPolicy

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint
class RemoteSalesAgreementFragment : BaseFragment() {

    private var binding: FragmentRemoteSalesAgreementBinding? = null
    /**
     * Created on first access and scoped to this fragment.
     */
    private val viewModel: RemoteSalesAgreementViewModel by lazy {
        ViewModelProvider(this)[RemoteSalesAgreementViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated before layout(), which needs binding for the listeners and rendering.
        binding = FragmentRemoteSalesAgreementBinding.inflate(inflater, container, false)
        layout()
        return binding?.root
    }

    override fun layout() {
        super.layout()

        // Starts the fetch at once. The listeners below do not wait for it.
        downloadDocument()


        binding?.apply {
            this.backButton.setOnClickListener {
                HomeActivity.popFragment()
            }

            this.downloadButton.setOnClickListener {
                // Each click asks for the account again. With account id "7", the remote file name
                // is "7.pdf".
                viewModel.getAccount {
                    val fileName = "${it?.id ?: ""}.pdf"
                    val url = "https://reader.example/cdn/DistanceSellingContract/$fileName"
                    val downloadManager =
                        requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val uri = Uri.parse(url)
                    val request = DownloadManager.Request(uri)
                    // The saved file is named by the fixed title given here, not by the account
                    // id. No ".pdf" suffix is added.
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        "E-Dergi Mesafeli Satış Sözleşmesi"
                    )
                    // Shows a system notification while downloading and after it completes.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    request.allowScanningByMediaScanner()
                    // The system service carries out the download, so the fragment does not track
                    // its progress.
                    downloadManager.enqueue(request)
                }
            }
        }
    }

    private fun downloadDocument() {
        viewModel.getAccount {
            val fileName = "${it?.id ?: ""}.pdf"
            val url = "https://reader.example/cdn/DistanceSellingContract/$fileName"
            // A null account gives the remote name ".pdf" but the local path "-1.pdf".
            val destination = File(documentFilePath(it?.id ?: "-1"))
            // Removes any earlier copy, so each open shows a freshly downloaded agreement.
            if (destination.exists()) {
                destination.delete()
            }
            destination.loadFromUrl(url) {
                // Renders only when the download callback reports true.
                if (it) {
                    showPage()
                }
            }
        }
    }

    /**
     * Shows local pdf file in PDFView
     */
    internal fun showPage() {
        try {
            viewModel.getAccount { user ->
                binding?.let {
                    val file = File(documentFilePath(user?.id ?: "-1"))
                    // Uses the same viewer configuration as the document screen: vertical, fitted
                    // to width, starting at page 0.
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
                }
            }


        } catch (e: Exception) {
            // Errors are only printed, and the view stays empty.
            e.printStackTrace()
        }
    }


    /**
     * For id "7", this returns `<cacheDir>/documents/7.pdf`.
     */
    private fun documentFilePath(documentId: String): String {
        return "${documentsFolder()}/$documentId.pdf"
    }

    /**
     * Creates the cache folder if it is absent. The result of mkdirs is ignored.
     */
    private fun documentsFolder(): String {
        val folder = "${Emag.context.cacheDir.absolutePath}/documents"
        val file = File(folder)
        if (!file.exists()) {
            file.mkdirs()
        }
        return folder
    }
}
