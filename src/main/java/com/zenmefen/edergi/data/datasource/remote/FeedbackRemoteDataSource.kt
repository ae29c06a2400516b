/*
 * Forwards a feedback request to the remote feedback service and returns the outcome as a Resource
 * built by the inherited getResult helper.
 */
package com.zenmefen.edergi.data.datasource.remote

import app.feedback.FeedbackApi
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.datasource.BaseRemoteDataSource
import com.zenmefen.edergi.data.model.request.feedback.SendFeedbackRequest
import com.zenmefen.edergi.data.model.response.generic.ActionResourceResultDTO
import com.google.gson.Gson

class FeedbackRemoteDataSource(private val service:FeedbackApi,gson: Gson) :BaseRemoteDataSource(gson),FeedbackRemoteDataSourceInterface {

    override suspend fun sendFeedback(request: SendFeedbackRequest): Resource<ActionResourceResultDTO?>
    {
        // The service call is handed to getResult as a lambda rather than made here directly.
        return getResult { service.sendFeedback(request) }
    }
}
