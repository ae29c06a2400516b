/*
 * Forwards the paper metadata list unchanged to the callback, calling it once.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.PaperMeta

suspend fun sendPapersMeta(onResult: (List<PaperMeta>) -> Unit, list: List<PaperMeta>) {
    onResult(list)
}
