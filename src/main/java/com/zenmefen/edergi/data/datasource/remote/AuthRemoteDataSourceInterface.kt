/*
 * Declares the suspending auth calls the data layer makes to the server, each returning a server
 * DTO inside the shared Resource type; AuthRemoteDataSource implements it by delegating to
 * AuthApi.
 */
package com.zenmefen.edergi.data.datasource.remote

import com.zenmefen.edergi.data.common.Resource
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

interface AuthRemoteDataSourceInterface {
    suspend fun sendCode(request: SendCodeRequest): Resource<ActionResourceResultDTO>
    suspend fun verifyCode(request: VerifyCodeRequest): Resource<VerifyResponseDTO>
    suspend fun checkBundle(request: CheckBundleRequest): Resource<CheckBundleResponseDTO>
    /**
     * fastLogin, refreshToken and, below, loginGuest all yield LoginResponseDTO, so one result
     * type serves the three login paths.
     */
    suspend fun fastLogin(request: FastLoginRequest): Resource<LoginResponseDTO>
    suspend fun refreshToken(request: RefreshTokenRequest): Resource<LoginResponseDTO>
    suspend fun logOut(): Resource<Void>
    /**
     * createGuest returns a UserDTO rather than a login response, while loginGuest takes no
     * argument at all.
     */
    suspend fun createGuest(): Resource<UserDTO>
    suspend fun loginGuest(): Resource<LoginResponseDTO>
    suspend fun getCanReadInfo(): Resource<Void>
}
