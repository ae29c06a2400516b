/*
 * Contract for getting and setting the awaiting survey question, with null allowed both ways.
 */
package com.zenmefen.edergi.data.datasource.local

import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestion

interface SurveyLocalDataSourceInterface {
    fun getAwaitingQuestion(): SurveyQuestion?
    fun setAwaitingQuestion(question: SurveyQuestion?)
}
