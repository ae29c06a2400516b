/*
 * Signals that there are no interviews by invoking the callback with null.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Article

fun ContentRepository.deliverNoInterviews(callback: (List<Article>?) -> Unit) = callback(null)
