/*
 * Holds the chosen promotion categories as a read-only list of strings.
 */
package com.zenmefen.edergi.data.model.request.promotion

data class PromotionCategoryChoiceRequest(

    val categories: List<String>
)
