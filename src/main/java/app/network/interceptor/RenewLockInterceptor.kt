/*
 * Holds each outgoing request while another request's session renewal is marked in progress, then
 * sends it on. The mark is the pair of shared fields AuthRepository.sessionChecked and
 * sessionCheckedAt. The renewing code sets them. This interceptor reads them, clears them when
 * stale, and sleeps in two-second steps until they are cleared or a time limit passes.
 */
package app.network.interceptor

import app.logging.LogUtils
import com.zenmefen.edergi.data.repository.AuthRepository
import okhttp3.Interceptor
import okhttp3.Response
import app.startup2.StartupHelper
import java.io.IOException
import java.net.SocketException
import java.util.Date
import java.util.concurrent.TimeUnit

class RenewLockInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // The request is locked only when the flag is set and its timestamp is at most 30
            // whole seconds old; toSeconds truncates, so 30.9 s still counts. A flag that is 45 s
            // old, or one with no timestamp, is cleared here and the request goes on at once.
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
                LogUtils.e(11, StartupHelper.uq(), "${request.url} is locked for session renew")
                var rounds = 0
                // Waits until another thread clears sessionChecked, the timestamp passes 30 s, or
                // 15 sleeps have passed, blocking the calling thread meanwhile. Example: a flag
                // set 10 s ago that nobody clears ends the loop after 11 sleeps, when the elapsed
                // time reaches 32 s.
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
                LogUtils.e(11, StartupHelper.uq(), "${request.url} is unlocked and will proceed")
            }
            return try {
                chain.proceed(request)
            } catch (se: SocketException) {
                LogUtils.e(11,
                    StartupHelper.uq(),
                    "Socket closed! Exception: ${se.message}"
                )
                // The wrapper is a plain IOException, not a SocketException, so a catch further up
                // that tests for SocketException, as RetryInterceptor's does, treats it like any
                // other I/O error.
                throw IOException(StartupHelper.ff(), se)
            }
        }
    }
