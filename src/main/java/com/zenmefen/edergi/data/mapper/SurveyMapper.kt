/*
 * Maps survey question responses to SurveyQuestion entities, either as a list or one question at a
 * time.
 */
package com.zenmefen.edergi.data.mapper

import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestion
import com.zenmefen.edergi.data.model.response.survey.SurveyQuestionDTO

internal interface SurveyMapper {

    fun questions(dto: List<SurveyQuestionDTO>): List<SurveyQuestion>

    fun question(dto: SurveyQuestionDTO): SurveyQuestion
}
