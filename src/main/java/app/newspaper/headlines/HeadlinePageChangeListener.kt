package app.newspaper.headlines

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.zenmefen.edergi.ui.fragment.newspaper.NewspaperHeadlinesFragment

/** The merged headlines PDF turned to another page: the pager and texts follow it. */
class HeadlinePageChangeListener(private val fragment: NewspaperHeadlinesFragment) : OnPageChangeListener {
    override fun onPageChanged(page: Int, pageCount: Int) = HeadlinePageSetter(fragment, page).run()
}
