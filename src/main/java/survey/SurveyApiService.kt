/*
 * Retrofit endpoints for the profile survey: a GET fetches the questions and a POST sends one
 * answer.
 */
package survey

import com.zenmefen.edergi.data.model.request.survey.AnswerQuestionRequest
import com.zenmefen.edergi.data.model.response.generic.ActionResourceResultDTO
import com.zenmefen.edergi.data.model.response.survey.SurveyQuestionDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SurveyApiService {

    @GET("survey/client/surveyquestion/profile")
    suspend fun getQuestions(): Response<List<SurveyQuestionDTO>>

    /**
     * Retrofit URL-encodes questionId into the path segment, and the request travels as the body
     * through the client's converter.
     */
    @POST("survey/client/surveyquestion/{questionId}/answer")
    suspend fun answerQuestion(
        @Path("questionId") questionId: String,
        @Body request: AnswerQuestionRequest
    ): Response<ActionResourceResultDTO>
}
