/*
 * Shows a PDF document passed in the launching intent. Its title is displayed, its URL is fetched
 * into a per-document file under the app cache, and only after the fetch reports success is that
 * file handed to the PDF view. Fetching and displaying each rebuild the file path from the
 * document id, so both use the same file.
 */
package com.zenmefen.edergi.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.model.entity.resource.Document
import com.zenmefen.edergi.databinding.ActivityDocumentBinding
import com.zenmefen.edergi.extensions.loadFromUrl
import com.github.barteksc.pdfviewer.util.FitPolicy
import java.io.File

class DocumentActivity : BaseActivity() {
  private lateinit var binding: ActivityDocumentBinding
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityDocumentBinding.inflate(layoutInflater)
    setContentView(binding.root)

    updateStatusbar(
      ContextCompat.getColor(applicationContext, R.color.dark_blue),
      0
    )

    // A missing extra, or one that is not a Document, leaves the screen with no title and nothing
    // loaded.
    val document = this.intent?.getSerializableExtra("document") as? Document
    if (document != null) {
      binding.documentTitle.text = document.title
      downloadDocument(document)
    }
  }

  private fun downloadDocument(document : Document){
    File(documentFilePath(document.id)).loadFromUrl(document.url){ success ->
      if (success){
        showPage(document)
      }
    }
  }

  private fun showPage(document : Document) {
    try {
      // The fetch callback can arrive after the activity is gone, so returning here keeps a
      // destroyed view from being used.
      if (isDestroyed == true) return
      val file = File(documentFilePath(document.id))
      binding.pdfView.fromFile(file)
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
        .onLoad {}
        .load()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
  }


  private fun documentsFolder(): String {
    val path = applicationContext.cacheDir.absolutePath + "/documents"
    val file = File(path)
    if (!file.exists()) file.mkdirs()
    return path
  }

  /**
   * For id 42 this gives "<cache>/documents/42.pdf". The folder is created on demand, and the same
   * id always maps to the same file.
   */
  private fun documentFilePath(documentId: Int): String {
    return "${documentsFolder()}/$documentId.pdf"
  }


  fun closeClick(view : View){
    finish()
  }
}
