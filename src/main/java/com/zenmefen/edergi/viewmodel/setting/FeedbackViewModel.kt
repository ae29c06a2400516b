package com.zenmefen.edergi.viewmodel.setting

import androidx.lifecycle.ViewModel
import com.zenmefen.edergi.data.model.request.feedback.SendFeedbackRequest
import com.zenmefen.edergi.data.repository.FeedbackRepository
import javax.inject.Inject

class FeedbackViewModel @Inject constructor(
    private val feedbackRepo: FeedbackRepository,
) : ViewModel() {

    fun sendFeedback(
        email: String,
        phoneNumber: String,
        type: Int,
        content: String,
        completion: (Boolean) -> Unit
    ) {
        feedbackRepo.sendFeedback(
            SendFeedbackRequest(
                email = email,
                phoneNumber = phoneNumber,
                type = type,
                content = content,
                issueId = 0
            )
        ) { result ->
            completion(result)
        }
    }
}
