/*
 * Holds a category list with its callback so deliver() can hand that list over later.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Category

internal class CategoriesEntityDelivery (
    private val callback: (categories: List<Category>) -> Unit,
    private val entity: List<Category>
) {

    fun deliver() {
        callback(entity)
    }
}
