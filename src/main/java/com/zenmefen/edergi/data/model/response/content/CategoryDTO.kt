/*
 * Holds one category record; only name is non-null, so callers must null-check every other field.
 */
package com.zenmefen.edergi.data.model.response.content

data class CategoryDTO(
    val id: String?,
    val categoryCode: String?,
    val name: String,
    val color: String?,
    val icon: String?,
    val description: String?,
    val banner: String?,
    val banner2: String?,
    val tabbarBackground: String?,
    val displayOrder: Int?,
    val interestImage: String?
)
