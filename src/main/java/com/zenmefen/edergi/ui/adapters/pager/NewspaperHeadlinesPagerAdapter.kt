/*
 * Pager adapter that shows one headline page per issue. It keeps the list of attached pages so
 * that reloadHeadline can refresh the page showing a given issue.
 */
package com.zenmefen.edergi.ui.adapters.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zenmefen.edergi.data.model.entity.content.Issue
import com.zenmefen.edergi.ui.page.NewspaperHeadlinePage

class NewspaperHeadlinesPagerAdapter : PagerAdapter() {

    /**
     * Only assigning a new list triggers notifyDataSetChanged; mutating the current list does not.
     */
    public var issues = ArrayList<Issue>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    public var pages = ArrayList<NewspaperHeadlinePage>()

    override fun getCount(): Int {
        return issues.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val newspaperHeadlinePage = NewspaperHeadlinePage(container.context)
        container.addView(newspaperHeadlinePage)

        // Added here and removed in destroyItem, so pages holds only pages that are attached.
        pages.add(newspaperHeadlinePage)

        newspaperHeadlinePage.issue = issues[position]

        return newspaperHeadlinePage
    }

    // remove page from list which when destroyed
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)

        if (any is NewspaperHeadlinePage) {
            pages.remove(any)
        }
    }

    /**
     * Does nothing when no attached page holds that issue id.
     */
    fun reloadHeadline(issueId: String) =
        pages.firstOrNull { it.issue?.id == issueId }?.showPage()

}
