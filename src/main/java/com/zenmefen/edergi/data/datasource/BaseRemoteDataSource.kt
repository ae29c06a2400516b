/*
 * Base for remote data sources that turns Retrofit calls into Resource values. getResult invokes
 * the suspending call, treats status codes 400 to 510 as failures and otherwise wraps the body as
 * success. HTTP errors and four network exception types become fail results, and an unknown host
 * also shows a red snackbar. Any other exception reaches the caller.
 */
package com.zenmefen.edergi.data.datasource

import com.zenmefen.edergi.R
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.common.convertBody
import com.zenmefen.edergi.data.common.hasErrors
import com.zenmefen.edergi.managers.SnackBarManager
import com.google.gson.Gson
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import android.util.Log
import com.zenmefen.edergi.utility.Logger
import app.startup2.StartupHelper
import retrofit2.HttpException
import retrofit2.Response

/**
 * Gson is used only to parse error bodies into ErrorResponse.
 */
open class BaseRemoteDataSource constructor(private val gson: Gson) {
    // Runs the call and wraps its body, HTTP errors and network failures in a Resource.
    suspend fun <T> getResult(call: suspend () -> Response<T>): Resource<T> {
        try {
            val response = call()
            // For error statuses Retrofit leaves body() null, so data matters only on the success
            // path.
            val data = response?.body()

            Logger.log(Log.DEBUG, StartupHelper.k(), "getResult:" + response?.code().toString(), 0)

            if (response.hasErrors()) {
                // A 502 gets a fixed message, and its error body is not parsed.
                return if (response != null && response.code() == 502) {
                    Resource.fail(StartupHelper.m())
                } else {
                    Logger.log(Log.DEBUG, StartupHelper.i(), "getResult: " + response?.errorBody().toString(), 0)
                    Logger.log(Log.DEBUG, StartupHelper.i(), "getResult: " + response?.code().toString(), 0)
                    Logger.log(Log.DEBUG, StartupHelper.i(), "getResult: " + response?.body().toString(), 0)

                    // An error body such as {"message":"Expired"} yields fail("Expired").
                    // Unparseable JSON yields fail("").
                    Resource.fail(response?.errorBody()?.charStream().convertBody(gson))
                }

            }
            // Codes outside 400 to 510, such as 204 or 3xx, reach here, so success can carry null
            // data.
            return Resource.success(data)
        } catch (e: HttpException) {
            Logger.log(Log.DEBUG, StartupHelper.z(), "getResult:" + e.cause, 1)
            return Resource.fail(e.localizedMessage)
        } catch (e: SocketTimeoutException) {
            return Resource.fail(e.localizedMessage)
        } catch (e: ProtocolException) {
            return Resource.fail(e.localizedMessage)
        } catch (e: ConnectException) {
            // A refused connection gets the same fixed message as an unknown host but shows no
            // snackbar.
            return Resource.fail(StartupHelper.e())
        } catch (e: UnknownHostException) {
            // This snackbar fires from whatever coroutine context the call runs in.
            SnackBarManager.show(R.color.red, StartupHelper.e())
            return Resource.fail(StartupHelper.e())
        }
    }

}
