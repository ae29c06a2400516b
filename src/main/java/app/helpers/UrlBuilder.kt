/*
 * Appends query pairs to a URL joined by "&"; "?" is added even for an empty map, and pair order
 * follows HashMap iteration.
 */
package app.helpers

import app.startup2.StartupHelper

fun String.appendQueryParams(params: HashMap<String, String>): String {
    var base = "$this?"
    val start = base.length
    for ((key, value) in params) {
        if (base.length > start) base += "&"
        base += "$key${StartupHelper.tf()}$value"
    }
    return base
}

/** appendQueryParams for callers that name this file. */
object UrlBuilder {
    fun appendQueryParams(url: String, params: HashMap<String, String>) = url.appendQueryParams(params)
}
