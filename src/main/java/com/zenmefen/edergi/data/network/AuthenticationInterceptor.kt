package com.zenmefen.edergi.data.network

import android.view.View
import com.zenmefen.edergi.R
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.mapper.AuthMapper
import com.zenmefen.edergi.data.model.entity.auth.EDObsalioUser
import com.zenmefen.edergi.data.model.request.auth.RefreshTokenRequest
import com.zenmefen.edergi.data.model.response.auth.LoginResponseDTO
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.data.service.local.auth.AuthPrefsService
import com.zenmefen.edergi.data.service.remote.auth.AuthAPIService
import com.zenmefen.edergi.di.RepositoryModule
import com.zenmefen.edergi.extensions.backgroundColor
import com.zenmefen.edergi.support.HTTP_SUCCESS_CODES
import com.zenmefen.edergi.ui.activity.HomeActivity
import com.zenmefen.edergi.utility.Logger
import com.google.android.material.snackbar.Snackbar
import com.obsalio.Obsalio
import dagger.hilt.EntryPoints
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

/**
 * Handles 401 responses in one of two ways: it refreshes the session and retries, or it waits for
 * a refresh already running. AuthRepository.isRenewingSession is the flag shared across requests.
 * It also shows server messages for some error codes and turns any exception into a synthetic 495
 * response.
 */
class AuthenticationInterceptor @Inject constructor(private val retrofit: Retrofit) : Interceptor {

    /**
     * Intercept each failed request res body with 401 and then create a new request with refresh token and continue the flow.
     *
     * @param chain data chain, holds executable request, connection etc.
     * @param response current response, holds the response code and response body etc.
     * @return response received from [Interceptor.Chain.proceed], or the given response if the refresh fails.
     */
    private fun refreshTokenAndRetryRequest(chain: Interceptor.Chain, response: Response): Response {
        //set lock that interceptor is working
        AuthRepository.isRenewingSession = true

        // The flag is set before the refresh call, so 401s arriving meanwhile wait instead of
        // starting a second refresh.
        Logger.log(4, "OkHttp", "AuthenticationInterceptor, isRenewing CHECK : ${AuthRepository.isRenewingSession}", 11)

        //retrieve current session
        val session = AuthPrefsService.session.data
        //store refresh token for session request
        val refreshToken = session?.refreshToken ?: run {
            AuthRepository.isRenewingSession = false
            return response
        }


        /* once the session is available local storage
            create a synchronous call and refresh token call
          */
        val currentRequest = retrofit.create(AuthAPIService::class.java)
        val refreshTokenSessionRequest =
            currentRequest.refreshTokenSync(RefreshTokenRequest(refreshToken))
        // Runs synchronously on the interceptor's thread, so this request blocks until the refresh
        // answers.
        val sessionRenewLoginResponseDTO = refreshTokenSessionRequest.execute()
        val sessionRenewLoginResponseDTOSession = sessionRenewLoginResponseDTO.body()?.session
        val sessionRenewLoginResponseDTOUser = sessionRenewLoginResponseDTO.body()?.user

        //if response code is a success code and user and session are present, store them and set new
        //bearer authorization
        if (sessionRenewLoginResponseDTO.code() in HTTP_SUCCESS_CODES && sessionRenewLoginResponseDTOSession != null && sessionRenewLoginResponseDTOUser != null) {

            val updatedSession =
                Mappers.getMapper(AuthMapper::class.java)
                    .session(sessionRenewLoginResponseDTOSession)
            val updatedUser =
                Mappers.getMapper(AuthMapper::class.java)
                    .user(sessionRenewLoginResponseDTOUser)

            // Account and session are both replaced before the retry, so later requests pick up
            // the new token.
            AuthPrefsService.account = PrefsResource(updatedUser)
            AuthPrefsService.session = PrefsResource(updatedSession)
            // The new session is stored: release the requests held for it.
            AuthRepository.isRenewingSession = false

            //create new request with header update
            val builder = response.request.newBuilder()

            //close response and remove the header
            response.close()
            Logger.log(5, "OkHttp", "AuthenticationInterceptor, proceeding with INTERCEPTION!", 11)
            // Remove before add, so the retry carries exactly one Authorization header.
            builder.removeHeader("Authorization")

            //add auth header with original request
            builder.addHeader("Authorization", "Bearer ${updatedSession.token}")

            //build the request
            val newRequest = builder.build()
            newRequest.headers.forEach {
                // mask the bearer token in logs
                val headerValue = if (it.component1().equals("Authorization", ignoreCase = true)) "Bearer ***" else it.component2()
                Logger.log(5, "OkHttp", "New Request Header : ${it.component1()} : $headerValue", 11)
            }
            //proceed with this request
            return chain.proceed(newRequest)
        } else {
            //retry with guest user
            Logger.log(6, "OkHttp", "AuthenticationInterceptor refresh token failed. status code : ${sessionRenewLoginResponseDTO.code()}", 11)

            // The guest fallback runs, but the caller still receives the original 401 response.
            fallbackToGuestSession()
            // Call for token failed, release lock.
            AuthRepository.isRenewingSession = false

        }
        return response
    }

    private fun awaitRefreshTokenAndRetryRequest(chain: Interceptor.Chain, response: Response): Response {
        val authRepo = EntryPoints.get(
            Emag.context,
            RepositoryModule.RepositoryModuleInterface::class.java
        ).authRepo

        // Polls the flag every 2 s, at most 15 times: about 30 s, plus the 1 s sleep in intercept.
        // After that it proceeds even if the refresh has not finished.
        if (AuthRepository.isRenewingSession) {
            Logger.log(
                5,
                "OkHttp AuthenticationInterceptor",
                "${chain.request().url} is locked for session renew",
                11
            )
            var trialCount = 0
            while ( AuthRepository.isRenewingSession && trialCount < 15) {
                trialCount++
                Thread.sleep(2000)
            }
            Logger.log(
                5,
                "OkHttp AuthenticationInterceptor",
                "${chain.request().url} is unlocked and will proceed",
                11
            )
        }

        //create new request with head update
        val builder = response.request.newBuilder()

        builder.removeHeader("Authorization")

        // An empty 401 body (null, or a length of 0 or -1) is only logged.
        if (response.body == null || (response.body?.contentLength() ?: 0) <= 0) {
            Logger.log(
                5,
                "OkHttp AuthenticationInterceptor",
                "Empty response received for ${chain.request().url}",
                11
            )
        }
        // Reads the token after the wait. With no session the header is "Bearer " with an
        // empty token.
        builder.addHeader("Authorization", "Bearer ${authRepo.session?.token ?: ""}")
        //build the request
        response.close()

        val newRequest = builder.build()
        newRequest.headers.forEach {
            // mask the bearer token in logs
            val headerValue = if (it.component1().equals("Authorization", ignoreCase = true)) "Bearer ***" else it.component2()
            Logger.log(4, "OkHttp", "New Request Header : ${it.component1()} : $headerValue", 11)
        }

        //proceed with this request
        return chain.proceed(newRequest)
    }

    /**
     * Intercept the request before execute
     *
     * @param chain data chain, holds executable request, connection etc.
     * @return response of the intercepted request.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Exceptions from proceed, from the refresh or from the guest fallback all end in the
        // catch below.
        var unauthorizedResponse: Response? = null
        var startedRenew = false
        try {
            //execute the call and intercept 401 first
            val response = chain.proceed(chain.request())
            var responseBody: String//retrieve the response body
                if (response.code == 401) {
                unauthorizedResponse = response
                Logger.log(6, "OkHttp", "AuthenticationInterceptor UNAUTHORIZED, isRenewing : ${AuthRepository.isRenewingSession}", 11)
                val awaitRenew = synchronized(AuthRepository::class.java) {
                    val renewing = AuthRepository.isRenewingSession
                    if (!renewing) {
                        AuthRepository.isRenewingSession = true
                        startedRenew = true
                    }
                    renewing
                }
                // Another request is already refreshing, so this one waits instead of refreshing
                // again.
                if (awaitRenew) {
                    Logger.log(6, "OkHttp", "AuthenticationInterceptor UNAUTHORIZED, AWAITING REFRESH!", 11)
                    Thread.sleep(1000)
                    return awaitRefreshTokenAndRetryRequest(
                        chain,
                        response
                    )
                }
                Logger.log(6, "OkHttp", "AuthenticationInterceptor UNAUTHORIZED, INTERCEPTING!", 11)
                //refresh session in case of unauthenticated
                return refreshTokenAndRetryRequest(
                    chain,
                    response
                )
            }
            // peekBody reads at most 1024 bytes without consuming the body, so callers can still
            // read it. Longer or non-JSON bodies, or a missing showMessage, throw and are ignored.
            if (response.code in intArrayOf(404,400,422,405,406,409,410,429,500)) {
                try {
                    responseBody = response.peekBody(1024).string()
                    val jsonObject = JSONObject(responseBody)
                    val showMessage = jsonObject.getBoolean("showMessage")
                    val errorMsg = jsonObject.getString("message")
                    if (showMessage && errorMsg != null && errorMsg.isNotEmpty()) {
                        val activity = Emag.foregroundActivity
                        if (activity != null) {
                            // Shown only when some activity is in the foreground; the duration is
                            // 1000 ms.
                            Snackbar.make(activity.requireViewById<View>(android.R.id.content), errorMsg, 1000).
                            backgroundColor(R.color.aqua).show()
                        }
                    }
                } catch (e: Exception) {
                    // the error message is optional, ignore malformed bodies
                }
            }

            //if successful return it to success listener
            return response
        } catch (e: Exception) {
            Logger.log(6, "OkHttp", "Exception occurred during network request: ${e.message}", 1)
            unauthorizedResponse?.close()
            // Clearing the flag stops other requests from waiting the full 30 s after a failure.
            if (startedRenew) {
                AuthRepository.isRenewingSession =
                    false // Reset the lock flag in case of any error to prevent indefinite waiting
            }
            // Callers get a response with code 495 and body "OK" instead of an exception.
            return Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(495)
                .message("SSL Error")
                .body("OK".toResponseBody(null))
                .build()
        }
    }

    /**
     * Creates a guest user, logs it in, stores the session and account, and updates Obsalio. It
     * opens the profile tab only if the previous account was not a guest. Any failed step returns
     * early, leaving the old account already cleared.
     */
    private fun fallbackToGuestSession() {
        Logger.log(
            6,
            "OkHttp",
            "AuthenticationInterceptor FALLBACK - TO - GUEST",
            11
        )

        val authRepo = EntryPoints.get(
            Emag.context,
            RepositoryModule.RepositoryModuleInterface::class.java
        ).authRepo


        val authService = retrofit.create(AuthAPIService::class.java)
        val account = authRepo.account

        // True when there is no account or guest is true or null. Only a known non-guest account
        // triggers navigation.
        val isAlreadyGuest = account?.guest != false
        authRepo.clearAccount()

        val sessionRenewGuestUserResponse = authService.createGuestSync().execute()
        val sessionRenewGuestUser = sessionRenewGuestUserResponse.body()
        //on success receive user and store to local
        var loginData : LoginResponseDTO?=null

        loginData = if (sessionRenewGuestUserResponse.code() in HTTP_SUCCESS_CODES && sessionRenewGuestUser != null) {

            val updatedUser =
                Mappers.getMapper(AuthMapper::class.java).user(sessionRenewGuestUser)
            // The created guest account is stored before login. A failed login below leaves this
            // account with the old session.
            AuthPrefsService.account = PrefsResource(updatedUser)

            val sessionResponse = authService.loginGuestSync().execute()

            if (sessionResponse.code() !in HTTP_SUCCESS_CODES) {
                Logger.log(
                    6,
                    "OkHttp",
                    "AuthenticationInterceptor fall back to guest session failed. status code : ${sessionResponse.code()}",
                    11
                )
                return
            }

            sessionResponse.body()
        } else {
            return
        }

        // A success code can still carry a null body, so both parts are checked.
        val loginSession = loginData?.session
        val loginUser = loginData?.user

        //if login fails cancel
        if (loginSession == null || loginUser == null) {
            Logger.log(
                6,
                "OkHttp",
                "AuthenticationInterceptor fall back to guest session failed. dto null",
                11
            )
            return
        }

        val session =
            Mappers.getMapper(AuthMapper::class.java).session(loginSession)
        val user =
            Mappers.getMapper(AuthMapper::class.java).user(loginUser)

        AuthPrefsService.session = PrefsResource(session)
        AuthPrefsService.account = PrefsResource(user)

        //fill obsalio
        val guestObsalioUser = EDObsalioUser()
        guestObsalioUser.setUserId(session.userId)
        guestObsalioUser.setMsisdn(user.mobile)
        guestObsalioUser.setEmail(user.email)
        guestObsalioUser.setIsBundleUser(user.isBundle)
        guestObsalioUser.setIsCorporateUser(user.isCorporate)
        guestObsalioUser.setIsGuestUser(user.guest)
        guestObsalioUser.setUserType(user.subscribed)
        Obsalio.updateUser(guestObsalioUser)

        if (isAlreadyGuest.not()) {
            // Navigation happens only when the foreground activity is HomeActivity.
            val activity = Emag.foregroundActivity as? HomeActivity
            activity?.selectProfileTab()

            Logger.log(
                4,
                "OkHttp",
                "AuthenticationInterceptor fall back to guest session success. navigating to login",
                11
            )
        }


    }
}
