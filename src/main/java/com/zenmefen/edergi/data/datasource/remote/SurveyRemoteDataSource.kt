/*
 * Reads survey questions and submits answers through SurveyApiService, each call wrapped by the
 * inherited getResult so results come back as Resource values.
 */
package com.zenmefen.edergi.data.datasource.remote

import com.zenmefen.edergi.data.datasource.BaseRemoteDataSource
import com.zenmefen.edergi.data.model.request.survey.AnswerQuestionRequest
import com.google.gson.Gson
import survey.SurveyApiService

class SurveyRemoteDataSource(
    private val service: SurveyApiService,
    gson: Gson
) : BaseRemoteDataSource(gson), SurveyRemoteDataSourceInterface {

    override suspend fun getQuestions() = getResult { service.getQuestions() }

    /**
     * Forwards questionId and request unchanged, in that order.
     */
    override suspend fun answerQuestion(questionId: String, request: AnswerQuestionRequest) =
        getResult { service.answerQuestion(questionId, request) }

}
