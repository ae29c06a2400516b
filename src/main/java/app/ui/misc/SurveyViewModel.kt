/*
 * Exposes a survey repository to views, keeping no state.
 */
package app.ui.misc

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.SurveyRepository

class SurveyViewModel(
    val surveyRepository: SurveyRepository
) : ViewModel()
