/*
 * Retrofit endpoint for sending feedback: the request object goes out as the POST body and the
 * reply comes back wrapped in a Response.
 */
package com.zenmefen.edergi.data.service.remote.feedback

import com.zenmefen.edergi.data.model.request.feedback.SendFeedbackRequest
import com.zenmefen.edergi.data.model.response.generic.ActionResourceResultDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackAPIService {

    /**
     * Because the return type is Response, HTTP error codes reach the caller instead of being
     * thrown.
     */
    @POST("feedback/client/feedback")
    suspend fun sendFeedback(
        @Body request: SendFeedbackRequest
    ): Response<ActionResourceResultDTO>
}
