/*
 * Groups a user's yearly totals with three lists of AnnualFavoriteDTO; every field except userId
 * is nullable, so readers must handle missing counts and lists.
 */
package com.zenmefen.edergi.data.model.response.account

data class AnnualStatsDTO(
    val userId: String,
    val totalMagazineCount: Int?,
    val totalNewspaperCount: Int?,
    val favoriteCategories: List<AnnualFavoriteDTO>?,
    val favoritePapers: List<AnnualFavoriteDTO>?,
    val favoriteNewspapers: List<AnnualFavoriteDTO>?
)
