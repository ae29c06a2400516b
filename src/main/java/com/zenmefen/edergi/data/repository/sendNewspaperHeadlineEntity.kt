/*
 * Delivers the issue list unchanged to onResult; an empty list passes through too.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Issue

suspend fun sendNewspaperHeadlineEntity(onResult: (List<Issue>) -> Unit, entity: List<Issue>) {
    onResult(entity)
}
