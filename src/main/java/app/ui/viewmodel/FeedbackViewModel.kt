/*
 * A view model that only holds a feedback repository.
 */
package app.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.repository.FeedbackRepository

class FeedbackViewModel(private val feedbackRepo: FeedbackRepository) : ViewModel()
