/*
 * Implements the auth remote contract by passing each request unchanged to the AuthApi service
 * inside the inherited getResult, whose output becomes the method's Resource. Every method follows
 * this same one-line pattern. The class keeps no state beyond the service reference, so it adds no
 * logic of its own between caller and API.
 */
package com.zenmefen.edergi.data.datasource.remote

import app.api.auth.AuthApi
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.datasource.BaseRemoteDataSource
import com.zenmefen.edergi.data.model.request.auth.CheckBundleRequest
import com.zenmefen.edergi.data.model.request.auth.FastLoginRequest
import com.zenmefen.edergi.data.model.request.auth.RefreshTokenRequest
import com.zenmefen.edergi.data.model.request.auth.SendCodeRequest
import com.zenmefen.edergi.data.model.request.auth.VerifyCodeRequest
import com.zenmefen.edergi.data.model.response.auth.CheckBundleResponseDTO
import com.zenmefen.edergi.data.model.response.auth.LoginResponseDTO
import com.zenmefen.edergi.data.model.response.auth.UserDTO
import com.zenmefen.edergi.data.model.response.auth.VerifyResponseDTO
import com.zenmefen.edergi.data.model.response.generic.ActionResourceResultDTO
import com.google.gson.Gson

/**
 * The Gson instance is not stored here; it is only handed to the BaseRemoteDataSource constructor.
 */
class AuthRemoteDataSource constructor(
    private val service: AuthApi,
    gson: Gson
): BaseRemoteDataSource(gson), AuthRemoteDataSourceInterface {
    /**
     * The service call is passed as a lambda, so the request is made only when getResult invokes
     * it.
     */
    override suspend fun sendCode(request: SendCodeRequest): Resource<ActionResourceResultDTO> =
        getResult { service.sendCode(request) }

    override suspend fun verifyCode(request: VerifyCodeRequest): Resource<VerifyResponseDTO> =
        getResult { service.verifyCode(request) }

    override suspend fun checkBundle(request: CheckBundleRequest): Resource<CheckBundleResponseDTO> =
        getResult { service.checkBundle(request) }

    override suspend fun fastLogin(request: FastLoginRequest): Resource<LoginResponseDTO> =
        getResult { service.fastLogin(request) }

    override suspend fun refreshToken(request: RefreshTokenRequest): Resource<LoginResponseDTO> =
        getResult { service.refreshToken(request) }

    /**
     * With Void typing, a caller can learn only the outcome from this Resource, not a payload;
     * getCanReadInfo below works the same way.
     */
    override suspend fun logOut(): Resource<Void> =
        getResult { service.logOut() }

    override suspend fun createGuest(): Resource<UserDTO> =
        getResult { service.createGuest() }

    override suspend fun loginGuest(): Resource<LoginResponseDTO> =
        getResult { service.loginGuest() }

    override suspend fun getCanReadInfo(): Resource<Void> =
        getResult { service.getCanReadInfo() }
}
