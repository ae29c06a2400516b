/*
 * Retrofit interface for authentication: guest login and guest user creation, client fast login,
 * bundle check, SMS code sending and verification, logout and token refresh. Guest login, guest
 * creation and token refresh each come in two forms on the same path. One form suspends and
 * returns a Response, and the other returns a Retrofit Call for code that cannot suspend. A Call
 * sends nothing until execute or enqueue is called on it.
 */
package com.zenmefen.edergi.data.service.remote.auth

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
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthAPIService {

    @POST("auth/guest/login")
    suspend fun loginGuest(): Response<LoginResponseDTO>

    @POST("auth/guest/login")
    fun loginGuestSync(): Call<LoginResponseDTO>

    @POST("auth/guest/user")
    suspend fun createGuest(): Response<UserDTO>

    @POST("auth/guest/user")
    fun createGuestSync(): Call<UserDTO>

    /**
     * Returns Response<Void>, so the only usable answer is the HTTP status.
     */
    @GET("auth/client/getCanReadInfo")
    suspend fun getCanReadInfo(): Response<Void>

    @POST("auth/client/fastLogin")
    suspend fun fastLogin(@Body request: FastLoginRequest): Response<LoginResponseDTO>

    @POST("auth/client/checkbundle")
    suspend fun checkBundle(@Body request: CheckBundleRequest): Response<CheckBundleResponseDTO>

    @POST("auth/code/send/sms")
    suspend fun sendCode(@Body request: SendCodeRequest): Response<ActionResourceResultDTO>

    @POST("auth/code/verify/sms")
    suspend fun verifyCode(@Body request: VerifyCodeRequest): Response<VerifyResponseDTO>

    @POST("auth/client/logout")
    suspend fun logOut(): Response<Void>


    /**
     * Uses the same endpoint as refreshToken; the returned Call can be executed on a background
     * thread, and a Call instance may run only once.
     */
    @POST("auth/client/refreshtoken")
    fun refreshTokenSync(@Body request: RefreshTokenRequest): Call<LoginResponseDTO>

    @POST("auth/client/refreshtoken")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): Response<LoginResponseDTO>

}
