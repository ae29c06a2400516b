/*
 * Hands the given issue list to the callback exactly as received.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Issue

fun ContentRepository.deliverIssuesById(callback: (List<Issue>?) -> Unit,entity: List<Issue>) = callback(entity)
