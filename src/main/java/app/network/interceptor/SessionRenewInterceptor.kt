/*
 * Adds a bearer token header and an account id header to each request, then handles 401 replies.
 * When AuthRepository.isSessionFresh is set, it pauses, waits out any renewal marked by the shared
 * sessionChecked flag, and resends with the token the repository then holds. Otherwise it marks a
 * renewal in progress, calls the refresh endpoint synchronously through the separate Retrofit
 * instance, saves the new session and account, clears the mark and resends. The mark is the same
 * pair of AuthRepository fields that RenewLockInterceptor waits on. Any exception becomes a
 * synthetic 495 response.
 */
package app.network.interceptor

import app.api.auth.AuthApi
import app.entrypoint.entryPoint
import app.locator.ServiceFinder
import app.logging.LogUtils
import app.network.ResponseCodes
import com.zenmefen.edergi.data.repository.AuthRepository
import com.zenmefen.edergi.application.Emag
import com.zenmefen.edergi.data.common.PrefsResource
import com.zenmefen.edergi.data.mapper.AuthMapper
import com.zenmefen.edergi.data.model.request.auth.RefreshTokenRequest
import com.zenmefen.edergi.data.service.local.auth.AuthPrefsService
import com.zenmefen.edergi.di.RefreshTokenRetrofit
import com.zenmefen.edergi.di.RepositoryModule
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import app.startup2.StartupHelper
import retrofit2.Retrofit
import java.util.Date
import java.util.concurrent.TimeUnit

class SessionRenewInterceptor (
    @RefreshTokenRetrofit private val refresh: Retrofit
) : okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        // The repository is fetched through the application entry point on every call. When it has
        // no session, the header value is "Bearer " followed by an empty string.
        val authRepository = Emag.entryPoint(RepositoryModule.RepositoryModuleInterface::class.java).authRepo
        val newRequestBuilder = chain.request().newBuilder()
        // Removing the header first leaves exactly one such header, even when the caller already
        // set one.
        newRequestBuilder.removeHeader(StartupHelper.au())
        newRequestBuilder.addHeader(StartupHelper.au(),"Bearer " + (authRepository.localData.session?.token ?: ""))
        // The header named by StartupHelper.zb() carries the saved account id, or an empty string
        // when no account is stored.
        newRequestBuilder.addHeader(StartupHelper.zb(), AuthPrefsService.account.data?.id ?: "")
        val request = newRequestBuilder.build()
        return try {
            val response = chain.proceed(request)
            // Only a 401 triggers the recovery paths; every other code is returned unchanged.
            if (response.code == 401 /* Unauthorized */) {
                LogUtils.e(11, StartupHelper.pf(),"DownloadInterceptor UNAUTHORIZED, isRenewing : ${AuthRepository.isSessionFresh}")
                val resp = when {
                    // On this path no refresh call is made: the request is resent with the current
                    // token after a one-second pause plus any wait for a renewal in progress.
                    AuthRepository.isSessionFresh -> {
                        LogUtils.e(11, StartupHelper.pf(), StartupHelper.wr())
                        Thread.sleep(1000)
                        retryWithCurrentSession(chain = chain, response = response)
                    }
                    else -> {
                        LogUtils.e(11, StartupHelper.pf(), StartupHelper.ki())
                        renewSessionAndRetry(chain, response)
                    }
                }
                resp
            }else response
        } catch (e: Exception) {
            LogUtils.e(1, StartupHelper.pf(), "Exception occurred during network request: ${e.message}")
            AuthRepository.sessionChecked=false
            val errorResponse = Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(495) //Custom error code
                .message(StartupHelper.ua())
                .body(StartupHelper.zv().toResponseBody(null))
                .build()
            errorResponse
        }

    }
    /**
     * Returns either the resent request's response or, when renewal fails, the original 401
     * response still open for the caller to close.
     */
    private fun renewSessionAndRetry(
        chain: Interceptor.Chain,
        response: Response,
    ): Response {
        // Marks a renewal in progress; other requests treat it as a lock for up to 30 s from this
        // timestamp.
        AuthRepository.sessionCheckedAt = Date()
        AuthRepository.sessionChecked = true
        // Both fields were just set, so the elapsed time is about zero and isRenewing comes out
        // true; the value is only written to the log.
        var isRenewing = AuthRepository.sessionChecked &&
                AuthRepository.sessionCheckedAt?.let { sessionCheckedAt ->
                    val elapsedTime = Date().time - sessionCheckedAt.time
                    val elapsedTimeInseconds = TimeUnit.MILLISECONDS.toSeconds(elapsedTime)
                    if (elapsedTimeInseconds <= 30) {
                        true
                    } else {
                        AuthRepository.sessionChecked = false
                        false
                    }
                } ?: run {
                    AuthRepository.sessionChecked = false
                    false
                }
        LogUtils.e(11, StartupHelper.pf(), "DownloadInterceptor, isRenewing CHECK : "+isRenewing)
        val authPrefsService = AuthPrefsService
        // Renewal needs a saved session with a refresh token. Without one, the method goes
        // straight to clearing the flag and returning the 401.
        val session = authPrefsService.session.data
        session?.let {
            session.refreshToken?.let {
                val service: AuthApi = refresh.create(AuthApi::class.java)
                // execute() runs the refresh call on this thread. An exception here ends in
                // intercept's catch, giving the 495 response.
                val responseSync = service.refreshTokenSync(
                    RefreshTokenRequest(it)
                ).execute()
                // A refresh status outside ResponseCodes.SUCCESS_CODES gives up at once and
                // returns the original 401 unchanged.
                if (responseSync.code() !in ResponseCodes.SUCCESS_CODES) {
                    AuthRepository.sessionChecked=false
                    return response
                }
                // The body must hold both a session and a user. If either is missing, nothing is
                // saved, and the code falls through to the log line and the 401 return below.
                responseSync.body()?.session?.let { sessionBody ->
                    responseSync.body()?.user?.let { userBody ->
                        val session = ServiceFinder.instance(AuthMapper::class.java).session(sessionBody)
                        val user = ServiceFinder.instance(AuthMapper::class.java).user(userBody)
                        authPrefsService.account = PrefsResource(user)
                        authPrefsService.session = PrefsResource(session)
                        // Cleared only after the new session and account are saved, and before the
                        // resend, so waiting requests are not held for the duration of this retry.
                        AuthRepository.sessionChecked = false
                        // The new request starts from the 401's request, so it keeps the account
                        // id header added in intercept; only the bearer header is replaced.
                        val newRequestBuilder = response.request.newBuilder()
                        // Closing the 401 response releases it before chain.proceed is called a
                        // second time.
                        response.close()
                        LogUtils.e(11, StartupHelper.pf(), StartupHelper.jk())
                        newRequestBuilder.removeHeader(StartupHelper.au())
                        newRequestBuilder.addHeader(StartupHelper.au(), "Bearer "+session.token)
                        val newRequest = newRequestBuilder.build()
                        for (header in newRequest.headers) {
                            // the bearer token is not written to the log
                            val value = if (header.first.equals(StartupHelper.au(), ignoreCase = true)) "***" else header.second
                            LogUtils.e(11, StartupHelper.pf(), "New Request Header : " + header.first + StartupHelper.bz() + value)
                        }
                        // The resend is not checked for another 401; whatever it returns goes to
                        // the caller.
                        return chain.proceed(newRequest)
                    }
                }
                LogUtils.e(11, StartupHelper.pf(), StartupHelper.qb())
            }
        }
        AuthRepository.sessionChecked = false
        return response
    }
    /**
     * Waits out any renewal marked in progress, then resends with the token the repository holds
     * at that moment.
     */
    private fun retryWithCurrentSession(
        chain: Interceptor.Chain,
        response: Response,
    ): Response {
        val authRepository = Emag.entryPoint(RepositoryModule.RepositoryModuleInterface::class.java).authRepo
        // Uses the same lock test and wait as RenewLockInterceptor: the request is locked only
        // while the flag is set and at most 30 s old, and it waits in 2 s steps for at most 15
        // rounds.
        val locked = AuthRepository.sessionChecked &&
                AuthRepository.sessionCheckedAt?.let { sessionCheckedAt ->
                    val elapsedTime = Date().time - sessionCheckedAt.time
                    val elapsedTimeInseconds = TimeUnit.MILLISECONDS.toSeconds(elapsedTime)
                    if (elapsedTimeInseconds <= 30) {
                        true
                    } else {
                        AuthRepository.sessionChecked = false
                        false
                    }
                } ?: run {
                    AuthRepository.sessionChecked = false
                    false
                }
        if (locked) {
            LogUtils.e(11, StartupHelper.et(), "${chain.request().url} is locked for session renew")
            var rounds = 0
            while (AuthRepository.sessionChecked) {
                val sessionCheckedAt = AuthRepository.sessionCheckedAt
                if (sessionCheckedAt == null) {
                    AuthRepository.sessionChecked = false
                    break
                }
                val elapsedTime = Date().time - sessionCheckedAt.time
                val elapsedTimeInseconds = TimeUnit.MILLISECONDS.toSeconds(elapsedTime)
                if (elapsedTimeInseconds > 30) {
                    AuthRepository.sessionChecked = false
                    break
                }
                if (rounds >= 15) break
                rounds++
                Thread.sleep(2000)
            }
            LogUtils.e(11, StartupHelper.et(), "${chain.request().url} is unlocked and will proceed")
        }
        // The token is read only after the wait ends, not when the 401 arrived.
        val builder = response.request.newBuilder()
            .removeHeader(StartupHelper.au())
            .addHeader(StartupHelper.au(), "Bearer " + (authRepository.localData.session?.token ?: ""))

        response.close()
        val newRequest = builder.build()

         // ✅ Kontrol için loglama
        for (header in newRequest.headers) {
            // the bearer token is not written to the log
            val value = if (header.first.equals(StartupHelper.au(), ignoreCase = true)) "***" else header.second
            LogUtils.e(11, StartupHelper.pf(), "New Request Header : " + header.first + StartupHelper.bz() + value)
        }
        return chain.proceed(newRequest)
    }
}
