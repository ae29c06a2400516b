package com.obsalio

import com.google.gson.JsonParser
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Turns a Retrofit answer into the request's response class, or into an error with the HTTP status
 * (none when the server could not be reached or the body could not be read).
 */
internal abstract class NMRetrofitCallback<T : ResponseBody?>(private val request: RequestBase) : Callback<T> {

    abstract fun handleResponseData(data: ResponseBase)

    abstract fun handleError(obsalioError: ObsalioError, httpStatusCode: Int?)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (!response.isSuccessful) {
            val body = runCatching { response.errorBody()?.string() }.getOrNull()
            val message = runCatching { JsonParser.parseString(body).asJsonObject.get("msg").asString }
                .getOrDefault(body ?: response.message())
            handleError(ObsalioError(message, response.code()), response.code())
            return
        }
        val data = try {
            val body = response.body()?.string()
            GsonUtil.getGson().fromJson(if (body.isNullOrBlank()) "{}" else body, request.responseClass)
        } catch (e: Exception) {
            handleError(ObsalioError("Response cannot be read: ${e.message}"), null)
            return
        }
        handleResponseData(data)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        handleError(ObsalioError(t.message), null)
    }
}
