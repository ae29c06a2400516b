/*
 * Signals that there is no issue by invoking the callback with null.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Issue

fun ContentRepository.deliverNoIssue(callback: (Issue?) -> Unit) = callback(null)
