/*
 * Submits the chosen option ids for one survey question and hands the repository's Boolean result
 * to the caller.
 */
package com.zenmefen.edergi.viewmodel.profile

import androidx.lifecycle.ViewModel

import com.zenmefen.edergi.data.model.request.survey.AnswerQuestionRequest
import com.zenmefen.edergi.data.repository.SurveyRepository

import javax.inject.Inject

class SurveySerieViewModel @Inject constructor(
    private val surveyRepo: SurveyRepository
) : ViewModel() {

    fun answerQuestion(id: String, optionIds: List<String>, completion: (Boolean) -> Unit) {
        // The text field is always the same fixed value; only the option ids vary per call.
        surveyRepo.answerQuestion(
            questionId = id,
            AnswerQuestionRequest(
                text = "",
                optionIds = optionIds
            )
        ) {
            completion.invoke(it)
        }
    }
}
