package app.profile.listeners

import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestionOption

/**
 * What a survey question page reports through its pager: an option chosen as the answer, or the
 * question skipped.
 */
interface SurveyRepository : (SurveyQuestionOption) -> Unit {
    fun onOptionSelected(questionId: String?, option: SurveyQuestionOption)

    fun skipQuestion(questionId: String?)
}
