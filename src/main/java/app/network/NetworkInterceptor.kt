/*
 * Turns the chain's request data into an OkHttp request, runs it synchronously through client.a,
 * and wraps the response bytes and status code in an InterceptResult. POST bodies fall back to a
 * JSON content type and are passed through h_2 before sending, while other methods are sent
 * without a body. An invalid URL or method is rethrown as a RequestException built from ErrorInfo
 * 10309, and a missing response body raises a ResponseException with 10307. Response headers are
 * gathered into maps, but the returned result carries only the payload and the code.
 */
package app.network

import Hc.h_2
import android.text.TextUtils
import errors.ErrorInfo
import errors.RequestException
import errors.ResponseException
import http.Chain
import http.InterceptResult
import http.Interceptor
import http.Payload
import logging.AppLog
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody

/**
 * 使用 OkHttp 实现网络请求的拦截器
 */
class NetworkInterceptor : Interceptor {
    @Throws(IOException::class, ResponseException::class, RequestException::class)
    override fun intercept(chain: Chain): InterceptResult {
        System.currentTimeMillis()
        AppLog.d()

        val client = chain.client
        val requestData = chain.request
        val reqBuilder = Request.Builder()

        // request stays null when the chain has no request data, and it is still passed to newCall
        // below.
        val request: Request?
        if (requestData != null) {
            requestData.toString()
            AppLog.d()

            val method = requestData.method
            var body: RequestBody? = null
            // Only the exact, case-sensitive method "POST" gets a body; for every other method
            // body stays null.
            if (TextUtils.equals("POST", method)) {
                var contentType = requestData.contentType
                if (TextUtils.isEmpty(contentType)) {
                    contentType = "application/json; charset=utf-8"
                }
                val mediaType = MediaType.parse(contentType)
                val data = requestData.data
                // The array is copied first, so h_2 receives a copy rather than the request's own
                // data array.
                body = RequestBody.create(mediaType, h_2(data.copyOf()))
            }
            try {
                // OkHttp's builder throws IllegalArgumentException for a malformed URL or for a
                // method and body that don't match, such as POST with a null body.
                reqBuilder.url(requestData.url()).method(method, body)
            } catch (e: IllegalArgumentException) {
                val errorInfo = ErrorInfo.create(10309)
                val exception = RequestException(errorInfo)
                exception.code = errorInfo.code.toString()
                exception.detail = errorInfo.message
                throw exception
            }
            val headersMap = requestData.headerHolder.headers
            if (null != headersMap) {
                for ((key, value) in headersMap) {
                    // Headers whose value is null or empty are skipped instead of being sent.
                    if (!TextUtils.isEmpty(value)) {
                        reqBuilder.addHeader(key, value)
                    }
                }
            }
            request = reqBuilder.build()
        } else {
            request = null
        }

        // execute() blocks the current thread until the response arrives.
        val call = client.a.newCall(request)
        val originalResponse = call.execute()

        val code: Int

        // This check throws 10307 first, so the 10300 branch below runs only if a second body()
        // call returns null.
        if (null == originalResponse.body()) {
            val errorInfo = ErrorInfo.create(10307)
            throw ResponseException(errorInfo)
        } else {
            val body = originalResponse.body() ?: run {
                val errorInfo = ErrorInfo.create(10300)
                throw ResponseException(errorInfo)
            }

            val headers = originalResponse.headers()
            val headerMap = HashMap<String, String>()
            for (key in headers.names()) {
                val values = headers.values(key)
                if (values.isEmpty()) {
                    continue
                }
                for (value in values) {
                    // 请注意: 由于使用了Map, 第2个key会覆盖第1个key, 导致数据不完整
                    headerMap.put(key, value)
                }
            }

            code = originalResponse.code()
            val contentType = body.contentType()
            // Reads in 4096-byte chunks until read returns -1. An IOException mid-read is logged
            // and rethrown.
            val result = body.byteStream()?.use {
                try {
                    ByteArrayOutputStream().use { byteArrayOutputStream ->
                        val buffer = ByteArray(4096)
                        var n: Int
                        while (it.read(buffer).also { n = it } != -1) {
                            byteArrayOutputStream.write(buffer, 0, n)
                        }
                        // The byte array is taken before use closes both the output stream and the
                        // response stream.
                        byteArrayOutputStream.toByteArray()
                    }
                } catch (e: IOException) {
                    AppLog.d()
                    throw e
                }
            } ?: ByteArray(0)

            if (contentType != null) {
                contentType.toString()
            }
            body.contentLength()
            val payloadBytes = result

            val payload = Payload()
            payload.bytes = payloadBytes
            val requestId = UUID.randomUUID().toString()
            val resultHeaders = HashMap<String, String>(16)
            // X-Request-ID and Content-Type go in first, so putAll lets a response header with the
            // exact same name replace them; for example, a response Content-Type of text/html
            // replaces application/json.
            resultHeaders["X-Request-ID"] = if (TextUtils.isEmpty(requestId)) UUID.randomUUID().toString() else requestId
            resultHeaders["Content-Type"] = "application/json"
            resultHeaders.putAll(headerMap)

            originalResponse.message()
            originalResponse.request().url().toString()
            System.currentTimeMillis()
            // Any HTTP status, for example 404 or 500, is returned in code rather than thrown.
            val info = InterceptResult()
            info.payload = payload
            info.code = code
            return info
        }
    }
}
