/*
 * Passes the paper list to the callback as-is, calling it once.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Paper

suspend fun sendNewspapers(onResult: (List<Paper>) -> Unit, papers: List<Paper>) {
    onResult(papers)
}
