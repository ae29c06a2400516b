/*
 * Shows survey questions one per page in a full-screen pager and posts the option the user picks
 * for each one. The question list and an optional starting question id arrive as intent extras.
 * Picking an option sends the answer through the repository, and its completion block either moves
 * the pager to the next page or closes the screen. Skipping closes the screen at once.
 */
package com.zenmefen.edergi.ui.activity

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestion
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestionOption
import com.zenmefen.edergi.data.model.request.survey.AnswerQuestionRequest
import com.zenmefen.edergi.data.repository.SurveyRepository
import com.zenmefen.edergi.databinding.ActivitySurveySerieBinding
import com.zenmefen.edergi.ui.adapters.pager.SurveyPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SurveySerieActivity : BaseActivity() {

    lateinit var binding: ActivitySurveySerieBinding

    var questions: List<SurveyQuestion>? = null

    @Inject
    lateinit var repo: SurveyRepository

    var adapter = SurveyPagerAdapter()

    private var targetSurveyId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title window feature has to be requested before any content view is set, so it
        // comes before inflating the binding.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding = ActivitySurveySerieBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding.hint.visibility = View.GONE


        if (intent.hasExtra("questions")) {
            val incomeQuestions = intent.getSerializableExtra("questions")
            // If the extra is not an ArrayList of questions, the safe cast yields null and the
            // pager gets no questions.
            questions = incomeQuestions as? ArrayList<SurveyQuestion>
        }

        if (intent.hasExtra("targetSurveyId")) {
            targetSurveyId = intent.getStringExtra("targetSurveyId")
        }

        binding.pager.adapter = adapter

        adapter.selectCallback = { option: SurveyQuestionOption ->
            val q = questions?.get(binding.pager.currentItem)
            if (q != null && option.id != null) {
                repo.answerQuestion(q.id, AnswerQuestionRequest("", arrayListOf(option.id!!))) {
                    // Move on to the next question, or close after the last one
                    if (binding.pager.currentItem + 1 < adapter.questions!!.size) {
                        binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
                    } else {
                        finish()
                    }
                }
            }
        }

        adapter.skipCallback = { _ ->
            finish()
        }

        // This is the same list the select callback indexes into.
        adapter.questions = questions

        if (targetSurveyId != null) {

            // The target id is matched against question ids, not survey ids.
            val itemPos = questions?.indexOfFirst { it.id == targetSurveyId }
            // The index is null when there are no questions and -1 when no question matches; in
            // both cases the pager stays on its first page.
            if (itemPos != null && itemPos != -1) {
                binding.pager.setCurrentItem(itemPos, true)
            }
        }

    }

}
