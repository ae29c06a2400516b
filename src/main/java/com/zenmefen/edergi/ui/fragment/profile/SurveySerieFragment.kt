/*
 * Pages through a series of survey questions passed in the fragment arguments. onCreateView reads
 * the question list and an optional survey id, and gives the pager adapter an answer handler, a
 * local data source and the questions. It then moves the pager to the question whose id matches.
 */
package com.zenmefen.edergi.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.TextPagerBinding
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestion
import fragments.BaseSurveyFragment
import app.profile.listeners.SurveyAnswerHandler
import com.zenmefen.edergi.data.datasource.local.SurveyLocalDataSource
import app.profile.listeners.SurveySerieViewModelInitializer
import reader.pager.SurveyPagerAdapter
import app.startup2.StartupHelper

class SurveySerieFragment : BaseSurveyFragment() {

    val viewModel by lazy(SurveySerieViewModelInitializer(this))

    private var binding: TextPagerBinding? = null
    private val pagerAdapter = SurveyPagerAdapter()

    /**
     * Null when the argument is missing or is not an ArrayList, since the cast uses as?.
     */
    var surveyQuestions: ArrayList<SurveyQuestion>? = null
    private var surveyId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TextPagerBinding.inflate(inflater, container, false)

        this@SurveySerieFragment.arguments?.let {
            this@SurveySerieFragment.surveyQuestions = it.getSerializable(StartupHelper.sol()) as? ArrayList<SurveyQuestion>
            this@SurveySerieFragment.surveyId = it.getString(StartupHelper.hjh())
        }

        this@SurveySerieFragment.binding?.apply {
            titleText.visibility = View.GONE
            // The adapter is filled and refreshed before the jump below so that the target page
            // already exists.
            viewPager.adapter = this@SurveySerieFragment.pagerAdapter
            this@SurveySerieFragment.pagerAdapter.controller = SurveyAnswerHandler(this@SurveySerieFragment, this)
            this@SurveySerieFragment.pagerAdapter.repository = SurveyLocalDataSource()
            this@SurveySerieFragment.pagerAdapter.questions = this@SurveySerieFragment.surveyQuestions
            this@SurveySerieFragment.pagerAdapter.refresh()

            // For example, with ids a, b and c and surveyId b, indexOfFirst gives 1 and the pager
            // scrolls smoothly to the second page. An unknown id gives -1 and a null list gives
            // null; both leave the first page shown.
            if (this@SurveySerieFragment.surveyId != null) {
                val index = this@SurveySerieFragment.surveyQuestions?.indexOfFirst {
                    it.id == this@SurveySerieFragment.surveyId
                }
                index?.let { pos ->
                    if (pos != -1) {
                        viewPager.setCurrentItem(pos, true)
                    }
                }
            }
        }

        return this@SurveySerieFragment.binding?.root
    }
}
