/*
 * Callable object: mode 0 hands its argument, cast to an article list, to
 * LinkingManager.setInterviewList; other modes return an empty mutable list.
 */
package com.zenmefen.edergi.managers

import com.zenmefen.edergi.data.model.entity.content.Article

class ListFunction(val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> LinkingManager.setInterviewList(p1 as List<Article>)

        else -> mutableListOf<Any?>()
    }
}
