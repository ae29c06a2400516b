/*
 * Passes the given categories straight to the callback, unchanged and without suspending.
 */
package com.zenmefen.edergi.data.repository

import com.zenmefen.edergi.data.model.entity.content.Category

internal suspend fun deliverCategories(
    onResult: (List<Category>) -> Unit,
    categories: List<Category>,
) {
    onResult(categories)
}
