package com.zenmefen.edergi.data.network

import android.os.Build
import com.zenmefen.edergi.data.service.local.auth.AuthPrefsService
import com.zenmefen.edergi.utility.Logger
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the client and device headers and the stored user's id and token to every request.
 */
class AuthorizationInterceptor @Inject constructor() : Interceptor {

    /**
     * Intercept the request before execute.
     *
     * @param chain data chain, holds executable request, connection etc.
     * @return response of the intercepted request.
     * @throws IOException can be thrown while proceeding a request
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // addHeader appends, so a header already present on the request is sent twice.
        builder.addHeader("x-api-version", "1.0")
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("OS", "Android")
        builder.addHeader("Market", "GooglePlay")
        builder.addHeader("buildNumber", "4.2.25")

        val deviceId = Build.ID
        builder.addHeader("deviceId", deviceId)
        builder.addHeader("deviceBrand", Build.BRAND + " " + Build.MODEL)
        builder.addHeader("osVersion", "Android " + Build.VERSION.RELEASE)
        builder.addHeader("appVersion", "4.2.25")

        val session = AuthPrefsService.session.data
        val account = AuthPrefsService.account.data

        // Always sent; the value is empty when no account is stored.
        builder.addHeader("userId", account?.id ?: "")
        Logger.log(4, "OkHttp", "userId : ${account?.id ?: ""}", 11)



        // Requests made without a stored session carry no Authorization header.
        if (session != null) {
            builder.addHeader("Authorization", "Bearer ${session.token}")
            // the token itself is kept out of the logs
            Logger.log(4, "OkHttp", "token : ***", 11)
        }

        return chain.proceed(builder.build())
    }
}
