/*
 * Declares the survey data-source contract: listing questions and answering one by id, with every
 * result wrapped in Resource.
 */
package com.zenmefen.edergi.data.datasource.remote

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.request.survey.AnswerQuestionRequest
import com.zenmefen.edergi.data.model.response.generic.ActionResourceResultDTO
import com.zenmefen.edergi.data.model.response.survey.SurveyQuestionDTO

interface SurveyRemoteDataSourceInterface {

    suspend fun getQuestions(): Resource<List<SurveyQuestionDTO>>

    /**
     * Returns a generic action result, not the updated question.
     */
    suspend fun answerQuestion(
        questionId: String,
        request: AnswerQuestionRequest
    ): Resource<ActionResourceResultDTO>

}
