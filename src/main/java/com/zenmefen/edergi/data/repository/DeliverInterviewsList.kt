/*
 * Reads the Ref holder's element only when called, so the callback gets its latest assigned list.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Article
import kotlin.jvm.internal.Ref

fun ContentRepository.deliverInterviewsList(callback: (List<Article>?) -> Unit, interviewsList: Ref.ObjectRef<List<Article>>) = callback(
    interviewsList.element
)
