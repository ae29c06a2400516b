package com.zenmefen.edergi.data.service.local.survey

import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestion
import com.zenmefen.edergi.libs.delegate.PrefsDelegate

object SurveyPrefsService {
    // The question shown to the user and not answered yet
    var awaitingQuestion: PrefsResource<SurveyQuestion> by PrefsDelegate
}
