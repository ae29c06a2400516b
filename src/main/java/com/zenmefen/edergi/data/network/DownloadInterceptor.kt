/*
 * An OkHttp interceptor that adds the stored bearer token and a userId header to each request. On
 * a 401 it either refreshes the session itself or waits for another call's refresh, then retries
 * once with the current token. Calls coordinate through the shared
 * AuthRepository.isRenewingSession flag: only the call that claims it refreshes, and the others
 * poll it. Any exception is turned into a built response with code 495 instead of being thrown to
 * the caller.
 */
package com.zenmefen.edergi.data.network

import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.mapper.AuthMapper
import com.zenmefen.edergi.data.model.request.auth.RefreshTokenRequest
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.service.local.auth.AuthPrefsService
import com.zenmefen.edergi.data.service.remote.auth.AuthAPIService
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.support.HTTP_SUCCESS_CODES
import com.zenmefen.edergi.utility.Logger
import dagger.hilt.EntryPoints
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

class DownloadInterceptor @Inject constructor(private val retrofit: Retrofit): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The repository is looked up through a Hilt entry point on every call, and its session
        // supplies the outgoing token.
        val repo = EntryPoints.get(
            Emag.context,
            RepositoryModule.RepositoryModuleInterface::class.java
        ).authRepo

        val requestBuilder = chain.request().newBuilder()

        // Removing the header first replaces any Authorization header the caller set, so the
        // request carries only one.
        requestBuilder.removeHeader("Authorization")
        requestBuilder.addHeader("Authorization", "Bearer " + (repo.session?.token ?: ""))
        requestBuilder.addHeader("userId", (AuthPrefsService.account.data?.id ?: ""))

        val request = requestBuilder.build()
        // Records whether this call claimed the refresh, so the catch block clears the shared flag
        // only when this call owns it.
        var renewing = false
        var unauthorizedResponse: Response? = null
        return try {
            val response = chain.proceed(request)

            when (response.code) {
                401 -> {
                    unauthorizedResponse = response
                    Logger.log(6, "OkHttp", "DownloadInterceptor UNAUTHORIZED, isRenewing : ${AuthRepository.isRenewingSession}", 11)

                    // Only the first 401 to get here while no renewal is running gets true and
                    // does the refresh; concurrent ones take the waiting path.
                    renewing = claimRenewal()
                    if(!renewing) {
                        Logger.log(6, "OkHttp", "DownloadInterceptor UNAUTHORIZED, AWAITING REFRESH!", 11)
                        // Waits a second before polling the flag.
                        Thread.sleep(1000)
                        awaitRefreshTokenAndRetryRequest(
                            chain,
                            response
                        )
                    } else {
                        Logger.log(6, "OkHttp", "DownloadInterceptor UNAUTHORIZED, INTERCEPTING!", 11)
                        refreshTokenAndRetryRequest(
                            chain,
                            response
                        )
                    }
                }
                else -> response
            }
        } catch (e: Exception) {
            // Exceptions from the first request, the refresh call or the retry all end up here,
            // and the caller gets a 495 response instead.
            Logger.log(6, "OkHttp", "Exception occurred during network request: ${e.message}", 1)
            unauthorizedResponse?.close()
            // Clears the flag when this call set it, so that requests polling it are not held for
            // the full limit after this call failed.
            if (renewing) AuthRepository.isRenewingSession = false
            // Return a default error response
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(495)
                .message("SSL Error")
                .body("OK".toResponseBody(null))
                .build()
        }
    }

    /**
     * The check and the set happen together under the AuthRepository class monitor, so two threads
     * that hit 401 at the same time cannot both get true.
     */
    private fun claimRenewal(): Boolean = synchronized(AuthRepository::class.java) {
        if (AuthRepository.isRenewingSession) false else {
            AuthRepository.isRenewingSession = true
            true
        }
    }

    private fun refreshTokenAndRetryRequest(
        chain: Interceptor.Chain,
        response: Response
    ): Response {
        AuthRepository.isRenewingSession = true

        Logger.log(4, "OkHttp", "DownloadInterceptor, isRenewing CHECK : ${AuthRepository.isRenewingSession}", 11)

        // With no stored refresh token the refresh is skipped, the flag is cleared and the
        // original 401 is returned.
        val token = AuthPrefsService.session.data?.refreshToken

        if (token != null) {
            val refreshResponse = retrofit.create(AuthAPIService::class.java)
                .refreshTokenSync(RefreshTokenRequest(token))
                .execute()

            // A refresh counts only when the status is in HTTP_SUCCESS_CODES and the body has both
            // a session and a user. In every other case the flag is cleared and the unclosed 401
            // response is returned.
            if (HTTP_SUCCESS_CODES.contains(refreshResponse.code())) {
                val session = refreshResponse.body()?.session
                val userDTO = refreshResponse.body()?.user

                if (session != null && userDTO != null) {

                    // Update auth session
                    val updatedSession = Mappers.getMapper(AuthMapper::class.java).session(session)
                    val user = Mappers.getMapper(AuthMapper::class.java).user(userDTO)

                    // The new account and session are stored before the flag is cleared, so a
                    // waiting request that sees false reads the new token.
                    AuthPrefsService.account = PrefsResource(user)
                    AuthPrefsService.session = PrefsResource(updatedSession)
                    AuthRepository.isRenewingSession = false

                    // The retry is built from the 401's request, so it keeps the userId header
                    // added in intercept and only the token changes.
                    val newRequest = response.request.newBuilder()
                    //CLOSE for NO LEAK!
                    response.close()
                    Logger.log(5, "OkHttp", "DownloadInterceptor, proceeding with INTERCEPTION!", 11)

                    newRequest.removeHeader("Authorization")
                    //Update request headers
                    newRequest.addHeader(
                        "Authorization",
                        "Bearer ${updatedSession.token}"
                    )

                    //Proceed with new Headers
                    val request = newRequest.build()

                    for(item in request.headers){
                        // Keep the bearer token out of the log
                        val value = if (item.first.equals("Authorization", ignoreCase = true)) "***" else item.second
                        Logger.log(5, "OkHttp", "New Request Header : ${item.first} : $value", 11)
                    }

                    // The retry's result is returned as is, even if it is another 401. This call
                    // makes no second refresh attempt.
                    return chain.proceed(request)
                } else {
                    Logger.log(6, "OkHttp", "DownloadInterceptor refresh token failed. dto is null", 11)
                    AuthRepository.isRenewingSession = false
                    return response
                }
            } else {
                AuthRepository.isRenewingSession = false
            }
        }

        AuthRepository.isRenewingSession = false
        return response
    }

    private fun awaitRefreshTokenAndRetryRequest(
        chain: Interceptor.Chain,
        response: Response
    ): Response {

        val repo = EntryPoints.get(
            Emag.context,
            RepositoryModule.RepositoryModuleInterface::class.java
        ).authRepo

        // The loop checks the flag up to 15 times, two seconds apart, so a request waits at most
        // about 30 seconds on top of the one-second sleep. After that it proceeds with whatever
        // token the repository holds, whether or not the renewal has finished.
        if(AuthRepository.isRenewingSession){
            Logger.log(5, "OkHttp DownloadInterceptor", "${chain.request().url} is locked for session renew", 11)

            var awaitCount = 0
            while (AuthRepository.isRenewingSession){

                if(awaitCount >= 15){break}

                awaitCount++
                Thread.sleep(2000)
            }

            Logger.log(5, "OkHttp DownloadInterceptor", "${chain.request().url} is unlocked and will proceed", 11)
        }

        // The retry happens whatever the outcome of the refresh, so a failed refresh usually leads
        // to another 401.
        val newRequest = response.request.newBuilder()

        newRequest.removeHeader("Authorization")
        //Update request headers
        newRequest.addHeader(
            "Authorization",
            "Bearer ${repo.session?.token ?: ""}"
        )
        //CLOSE for NO LEAK!
        response.close()

        //Proceed with new Headers
        val request = newRequest.build()

        for(item in request.headers){
            // Keep the bearer token out of the log
            val value = if (item.first.equals("Authorization", ignoreCase = true)) "***" else item.second
            Logger.log(4, "OkHttp", "New Request Header : ${item.first} : $value", 11)
        }

        return chain.proceed(request)
    }

}
