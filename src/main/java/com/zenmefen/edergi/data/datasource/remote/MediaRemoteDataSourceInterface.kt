/*
 * Declares the media operations the remote media source provides. Each one suspends and returns a
 * Resource wrapping a possibly null payload, and the template arrives as a plain String.
 */
package com.zenmefen.edergi.data.datasource.remote

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.request.media.CreateRemoteSalesAgreementRequest
import com.zenmefen.edergi.data.model.response.media.UploadProfileImageResponseDTO
import okhttp3.MultipartBody

interface MediaRemoteDataSourceInterface  {

    suspend fun createRemoteSalesAgreement(request: CreateRemoteSalesAgreementRequest) : Resource<Void?>
    suspend fun getRemoteSalesAgreementTemplate() : Resource<String?>
    suspend fun uploadProfileImage(image: MultipartBody.Part?) : Resource<UploadProfileImageResponseDTO?>
}
