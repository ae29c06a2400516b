/*
 * Declares the feedback-sending operation the remote data source implements, so callers can depend
 * on this abstraction instead of the concrete class.
 */
package com.zenmefen.edergi.data.datasource.remote

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.request.feedback.SendFeedbackRequest
import com.zenmefen.edergi.data.model.response.generic.ActionResourceResultDTO

interface FeedbackRemoteDataSourceInterface {

    suspend fun sendFeedback(request: SendFeedbackRequest): Resource<ActionResourceResultDTO?>
}
