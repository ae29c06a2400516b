/*
 * Answer choice of a survey question, found by id in getAnswer.
 */
package com.zenmefen.edergi.data.model.entity.survey

import java.io.Serializable

data class SurveyQuestionOption(
    val id: String?,
    val text: String?,
    val active: Boolean?
) : Serializable
