package app.profile.listeners

import app.ui.binding.TextPagerBinding
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestionOption
import com.zenmefen.edergi.ui.fragment.profile.SurveySerieFragment
import java.util.ArrayList

class SurveyAnswerHandler(
    private val fragment: SurveySerieFragment,
    private val binding: TextPagerBinding
) : (SurveyQuestionOption) -> Unit, SurveyRepository {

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

                fragment.viewModel.answerQuestion(
                    id = currentQuestion.id,
                    optionIds = options,
                    completion = SurveyAnswerCallback(fragment, binding)
                )
            }
        }
    }

    /** The page's action button with an option selected: the option is sent as the answer. */
    override fun onOptionSelected(questionId: String?, option: SurveyQuestionOption) = invoke(option)

    /** The page's action button with no option selected: the next question is shown. */
    override fun skipQuestion(questionId: String?) {
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
    }
}
