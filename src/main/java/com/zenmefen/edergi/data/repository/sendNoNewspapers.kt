/*
 * Signals no papers by invoking the callback once with null rather than a list.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Paper

suspend fun sendNoNewspapers(onResult: (List<Paper>?) -> Unit) {
    onResult(null)
}
