/*
 * Stores a paper list and its callback, and deliver() passes the list on.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Paper

internal class PapersDelivery(
    private val callback: (papers: List<Paper>) -> Unit,
    private val papers: List<Paper>
) {

    fun deliver() {
        callback(papers)
    }
}
