/*
 * Holds one survey question; its options are themselves SurveyQuestionDTO values, nested
 * recursively.
 */
package com.zenmefen.edergi.data.model.response.survey

data class SurveyQuestionDTO(
    val id: String,
    val text: String?,
    val image: String?,
    val color: String?,
    val answeredOptionId: String?,
    val surveyQuestionOptions: List<SurveyQuestionDTO>?,
    val skipped: Boolean?
)
