/*
 * Retrofit endpoints for documents and images. One posts the data for a distance-selling contract,
 * one fetches that contract's template, and one uploads a profile image as a multipart request.
 */
package com.zenmefen.edergi.data.service.remote.media

import com.zenmefen.edergi.data.model.request.media.CreateRemoteSalesAgreementRequest
import com.zenmefen.edergi.data.model.response.media.UploadProfileImageResponseDTO
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface MediaAPIService {

    /**
     * With Response<Void> only the status counts and no body is read.
     */
    @POST("media/document/distancesellingcontract")
    suspend fun createRemoteSalesAgreement(
        @Body request: CreateRemoteSalesAgreementRequest
    ): Response<Void>

    /**
     * The template arrives as a raw String rather than a DTO.
     */
    @GET("media/document/template/distancesellingcontract")
    suspend fun getRemoteSalesAgreementTemplate(): Response<String>

    @Multipart
    @POST("media/image/profileImage")
    suspend fun uploadProfileImage(
        @Part image: MultipartBody.Part
    ): Response<UploadProfileImageResponseDTO>
}
