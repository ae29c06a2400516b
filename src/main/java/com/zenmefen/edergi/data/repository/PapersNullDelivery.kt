/*
 * Calls the stored callback with null on deliver(), giving it no papers.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Paper

internal class PapersNullDelivery(private val callback: (List<Paper>?) -> Unit) {

    fun deliver() {
        callback(null)
    }
}
