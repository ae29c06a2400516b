/*
 * Declares the conversions from account response DTOs (interests, profile, preferences, user
 * cards, favorites, bookmarks, download statuses) to entity types. All methods except downloads
 * are abstract; downloads has a default body that an implementing class inherits unless it
 * overrides it.
 */
package com.zenmefen.edergi.data.mapper

import com.zenmefen.edergi.data.model.entity.account.AccountPreferences
import com.zenmefen.edergi.data.model.entity.account.Bookmark
import com.zenmefen.edergi.data.model.entity.account.InterestCategory
import com.zenmefen.edergi.data.model.entity.account.IssueFavorite
import com.zenmefen.edergi.data.model.entity.account.IssueLibraryStatus
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.content.UserColorCard
import com.zenmefen.edergi.data.model.entity.content.UserMysteryCard
import com.zenmefen.edergi.data.model.response.account.AccountPreferencesDTO
import com.zenmefen.edergi.data.model.response.account.BookmarkDTO
import com.zenmefen.edergi.data.model.response.account.InterestCategoryDTO
import com.zenmefen.edergi.data.model.response.account.IssueFavoriteDTO
import com.zenmefen.edergi.data.model.response.account.IssueLibraryStatusDTO
import com.zenmefen.edergi.data.model.response.account.ProfileDTO
import com.zenmefen.edergi.data.model.response.content.UserColorCardDTO
import com.zenmefen.edergi.data.model.response.content.UserMysteryCardDTO

internal interface AccountMapper {

    fun interests(dto: List<InterestCategoryDTO>): List<InterestCategory>

    fun profile(dto: ProfileDTO): Profile

    fun preferences(dto: AccountPreferencesDTO): AccountPreferences

    fun userColorCards(dto: List<UserColorCardDTO>): List<UserColorCard>

    fun userMysteryCards(dto: List<UserMysteryCardDTO>): List<UserMysteryCard>

    fun fav(dto: IssueFavoriteDTO): IssueFavorite

    fun favorites(dto: List<IssueFavoriteDTO>): List<IssueFavorite>

    fun bookmark(dto: BookmarkDTO): Bookmark

    fun bookmarks(dto: List<BookmarkDTO>): List<Bookmark>

    /**
     * Drops every DTO whose issueId is null before mapping, so an empty or all-null input yields
     * an empty list; the return type is inferred as List<IssueLibraryStatus>.
     */
    fun downloads(dto: List<IssueLibraryStatusDTO>) = dto
        .filter { it.issueId != null }
        .map {
            // The fifth argument is a bare null placed between named ones, which Kotlin accepts
            // only while it stays in its own parameter position; the elvis on issueId just
            // satisfies the non-null type, since the filter above has already removed null ids.
            IssueLibraryStatus(
                issueId = it.issueId ?: "",
                status = it.status,
                downloadDate = it.downloadDate,
                paperId = it.paperId,
                null,
                issueDate = it.issueDate,
                additionName = it.additionName,
                additionDownload = it.additionDownload,
                additionId = it.additionId
            )
        }
}
