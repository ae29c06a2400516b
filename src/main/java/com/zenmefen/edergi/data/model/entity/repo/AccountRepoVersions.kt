/*
 * Holds one integer version counter for each account-related data set; the last five counters are
 * nullable. Reading defaults builds a new instance with every counter at zero.
 */
package com.zenmefen.edergi.data.model.entity.repo

data class AccountRepoVersions(var profileVersion: Int,
                               var bookmarkVersion: Int,
                               var favVersion: Int,
                               var preferencesVersion: Int,
                               var interestVersion: Int,
                               var suggestedContentVersion: Int,
                               var downloadsVersion: Int?,
                               var contentPreferencesVersion: Int?,
                               var consumedPromotionVersion: Int?,
                               var userColorCardVersion: Int?,
                               var userMysteryCardVersion: Int?

) {
    companion object {
        val defaults: AccountRepoVersions
            get() {
            // A new object is built on each read, so changing one defaults result never alters
            // another; the nullable counters start at zero, not null.
            return AccountRepoVersions(0, 0, 0, 0, 0, 0,0, 0, 0, 0, 0)
        }
    }
}
