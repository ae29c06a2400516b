/*
 * Fetches the distance-selling contract PDF for the signed-in account and shows it in a PDF view.
 * onCreate calls downloadDocument. That method deletes any cached copy under the cache "documents"
 * folder, downloads afresh, and calls showPage only on success. showPage rebuilds the same file
 * path, so both methods must derive the name identically. The destroyed flag stops a late download
 * callback from loading into a destroyed activity. downloadClick is separate: it asks the system
 * DownloadManager to save the same URL into the public Downloads folder.
 */
package com.zenmefen.edergi.ui.activity

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.databinding.ActivityRemoteSalesAgreementBinding
import com.zenmefen.edergi.extensions.loadFromUrl
import com.github.barteksc.pdfviewer.util.FitPolicy
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class RemoteSalesAgreementActivity : BaseActivity() {

    @Inject
    lateinit var authRepo: AuthRepository

    private lateinit var binding: ActivityRemoteSalesAgreementBinding
    /**
     * Stays null until onDestroy sets it to true; only true is treated as destroyed.
     */
    private var destroyed: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRemoteSalesAgreementBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        updateStatusbar(ContextCompat.getColor(applicationContext, R.color.dark_blue), 0)

        downloadDocument()
    }

    private fun downloadDocument() {
        val actId = authRepo.account?.id ?: ""
        val documentURL = "https://magazine.example/cdn/DistanceSellingContract/$actId.pdf"
        // The file name falls back to "-1" when there is no account, e.g. account id 42 gives
        // documents/42.pdf, otherwise documents/-1.pdf.
        val documentId = authRepo.account?.id ?: "-1"
        val path = documentFilePath(documentId)
        val file = File(path)
        // Removing the old file forces each visit to show a fresh download rather than a stale
        // cached contract.
        if (file.exists()){
            file.delete()
        }

        // On failure nothing is shown and the viewer stays empty.
        file.loadFromUrl(documentURL) {  success ->
            if (success) {
                showPage()
            }
        }
    }

    private fun showPage() {
        try {
            // The download can finish after the user leaves; this check avoids touching the view
            // of a destroyed activity.
            if (destroyed == true) return
            val documentId = authRepo.account?.id ?: "-1"
            val path = documentFilePath(documentId)
            val file = File(path)
            // Configured for vertical scrolling with each page fitted to width and snapped into
            // place.
            binding.pdfView
                .fromFile(file)
                .enableSwipe(true)
                .enableDoubletap(true)
                .defaultPage(0)
                .swipeHorizontal(false)
                .enableAntialiasing(true)
                .autoSpacing(true)
                .pageFitPolicy(FitPolicy.WIDTH)
                .pageSnap(true)
                .pageFling(true)
                .fitEachPage(true)
                .onLoad {  }
                .load()
        }catch (e: Exception) {
            // Load errors are printed and swallowed, leaving the screen without a document.
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
    }

    private fun documentFilePath(documentId: String): String {
        return "${documentsFolder()}/$documentId.pdf"
    }

    /**
     * Creates the folder on demand, so the download in downloadDocument has a directory to write
     * into.
     */
    private fun documentsFolder(): String {
        val path = "${applicationContext.cacheDir.absolutePath}/documents"
        val directory = File(path)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return path
    }

    fun closeClick(view: View) {
        finish()
    }

    fun downloadClick(view: View) {
        val actId = authRepo.account?.id ?: ""
        val documentURL = "https://magazine.example/cdn/DistanceSellingContract/$actId.pdf"
        val downloadRequest = DownloadManager.Request(Uri.parse(documentURL))
        // The saved name has no .pdf extension. The notification stays visible once the download
        // completes, and the file is offered to the media scanner.
        downloadRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "E-Dergi Mesafeli Satış Sözleşmesi")
        downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        downloadRequest.allowScanningByMediaScanner()
        val downloadMgr = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        downloadMgr.enqueue(downloadRequest)
    }

}
