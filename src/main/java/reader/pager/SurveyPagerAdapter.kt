/*
 * Shows one survey question per page as a SurveyQuestionView with a two-column grid of options.
 * Callers set questions and then call refresh. Because getItemPosition returns POSITION_NONE, the
 * refresh rebuilds every page. Option taps and skips go through each view's callbacks into
 * controller. A null question list gives no pages.
 */
package reader.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import app.profile.listeners.SurveyAnswerHandler
import app.profile.listeners.SurveyRepository
import app.ui.binding.RecyclerButtonBaseBinding
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestion
import com.zenmefen.edergi.data.datasource.local.SurveyLocalDataSource
import androidx.viewpager.widget.PagerAdapter
import reader.SurveyQuestionView
import ui.survey.SurveyOptionAdapter

class SurveyPagerAdapter : PagerAdapter() {

    /**
     * When null there are no pages; a missing index reaches setQuestion as null through getOrNull.
     */
    @JvmField
    var questions: ArrayList<SurveyQuestion>? = null

    /**
     * Calls go through safe calls, so with a null controller skip and select events are dropped.
     */
    @JvmField
    var controller: SurveyRepository? = null

    @JvmField
    var repository: SurveyLocalDataSource? = null

    /** Rebuilds the pages after the questions changed. */
    fun refresh() = notifyDataSetChanged()

    // Every existing page is treated as changed, so the pager recreates it on refresh.
    override fun getItemPosition(o: Any): Int = PagerAdapter.POSITION_NONE

    // Page count
    override fun getCount(): Int {
        return questions?.size ?: 0
    }

    // Whether the page view belongs to the given page object
    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    // Creates the question page for position i
    override fun instantiateItem(pager: ViewGroup, i: Int): Any {

        val view = SurveyQuestionView(pager.context)

        view.binding = RecyclerButtonBaseBinding.inflate(LayoutInflater.from(pager.context), view, true)
        view.adapter = SurveyOptionAdapter()

        view.binding.recyclerView.layoutManager = GridLayoutManager(pager.context, 2)
        view.binding.recyclerView.adapter = view.adapter
        // Tapping the selected option again clears it to -1; tapping another selects it. With 2
        // selected, tapping 2 gives -1 and onOptionUnselected, and tapping 0 gives
        // onOptionSelected(0).
        view.adapter?.listener = { v, i1 ->
            view.adapter?.selectedPosition = if (view.adapter?.selectedPosition == i1) -1 else i1
            view.adapter?.notifyDataSetChanged()
            when (view.adapter?.selectedPosition == -1) {
                true -> view.onOptionUnselected()
                false -> view.onOptionSelected(i1)
            }

        }
        view.binding.actionButton.setOnClickListener {
            view.onActionButtonClicked()
        }

        if (view.parent != null) (view.parent as ViewGroup).removeView(view)

        pager.addView(view)

        // Both callbacks are set before setQuestion, so the view already has them when the
        // question is bound.
        view.setSkipCallback { questionId ->
            controller?.skipQuestion(questionId)
        }
        view.setSelectCallback { questionId, option ->
            controller?.onOptionSelected(questionId, option)
        }
        view.setQuestion(questions?.getOrNull(i))
        return view
    }

    // Removes a question page
    override fun destroyItem(pager: ViewGroup, i: Int, o: Any) {
        val suservey = o as View
        pager.removeView(suservey)
        if (o is SurveyQuestionView) {
        }
    }
}
