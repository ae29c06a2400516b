/*
 * Holds per-account version numbers, one Int for each user data set such as profile, bookmarks,
 * favourites and downloads; the first six are required, and the last five may be null.
 */
package com.zenmefen.edergi.data.model.response.repo

data class AccountRepoVersionsDTO(
    val profileVersion: Int,
    val bookmarkVersion: Int,
    val favVersion: Int,
    val preferencesVersion: Int,
    val interestVersion: Int,
    val suggestedContentVersion: Int,
    val downloadsVersion: Int?,
    val contentPreferencesVersion: Int?,
    val consumedPromotionVersion: Int?,
    val userColorCardVersion: Int?,
    var userMysteryCardVersion: Int?,
)
