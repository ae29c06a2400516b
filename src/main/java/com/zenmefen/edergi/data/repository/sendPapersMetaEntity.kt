/*
 * Hands the metadata list unchanged to onResult, with nothing filtered or sorted.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.PaperMeta

suspend fun sendPapersMetaEntity(onResult: (List<PaperMeta>) -> Unit, entity: List<PaperMeta>) {
    onResult(entity)
}
