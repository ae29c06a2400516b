/*
 * Retrofit interface that POSTs a SendFeedbackRequest body to feedback/client/feedback and
 * suspends until the reply. It returns the raw Response, so callers check the status and read the
 * body themselves.
 */
package app.feedback

import com.zenmefen.edergi.data.model.request.feedback.SendFeedbackRequest
import com.zenmefen.edergi.data.model.response.generic.ActionResourceResultDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApi {
    @POST("feedback/client/feedback")
    suspend fun sendFeedback(@Body request: SendFeedbackRequest): Response<ActionResourceResultDTO>
}
