/*
 * Declares the Retrofit endpoints for authentication: client fast login, sending and verifying an
 * SMS code, creating and logging in a guest, a bundle check, token refresh, logout and a read-info
 * query. Each path is relative, so Retrofit resolves it against its base URL. Suspend methods
 * return a Response, and the caller checks its status and possibly null body. The non-suspend
 * twins return a Call, which can be run blocking with execute() or queued with enqueue().
 */
package app.api.auth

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

interface AuthApi {

    @POST("auth/client/fastLogin")
    suspend fun fastLogin(@Body request: FastLoginRequest): Response<LoginResponseDTO>

    @POST("auth/code/send/sms")
    suspend fun sendCode(@Body request: SendCodeRequest): Response<ActionResourceResultDTO>

    @POST("auth/code/verify/sms")
    suspend fun verifyCode(@Body request: VerifyCodeRequest): Response<VerifyResponseDTO>

    @POST("auth/guest/user")
    suspend fun createGuest(): Response<UserDTO>

    /**
     * Same endpoint as createGuest, exposed as a Call for callers that cannot suspend.
     */
    @POST("auth/guest/user")
    fun createGuestSync(): Call<UserDTO>

    @POST("auth/guest/login")
    suspend fun loginGuest(): Response<LoginResponseDTO>

    @POST("auth/guest/login")
    fun loginGuestSync(): Call<LoginResponseDTO>

    @POST("auth/client/checkbundle")
    suspend fun checkBundle(@Body  request: CheckBundleRequest): Response<CheckBundleResponseDTO>

    @POST("auth/client/refreshtoken")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): Response<LoginResponseDTO>

    /**
     * Same endpoint as refreshToken, exposed as a Call so it can run outside a coroutine.
     */
    @POST("auth/client/refreshtoken")
    fun refreshTokenSync(@Body request: RefreshTokenRequest): Call<LoginResponseDTO>

    /**
     * Response<Void> carries only the status and headers, so there is no body to read.
     */
    @POST("auth/client/logout")
    suspend fun logOut(): Response<Void>

    @GET("auth/client/getCanReadInfo")
    suspend fun getCanReadInfo(): Response<Void>
}
