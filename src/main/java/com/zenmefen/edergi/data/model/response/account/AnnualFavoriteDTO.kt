/*
 * Describes one favorite item by its AnnualFavoriteItemType, id and thumbnail; only the name may
 * be null.
 */
package com.zenmefen.edergi.data.model.response.account

import com.zenmefen.edergi.data.model.enums.AnnualFavoriteItemType

data class AnnualFavoriteDTO(
    val type: AnnualFavoriteItemType,
    val itemId: String,
    val thumbnail: String,
    val name: String?
)
