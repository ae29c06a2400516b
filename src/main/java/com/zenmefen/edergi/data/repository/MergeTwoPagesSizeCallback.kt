/*
 * Hands the cached file's byte length, read when deliver runs rather than at construction, to the
 * callback.
 */
package com.zenmefen.edergi.data.repository

import java.io.File

class MergeTwoPagesSizeCallback(
    private val callback: (onResult: Int) -> Unit,
    private val cachedFile: File,
) {
    fun deliver() {
        callback(cachedFile.length().toInt())
    }
}
