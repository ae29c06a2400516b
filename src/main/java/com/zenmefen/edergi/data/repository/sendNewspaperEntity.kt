/*
 * Forwards the paper list as-is to the callback, in the caller's coroutine.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Paper

suspend fun sendNewspaperEntity(onResult: (List<Paper>) -> Unit, entity: List<Paper>) {
    onResult(entity)
}
