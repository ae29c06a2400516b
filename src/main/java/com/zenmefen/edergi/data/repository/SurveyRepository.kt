/*
 * Fetches survey questions and submits answers through the remote data source, each in a
 * GlobalScope coroutine on the IO dispatcher. Both methods first fire a connection event and check
 * connectivity; when offline they show a snackbar and return without ever invoking the callback.
 * Fetched questions go through the SurveyMapper before delivery, and a successful answer clears
 * the locally stored awaiting question when its id matches. Callbacks, when given, run on the Main
 * dispatcher.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.data.datasource.local.SurveyLocalDataSource
import com.zenmefen.edergi.data.datasource.remote.SurveyRemoteDataSource
import com.zenmefen.edergi.data.mapper.SurveyMapper
import com.zenmefen.edergi.data.model.entity.survey.SurveyQuestion
import com.zenmefen.edergi.data.model.request.survey.AnswerQuestionRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.mapstruct.factory.Mappers

class SurveyRepository @Inject constructor(
    private val remote: SurveyRemoteDataSource,
    private val local: SurveyLocalDataSource
) {
    /**
     * Exposes the injected remote data source to code outside the repository.
     */
    val remoteDataSource get() = remote

    /**
     * onResult receives the mapped list, or null when the response carries no data; it is not
     * called at all when offline.
     */
    fun getQuestions(onResult: ((List<SurveyQuestion>?) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            val isConnected = ConnectionManager.isConnectedToInternet();
            if (!isConnected) {
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@launch
            }

            val result = remote.getQuestions().data

            if (result != null) {
                val mapper = Mappers.getMapper(SurveyMapper::class.java)

                val data = mapper.questions(result)
                if (onResult != null) {
                    // This child of the outer IO coroutine switches to Main so the callback can
                    // update UI.
                    launch(Dispatchers.Main) {
                        onResult(data)
                    }
                }
            } else {
                if (onResult != null) {
                    launch(Dispatchers.Main) {
                        onResult(null)
                    }
                }
            }
        }
    }

    fun answerQuestion(
        questionId: String,
        request: AnswerQuestionRequest,
        onResult: ((Boolean) -> Unit)?
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            ConnectionManager.fireConnectionEvent()
            val isConnected = ConnectionManager.isConnectedToInternet();
            if (!isConnected) {
                SnackBarManager.show(R.color.aqua, "Lütfen internet bağlantınızı kontrol ediniz!")
                return@launch
            }

            // Only the response status is read; any body is ignored.
            val status = remote.answerQuestion(questionId, request).status

            val result = status == Status.SUCCESS

            // Only a successful answer to the question stored as awaiting clears it; answering "a"
            // while "b" is awaiting leaves "b" stored.
            if (result && local.getAwaitingQuestion()?.id == questionId) {
                local.setAwaitingQuestion(null)
            }

            if (onResult != null) {
                launch(Dispatchers.Main) {
                    onResult(result)
                }
            }
        }
    }
}
