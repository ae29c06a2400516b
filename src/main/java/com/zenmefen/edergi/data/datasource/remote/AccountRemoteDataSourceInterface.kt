/*
 * Contract for the account calls made through a remote source, where each call suspends and
 * returns its result wrapped in a Resource. It covers card histories, lottery entry, favorites,
 * downloads, bookmarks, the profile, interests, library status and account deletion. Calls that
 * send back no body are typed Resource<Void>, so a caller can only check their outcome.
 * deleteAccount instead returns a star-projected Resource, so a caller gets no typed payload from
 * it either.
 */
package com.zenmefen.edergi.data.datasource.remote

import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.request.account.CreateAdditionBookmarkRequest
import com.zenmefen.edergi.data.model.request.account.CreateBookmarkRequest
import com.zenmefen.edergi.data.model.request.account.FavAdditionRequest
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.data.model.request.account.JoinLotteryRequest
import com.zenmefen.edergi.data.model.request.account.SetInterestsRequest
import com.zenmefen.edergi.data.model.request.account.UpdateProfileRequest
import com.zenmefen.edergi.data.model.response.account.BookmarkDTO
import com.zenmefen.edergi.data.model.response.account.InterestCategoryDTO
import com.zenmefen.edergi.data.model.response.account.IssueFavoriteDTO
import com.zenmefen.edergi.data.model.response.account.IssueLibraryStatusDTO
import com.zenmefen.edergi.data.model.response.account.ProfileDTO
import com.zenmefen.edergi.data.model.response.content.UserColorCardDTO
import com.zenmefen.edergi.data.model.response.content.UserMysteryCardDTO
import com.zenmefen.edergi.data.model.response.generic.ActionResourceResultDTO

interface AccountRemoteDataSourceInterface {
    suspend fun getUserColorCardHistory(): Resource<List<UserColorCardDTO>>
    suspend fun getUserMysteryCardHistory(): Resource<List<UserMysteryCardDTO>>
    /**
     * Takes only the card id and returns no payload, so the updated card list is available only
     * through getUserMysteryCardHistory.
     */
    suspend fun consumeMysteryCard(mysteryCardId: String): Resource<Void>
    suspend fun joinLottery(request: JoinLotteryRequest): Resource<ActionResourceResultDTO>
    suspend fun getFavoriteIssues(): Resource<List<IssueFavoriteDTO>>
    suspend fun addIssueToFavorites(request: FavIssueRequest): Resource<IssueFavoriteDTO>
    suspend fun removeIssueFromFavorites(issueId: String): Resource<Void>
    suspend fun addAdditionToFavorites(request: FavAdditionRequest): Resource<IssueFavoriteDTO>
    /**
     * An addition is addressed by its parent issue id plus its own id, and the same pair is used
     * by deleteAdditionDownload and, together with an index, by deleteAdditionBookmark.
     */
    suspend fun removeAdditionFromFavorites(issueId: String, additionId: String): Resource<Void>
    suspend fun deleteIssueDownload(issueId: String): Resource<Void>
    suspend fun deleteAdditionDownload(issueId: String, additionId: String): Resource<Void>
    suspend fun getBookmarks(): Resource<List<BookmarkDTO>>
    suspend fun createBookmark(request: CreateBookmarkRequest): Resource<BookmarkDTO>
    suspend fun createAdditionBookmark(request: CreateAdditionBookmarkRequest): Resource<BookmarkDTO>
    /**
     * A bookmark is deleted by its issue id plus an Int index, not by passing a BookmarkDTO.
     */
    suspend fun deleteBookmark(issueId: String, index: Int): Resource<Void>
    suspend fun deleteAdditionBookmark(issueId: String, additionId: String, index: Int): Resource<Void>
    suspend fun getProfile(): Resource<ProfileDTO>
    suspend fun updateProfile(request: UpdateProfileRequest): Resource<ProfileDTO>
    suspend fun getInterests(): Resource<List<InterestCategoryDTO>>
    suspend fun setInterests(request: SetInterestsRequest): Resource<Void>
    suspend fun getLibraryRecords(): Resource<List<IssueLibraryStatusDTO>>
    /**
     * Unlike getProfile and updateProfile, this call takes the user id explicitly.
     */
    suspend fun deleteAccount(userId: String): Resource<*>
}
