/*
 * Runs when the PDF view finishes loading. It records the page count in ReadingContext, then picks
 * the page to show. With an issue list, it finds the issue whose id equals paperId and posts a
 * HeadlinePageSetter for that index to the main looper after 100 ms. With no list, it resets to
 * page 0.
 */
package app.newspaper.headlines

import android.os.Handler
import android.os.Looper
import com.zenmefen.edergi.context.ReadingContext
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment
import com.zenmefen.edergi.ui.widget.PDFPlusView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener

class PdfLoadCompleteListener(
    val fragment: NewspaperHeadlinesFragment,
    pdfView: PDFPlusView,
) : OnLoadCompleteListener {

    override fun loadComplete(nbPages: Int) {
        ReadingContext.setPageCount(nbPages)
        val fragment = fragment
        val issues = fragment.issuesResource?.data
        if (issues != null) {
            val issueIndex = issues.indexOfFirst { issue: Issue -> issue.id == fragment.paperId }
            // No match (-1) leaves the page unchanged and schedules nothing.
            if (issueIndex != -1) {
                Handler(Looper.getMainLooper()).postDelayed(HeadlinePageSetter(fragment, issueIndex), 100L)
            }
        } else {
            fragment.currentPage = 0
            // showPage runs only while the view binding exists.
            if (fragment.binding != null) {
                fragment.showPage(0)
            }
        }
    }
}
