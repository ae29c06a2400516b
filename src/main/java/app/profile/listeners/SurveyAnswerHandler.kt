package app.profile.listeners

import app.favorites.EventCallbackFunction
import app.ui.binding.TextPagerBinding
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestionOption
import com.zenmefen.edergi.data.model.request.survey.AnswerQuestionRequest
import com.zenmefen.edergi.ui.fragment.profile.SurveySerieFragment
import java.util.ArrayList

class SurveyAnswerHandler(
    private val fragment: SurveySerieFragment,
    private val binding: TextPagerBinding
) : (SurveyQuestionOption) -> Unit {

    override fun invoke(option: SurveyQuestionOption) {
        // Uses the question for the page the pager currently shows; with no question list nothing
        // is sent.
        val currentQuestion = fragment.surveyQuestions?.get(binding.viewPager.currentItem)
        if (currentQuestion != null) {
            val optionId = option.id
            // An option without an id is ignored.
            if (optionId != null) {

                // The request carries exactly one option, the one that was tapped.
                val options = ArrayList<String>()
                options.add(optionId)

                fragment.viewModel.surveyRepository.answerQuestion(
                    surveyId = currentQuestion.id,
                    request = AnswerQuestionRequest(
                        questionId = "",
                        options = options
                    ),
                    callback = EventCallbackFunction(SurveyAnswerCallback(fragment, binding), 1)
                )
            }
        }
    }
}
