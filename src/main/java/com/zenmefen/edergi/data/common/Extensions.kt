/*
 * Helpers for reading HTTP error responses and converting screen units. convertBody turns a
 * Retrofit error body into a message string for BaseRemoteDataSource, and hasErrors decides which
 * status codes count as failures there.
 */
package com.zenmefen.edergi.data.common

import com.zenmefen.edergi.application.Emag
import com.google.gson.Gson
import android.util.Log
import com.zenmefen.edergi.utility.Logger
import java.io.Reader
import java.net.URI
import app.startup2.StartupHelper
import retrofit2.Response

/**
 * The whole reader is consumed. Any parse exception is logged and yields an empty string rather
 * than propagating.
 */
fun Reader?.convertBody(gson: Gson)= try {
    gson.fromJson(this?.readText().toString(), ErrorResponse::class.java)?.message.toString()
} catch (e:Exception){
    Logger.log(Log.ERROR, StartupHelper.b(), e.toString(), 1)
    ""
}

/**
 * The range is inclusive, so 400 and 510 count as errors and 511 does not; a null response gives
 * false.
 */
fun <T> Response<T>?.hasErrors() =
    this?.code() in 400..510

/**
 * The result truncates toward zero; for example, 301 px at density 2.0 gives 150.
 */
fun Int.pxToDp(): Int {
    val displayDensity = Emag.getAppContext().resources.displayMetrics.density
    return (this / displayDensity).toInt()
}

/**
 * A file the server keeps under /cdn/ on the host of the API base URL, e.g.
 * cdnUrl("images/issueThumbnails/12.png").
 */
fun cdnUrl(path: String): String = URI(StartupHelper.jz()).resolve("/cdn/$path").toString()
