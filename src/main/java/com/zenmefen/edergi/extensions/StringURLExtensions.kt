package com.zenmefen.edergi.extensions

/**
 * Example: "a" with {x=1, y=2} gives "a?x=1&y=2". An empty map gives "a?". Pairs follow HashMap
 * order and are appended as given.
 */
fun String.applyQueryParameters(params: HashMap<String, String>) : String {
    var urlString = "$this?"
    var first = true

    params.forEach { entry ->

        if (!first) urlString += "&"
        first = false
        urlString += "${entry.key}=${entry.value}"

    }

    return urlString
}

/**
 * Asks the image server for the given width: "a" with 300 gives "a?width=300".
 */
fun String.applyWidth(width: Int): String = applyQueryParameters(hashMapOf("width" to width.toString()))
