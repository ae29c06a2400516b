package callbacks

import android.view.View
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import reader.PdfView

/**
 * A reader page's document is open: the loading animation gives way to the page (the reverse of
 * PdfView.showLoading).
 */
class LoadCompleteCallback(private val view: PdfView) : OnLoadCompleteListener {
    override fun loadComplete(nbPages: Int) {
        with(view.binding) {
            animationView.pauseAnimation()
            animationView.visibility = View.GONE
            pdfView.visibility = View.VISIBLE
        }
    }
}
