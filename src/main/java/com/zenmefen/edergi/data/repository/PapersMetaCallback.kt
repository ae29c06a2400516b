/*
 * Calls the stored callback with null, never with a list, on each deliver.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.PaperMeta

class PapersMetaCallback(private val callback: (onResult: List<PaperMeta>?) -> Unit) {
    fun deliver() {
        callback(null)
    }
}
