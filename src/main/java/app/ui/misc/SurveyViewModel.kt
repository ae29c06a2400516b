package app.ui.misc

import androidx.lifecycle.ViewModel
import app.sync.SurveyRepository

class SurveyViewModel(
    val surveyRepository: SurveyRepository
) : ViewModel()
