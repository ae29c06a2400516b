/*
 * Wraps a single non-null category identifier in an immutable data class.
 */
package com.zenmefen.edergi.data.model.response.account

data class InterestCategoryDTO(
    val categoryId: String
)
