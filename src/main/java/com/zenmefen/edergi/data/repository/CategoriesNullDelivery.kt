/*
 * Calls the stored callback with null on deliver(), meaning no categories.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Category

internal class CategoriesNullDelivery(private val callback: (List<Category>?) -> Unit) {

    fun deliver() {
        callback(null)
    }
}
