/*
 * Carries one survey answer: optional free text plus chosen option ids.
 */
package com.zenmefen.edergi.data.model.request.survey

data class AnswerQuestionRequest(
    val text: String?,
    val optionIds: List<String>,
)
