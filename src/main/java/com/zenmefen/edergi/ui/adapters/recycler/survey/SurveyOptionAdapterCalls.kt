/*
 * Sets SurveyOptionAdapter's option list and the callback that receives an option, both through
 * function calls.
 */
package com.zenmefen.edergi.ui.adapters.recycler.survey

import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestionOption

fun SurveyOptionAdapter.setOptions(options: List<SurveyQuestionOption>?) {
    this.options = options
}

fun SurveyOptionAdapter.setCallback(callback: (SurveyQuestionOption) -> Unit) {
    this.callback = callback
}
