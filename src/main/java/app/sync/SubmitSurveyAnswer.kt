/*
 * Sends one survey answer and reports the outcome as a boolean callback on the main thread.
 * submit() fires a connection event first. When offline, it shows a snackbar and returns without
 * calling the callback. Otherwise it posts the answer through the repository's remote source, and
 * the callback receives true on success and false otherwise.
 */
package app.sync
import com.zenmefen.edergi.data.repository.SurveyRepository

import app.favorites.EventCallbackFunction
import com.zenmefen.edergi.data.common.Status
import com.zenmefen.edergi.data.model.request.survey.AnswerQuestionRequest
import com.zenmefen.edergi.managers.ConnectionManager
import com.zenmefen.edergi.managers.SnackBarManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubmitSurveyAnswer(
    private val repository: SurveyRepository,
    private val questionId: String,
    private val request: AnswerQuestionRequest,
    private val callback: EventCallbackFunction
) {
    suspend fun submit(scope: CoroutineScope) {
        ConnectionManager.fireConnectionEvent()
        if (!ConnectionManager.isConnectedToInternet()) {
            SnackBarManager.show(2131100287, app.startup2.StartupHelper.nq())
            return
        }
        val resource = repository.remoteDataSource.answerQuestion(questionId, request)
        if (resource.status == Status.SUCCESS) {
            val question = repository.questionState.awaitingQuestion
            // Only a matching awaiting question is cleared; a null or different one stays.
            if (question?.id == questionId) {
                repository.questionState.awaitingQuestion = null
            }
            scope.launch(Dispatchers.Main) { callback(true) }
            return
        }
        scope.launch(Dispatchers.Main) { callback(false) }
    }
}
