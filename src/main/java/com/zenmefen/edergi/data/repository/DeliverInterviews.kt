/*
 * Passes the interviews in the shared Ref holder to the callback, read at call time.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Article
import kotlin.jvm.internal.Ref

fun ContentRepository.deliverInterviews(callback: (List<Article>?) -> Unit, interviews: Ref.ObjectRef<List<Article>>) = callback(interviews.element)
