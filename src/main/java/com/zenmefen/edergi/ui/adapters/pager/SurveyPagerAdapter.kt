/*
 * Shows one SurveyQuestionPage per survey question in a ViewPager and passes the page's select and
 * skip events up to the adapter's owner. Setting questions redraws the pager. Each page is built
 * anew when the pager asks for it, and is removed again in destroyItem.
 */
package com.zenmefen.edergi.ui.adapters.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestion
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestionOption
import com.zenmefen.edergi.ui.page.SurveyQuestionPage

class SurveyPagerAdapter : PagerAdapter() {

    var questions: List<SurveyQuestion>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectCallback: ((SurveyQuestionOption) -> Unit)? = null
    var skipCallback: ((Boolean) -> Unit)? = null
    override fun getCount(): Int = questions?.size ?: 0
    /**
     * instantiateItem returns the page view itself as its key, so identity against the view is
     * enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        val questionPage = obj is SurveyQuestionPage
    }

    /**
     * A fresh page is created on every call, so a page's state is lost once the pager destroys it.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val questionPage = SurveyQuestionPage(container.context)
        if (questionPage.parent != null) {
            (questionPage.parent as ViewGroup).removeView(questionPage)
        }
        container.addView(questionPage)
        // The page's skip event carries no value, so it is always passed on as true.
        questionPage.skipCallback = {
            skipCallback?.invoke(true)
        }
        questionPage.selectCallback = {
            selectCallback?.invoke(it)
        }
        // A position past the end of the list gives the page a null question instead of throwing.
        questionPage.question = questions?.getOrNull(position)
        return questionPage
    }
}
