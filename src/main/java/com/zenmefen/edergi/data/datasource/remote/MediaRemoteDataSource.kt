/*
 * Exposes three media operations: creating a remote sales agreement, fetching its template and
 * uploading a profile image. Each is delegated unchanged to the media service and wrapped by the
 * inherited getResult into a Resource.
 */
package com.zenmefen.edergi.data.datasource.remote

import app.api.MediaApi
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.datasource.BaseRemoteDataSource
import com.zenmefen.edergi.data.model.request.media.CreateRemoteSalesAgreementRequest
import com.zenmefen.edergi.data.model.response.media.UploadProfileImageResponseDTO
import com.google.gson.Gson
import okhttp3.MultipartBody

class MediaRemoteDataSource(private val service: MediaApi, gson: Gson ): BaseRemoteDataSource(gson),
    MediaRemoteDataSourceInterface {

    /**
     * The Resource holds Void?, so success signals completion only and carries no body to read.
     */
    override suspend fun createRemoteSalesAgreement(request: CreateRemoteSalesAgreementRequest): Resource<Void?> {
        return getResult { service.createRemoteSalesAgreement(request) }
    }

    override suspend fun getRemoteSalesAgreementTemplate(): Resource<String?> {
        return getResult { service.getRemoteSalesAgreementTemplate() }
    }
    
    /**
     * The nullable image part is passed through as is, with no check before the upload.
     */
    override suspend fun uploadProfileImage(image: MultipartBody.Part?): Resource<UploadProfileImageResponseDTO?>  {
        return getResult { service.uploadProfileImage(image) }
    }


}
