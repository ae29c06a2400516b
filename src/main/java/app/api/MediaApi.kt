/*
 * Retrofit endpoints for media: a multipart profile image upload, a GET that returns the distance
 * selling contract template as a plain string, and a POST that sends a request body.
 */
package app.api

import com.zenmefen.edergi.data.model.request.media.CreateRemoteSalesAgreementRequest
import com.zenmefen.edergi.data.model.response.media.UploadProfileImageResponseDTO
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface MediaApi {

    @Multipart
    @POST("media/image/profileImage")
    suspend fun uploadProfileImage(
        @Part image: MultipartBody.Part?,
    ): Response<UploadProfileImageResponseDTO>

    @GET("media/document/template/distancesellingcontract")
    suspend fun getRemoteSalesAgreementTemplate(): Response<String>

    @POST("media/document/distancesellingcontract")
    suspend fun createRemoteSalesAgreement(
        @Body request: CreateRemoteSalesAgreementRequest,
    ): Response<Void>
}
