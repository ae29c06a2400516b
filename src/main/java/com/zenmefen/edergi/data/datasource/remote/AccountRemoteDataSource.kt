/*
 * Account calls go to the remote API here. Each method passes one call on the account service to
 * the inherited getResult, which returns it as a Resource of the matching DTO, or of Void or Any
 * when the body is not used. No state is kept between calls, so they can be made in any order. The
 * last three helpers choose the addition-level or the issue-level endpoint depending on whether an
 * addition id is given.
 */
package com.zenmefen.edergi.data.datasource.remote

import app.service.AccountApi
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.datasource.BaseRemoteDataSource
import com.zenmefen.edergi.data.model.request.account.CreateAdditionBookmarkRequest
import com.zenmefen.edergi.data.model.request.account.CreateBookmarkRequest
import com.zenmefen.edergi.data.model.request.account.FavAdditionRequest
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.data.model.request.account.JoinLotteryRequest
import com.zenmefen.edergi.data.model.request.account.SetInterestsRequest
import com.zenmefen.edergi.data.model.request.account.SetPreferencesRequest
import com.zenmefen.edergi.data.model.request.account.UpdateProfileRequest
import com.zenmefen.edergi.data.model.response.account.AccountPreferencesDTO
import com.zenmefen.edergi.data.model.response.account.BookmarkDTO
import com.zenmefen.edergi.data.model.response.account.InterestCategoryDTO
import com.zenmefen.edergi.data.model.response.account.IssueFavoriteDTO
import com.zenmefen.edergi.data.model.response.account.IssueLibraryStatusDTO
import com.zenmefen.edergi.data.model.response.account.ProfileDTO
import com.zenmefen.edergi.data.model.response.content.UserColorCardDTO
import com.zenmefen.edergi.data.model.response.content.UserMysteryCardDTO
import com.zenmefen.edergi.data.model.response.generic.ActionResourceResultDTO
import com.google.gson.Gson

/**
 * The Gson instance goes only to the base class; this class itself keeps just the API service.
 */
class AccountRemoteDataSource(
    private val service: AccountApi,
    gson: Gson
) : BaseRemoteDataSource(gson), AccountRemoteDataSourceInterface {

    override suspend fun getProfile(): Resource<ProfileDTO> = getResult {
        service.getProfile()
    }

    /**
     * Yields the profile the service sends back after the update, so callers can use it without a
     * second getProfile call.
     */
    override suspend fun updateProfile(request: UpdateProfileRequest): Resource<ProfileDTO> =
        getResult {
            service.updateProfile(request)
        }

    /**
     * Typed Resource<Any>, unlike the Void-typed deletes, so any body the service returns is
     * passed on untyped.
     */
    override suspend fun deleteAccount(userId: String): Resource<Any> = getResult {
        service.deleteAccount(userId)
    }

    override suspend fun getLibraryRecords(): Resource<List<IssueLibraryStatusDTO>> = getResult {
        service.getLibraryRecords()
    }

    override suspend fun deleteIssueDownload(issueId: String): Resource<Void> = getResult {
        service.deleteIssueDownload(issueId)
    }

    override suspend fun getBookmarks(): Resource<List<BookmarkDTO>> = getResult {
        service.getBookmarks()
    }

    override suspend fun createBookmark(request: CreateBookmarkRequest): Resource<BookmarkDTO> =
        getResult {
            service.createBookmark(request)
        }

    /**
     * Addition bookmarks take their own request type but come back as the same BookmarkDTO as
     * issue bookmarks.
     */
    override suspend fun createAdditionBookmark(request: CreateAdditionBookmarkRequest): Resource<BookmarkDTO> =
        getResult {
            service.createAdditionBookmark(request)
        }

    /**
     * A bookmark is addressed by its issue id plus an index rather than an id of its own, so the
     * index must match the service's numbering for that issue.
     */
    override suspend fun deleteBookmark(issueId: String, index: Int): Resource<Void> =
        getResult {
            service.deleteBookmark(issueId, index)
        }

    override suspend fun deleteAdditionBookmark(
        issueId: String,
        additionId: String,
        index: Int
    ): Resource<Void> =
        getResult {
            service.deleteAdditionBookmark(issueId, additionId, index)
        }

    override suspend fun getFavoriteIssues(): Resource<List<IssueFavoriteDTO>> = getResult {
        service.getFavoriteIssues()
    }

    override suspend fun addIssueToFavorites(request: FavIssueRequest): Resource<IssueFavoriteDTO> =
        getResult {
            service.addIssueToFavorites(request)
        }

    /**
     * Returns the same IssueFavoriteDTO type as addIssueToFavorites, so callers handle both
     * results alike.
     */
    override suspend fun addAdditionToFavorites(request: FavAdditionRequest): Resource<IssueFavoriteDTO> =
        getResult {
            service.addAdditionToFavorites(request)
        }

    override suspend fun removeIssueFromFavorites(issueId: String): Resource<Void> = getResult {
        service.removeIssueFromFavorites(issueId)
    }

    override suspend fun removeAdditionFromFavorites(
        issueId: String,
        additionId: String
    ): Resource<Void> =
        getResult {
            service.removeAdditionFromFavorites(issueId, additionId)
        }

    override suspend fun deleteAdditionDownload(
        issueId: String,
        additionId: String
    ): Resource<Void> = getResult {
        service.deleteAdditionDownload(issueId, additionId)
    }

    override suspend fun getUserMysteryCardHistory(): Resource<List<UserMysteryCardDTO>> =
        getResult {
            service.getUserMysteryCardHistory()
        }

    /**
     * Typed Void, so the Resource status is all the caller gets back from consuming a card.
     */
    override suspend fun consumeMysteryCard(mysteryCardId: String): Resource<Void> = getResult {
        service.consumeMysteryCard(mysteryCardId)
    }

    override suspend fun getUserColorCardHistory(): Resource<List<UserColorCardDTO>> = getResult {
        service.getUserColorCardHistory()
    }

    override suspend fun joinLottery(request: JoinLotteryRequest): Resource<ActionResourceResultDTO> =
        getResult {
            service.joinLottery(request)
        }

    override suspend fun getInterests(): Resource<List<InterestCategoryDTO>> = getResult {
        service.getInterests()
    }

    override suspend fun setInterests(request: SetInterestsRequest): Resource<Void> = getResult {
        service.setInterests(request)
    }

    /**
     * These methods are not overrides, so they can be reached only through this concrete class and
     * not through AccountRemoteDataSourceInterface.
     */
    suspend fun getPreferences(): Resource<AccountPreferencesDTO> = getResult { service.getPreferences() }

    suspend fun setPreferences(request: SetPreferencesRequest): Resource<AccountPreferencesDTO> =
        getResult { service.setPreferences(request) }

    /**
     * The addition's favourite when additionId is given, else the issue's own.
     */
    suspend fun removeFromFavorites(issueId: String, additionId: String?): Resource<Void> =
        if (additionId != null) removeAdditionFromFavorites(issueId, additionId) else removeIssueFromFavorites(issueId)

    /**
     * Example: deleteLibraryRecord("i1", "a2") calls deleteAdditionDownload("i1", "a2"), while
     * deleteLibraryRecord("i1", null) calls deleteIssueDownload("i1"). An empty string is
     * non-null, so it still takes the addition path.
     */
    suspend fun deleteLibraryRecord(issueId: String, additionId: String?): Resource<Void> =
        if (additionId != null) deleteAdditionDownload(issueId, additionId) else deleteIssueDownload(issueId)

    /**
     * With a non-null additionId this goes to deleteAdditionBookmark and passes the index through
     * unchanged. Otherwise deleteBookmark gets only the issue id and index. Like the two helpers
     * above, it is not part of the interface.
     */
    suspend fun removeBookmark(issueId: String, additionId: String?, index: Int): Resource<Void> =
        if (additionId != null) deleteAdditionBookmark(issueId, additionId, index) else deleteBookmark(issueId, index)
}
