/*
 * Signals that there are no issues by invoking the callback with null.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Issue

fun ContentRepository.deliverNoIssues(callback: (List<Issue>?) -> Unit) = callback(null)
