/*
 * Hands a loaded issue list directly to the callback, unchanged.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Issue

fun ContentRepository.deliverIssues(callback: (List<Issue>?) -> Unit, entity: List<Issue>) = callback(entity)
