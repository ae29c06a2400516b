/*
 * Hands a loaded issue directly to the callback; nothing is filtered or checked.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Issue

fun ContentRepository.deliverIssue(callback: (Issue?) -> Unit, entity: Issue) = callback(entity)
