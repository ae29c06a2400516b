/*
 * Sends a request and returns a response whose body has already been read in full. It retries once
 * when the send or that read fails with a socket or SSL error. Any other I/O error, or a second
 * socket or SSL error, is rethrown without another attempt, so at most two attempts are made.
 */
package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import app.startup2.StartupHelper
import java.io.IOException
import java.net.SocketException
import javax.net.ssl.SSLException

class RetryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var tryCount = 0
        var lastException: IOException? = null

        while (tryCount < 2) {
            try {

                val response = chain.proceed(request)
                // İstek başarılı, yanıtı döndür
                try {
                    // Buffers the whole body in memory, so a connection that drops mid-body fails
                    // here inside the retry loop rather than later in the caller. The response is
                    // closed before the error is rethrown to the outer catch.
                    response.body?.source()?.request(Long.MAX_VALUE)
                } catch (e: IOException) {
                    response.close()
                    throw e
                }
                return response
            } catch (e: IOException) {
                lastException = e

                if (e is SocketException || e is SSLException) {
                    // Bağlantı kesilirse veya güvenlik hatası oluşursa tekrar deneyin
                    if (tryCount < 1) {
                        tryCount++
                    } else {
                        break
                    }
                } else {
                    // Diğer IOException hataları için döngüden çık
                    break
                }
            }
        }

        // Deneme başarısız olursa son hatayı fırlat
        throw lastException ?: IOException(StartupHelper.bh())
    }

}
