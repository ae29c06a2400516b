/*
 * Holds papers and a callback, so deliver() can later pass that list.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Paper

internal class PapersEntityDelivery(
    private val callback: (papers: List<Paper>) -> Unit,
    private val entity: List<Paper>
) {

    fun deliver() {
        callback(entity)
    }
}
