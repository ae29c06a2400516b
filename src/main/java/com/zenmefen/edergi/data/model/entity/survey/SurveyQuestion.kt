package com.zenmefen.edergi.data.model.entity.survey

import java.io.Serializable

data class SurveyQuestion(
    val id: String,
    val text: String?,
    val image: String?,
    val color: String?,
    val answeredOptionId: String?,
    val surveyQuestionOptions: List<SurveyQuestionOption>?,
    val skipped: Boolean?
) : Serializable {
    /**
     * entity de gelen cevapladığı seçim ID'sine göre seçilen cevap nesnesini
     * elde edip döndürür
     */
    fun getAnswer(): SurveyQuestionOption? {
        // Returns null when answeredOptionId or the option list is null, or no option has that id;
        // otherwise the first match.
        answeredOptionId?.let { aOID ->
            surveyQuestionOptions?.let {
                return it.find { it.id == aOID }
            }
        }
        return null
    }
}
