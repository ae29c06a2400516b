package com.obsalio

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

/**
 * Every request is a POST of its JSON to a full URL (StateManager.getBaseUrl() + version + path).
 * The body is declared as Any so Gson writes the request's own class, not RequestBase.
 */
interface NMApiInterface {
    @POST
    fun sendRequest(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body request: Any
    ): Call<ResponseBody?>
}

object NMNetworkModule {
    private val apiInterface: NMApiInterface by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
        // Retrofit needs a base URL, but every call passes its own full URL.
        Retrofit.Builder()
            .baseUrl("http://localhost/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson()))
            .build()
            .create(NMApiInterface::class.java)
    }

    @JvmStatic
    fun getNmApiInterface(): NMApiInterface = apiInterface
}
