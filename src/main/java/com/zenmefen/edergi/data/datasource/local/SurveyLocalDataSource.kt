/*
 * Keeps one awaiting survey question in SurveyPrefsService, wrapping it in a PrefsResource on
 * write and unwrapping its data on read; passing null stores a PrefsResource that holds null.
 */
package com.zenmefen.edergi.data.datasource.local

import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestion
import com.zenmefen.edergi.data.service.local.survey.SurveyPrefsService

class SurveyLocalDataSource: SurveyLocalDataSourceInterface {
    override fun getAwaitingQuestion(): SurveyQuestion? = SurveyPrefsService.awaitingQuestion.data

    override fun setAwaitingQuestion(question: SurveyQuestion?) {
        SurveyPrefsService.awaitingQuestion = PrefsResource(question)
    }
}
