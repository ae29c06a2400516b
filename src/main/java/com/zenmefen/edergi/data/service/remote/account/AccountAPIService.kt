/*
 * Retrofit interface for the account endpoints: profile, preferences, interests, favorites,
 * bookmarks, downloaded issues, lottery and account deletion. Every method suspends and returns a
 * raw Retrofit Response, so an HTTP error status does not throw, and callers must check
 * isSuccessful and the body themselves. Additions are addressed under their parent issue, so
 * favoriting, bookmarking or deleting an addition needs both the issue id and the addition id.
 * Endpoints typed Response<Void> carry no body, so callers get only the status.
 */
package com.zenmefen.edergi.data.service.remote.account

import com.zenmefen.edergi.data.model.request.account.CreateAdditionBookmarkRequest
import com.zenmefen.edergi.data.model.request.account.CreateBookmarkRequest
import com.zenmefen.edergi.data.model.request.account.FavAdditionRequest
import com.zenmefen.edergi.data.model.request.account.FavIssueRequest
import com.zenmefen.edergi.data.model.request.account.JoinLotteryRequest
import com.zenmefen.edergi.data.model.request.account.SetInterestsRequest
import com.zenmefen.edergi.data.model.request.account.SetPreferencesRequest
import com.zenmefen.edergi.data.model.request.account.SyncFavsRequest
import com.zenmefen.edergi.data.model.request.account.UpdateProfileRequest
import com.zenmefen.edergi.data.model.response.account.AccountPreferencesDTO
import com.zenmefen.edergi.data.model.response.account.BookmarkDTO
import com.zenmefen.edergi.data.model.response.account.InterestCategoryDTO
import com.zenmefen.edergi.data.model.response.account.IssueFavoriteDTO
import com.zenmefen.edergi.data.model.response.account.IssueLibraryStatusDTO
import com.zenmefen.edergi.data.model.response.account.ProfileDTO
import com.zenmefen.edergi.data.model.response.generic.ActionResourceResultDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccountAPIService {

    // ─── PROFILE ─────────────────────────────────────────────────────────────

    @GET("account/profile")
    suspend fun getProfile(): Response<ProfileDTO>

    /**
     * Sends the request body with PUT to the same path getProfile reads, and the response is
     * parsed as a ProfileDTO.
     */
    @PUT("account/profile")
    suspend fun updateProfile(@Body request: UpdateProfileRequest): Response<ProfileDTO>

    // ─── PREFERENCES ─────────────────────────────────────────────────────────

    @GET("account/profile")
    suspend fun getPreferences(): Response<AccountPreferencesDTO>

    /**
     * Writes preferences with POST to account/preferences, and the reply is parsed as
     * AccountPreferencesDTO, the same type getPreferences returns.
     */
    @POST("account/preferences")
    suspend fun setPreferences(@Body request: SetPreferencesRequest): Response<AccountPreferencesDTO>

    // ─── INTERESTS ───────────────────────────────────────────────────────────

    @GET("account/interest")
    suspend fun getInterests(): Response<List<InterestCategoryDTO>>

    /**
     * Sends all interest choices in one bulk request, and the Void response means success can only
     * be judged from the status code.
     */
    @POST("account/interest/bulk")
    suspend fun setInterests(@Body request: SetInterestsRequest): Response<Void>

    // ─── FAVORITES ────────────────────────────────────────────────────────────

    @GET("account/favorite")
    suspend fun getFavoriteIssues(): Response<List<IssueFavoriteDTO>>

    /**
     * Posts a SyncFavsRequest that returns no body, so the resulting list must be read again with
     * getFavoriteIssues.
     */
    @POST("account/favorite/sync")
    suspend fun syncFavorites(@Body request: SyncFavsRequest): Response<Void>

    /**
     * Adding returns the created IssueFavoriteDTO, while removal is keyed only by the issueId in
     * the path.
     */
    @POST("account/favorite/issue")
    suspend fun addIssueToFavorites(@Body request: FavIssueRequest): Response<IssueFavoriteDTO>

    /**
     * Retrofit URL-encodes issueId before putting it into the path, so an id containing a slash
     * still forms a single segment.
     */
    @DELETE("account/favorite/issue/{issueId}")
    suspend fun removeIssueFromFavorites(@Path("issueId") issueId: String): Response<Void>

    /**
     * Addition favorites use their own endpoint and request type but return the same
     * IssueFavoriteDTO as issue favorites.
     */
    @POST("account/favorite/issue/addition")
    suspend fun addAdditionToFavorites(@Body request: FavAdditionRequest): Response<IssueFavoriteDTO>

    /**
     * Both ids are needed because the path nests the addition under its issue; for example, issue
     * "i1" and addition "a2" give account/favorite/issue/i1/addition/a2.
     */
    @DELETE("account/favorite/issue/{issueId}/addition/{additionId}")
    suspend fun removeAdditionFromFavorites(
        @Path("issueId") issueId: String,
        @Path("additionId") additionId: String
    ): Response<Void>

    // ─── BOOKMARKS ────────────────────────────────────────────────────────────

    @GET("account/bookmark")
    suspend fun getBookmarks(): Response<List<BookmarkDTO>>

    /**
     * Creates a bookmark on an issue and returns a BookmarkDTO, but deletion is addressed by issue
     * and index rather than by a bookmark id.
     */
    @POST("account/bookmark/issue")
    suspend fun createBookmark(@Body request: CreateBookmarkRequest): Response<BookmarkDTO>

    /**
     * The Int index is converted to text for the path, so index 3 on issue "i1" calls
     * account/bookmark/issue/i1/index/3.
     */
    @DELETE("account/bookmark/issue/{issueId}/index/{index}")
    suspend fun deleteBookmark(
        @Path("issueId") issueId: String,
        @Path("index") index: Int
    ): Response<Void>

    @POST("account/bookmark/issue/addition")
    suspend fun createAdditionBookmark(@Body request: CreateAdditionBookmarkRequest): Response<BookmarkDTO>

    /**
     * Deleting an addition bookmark needs the issue, the addition and the index, placed in the
     * path in that order.
     */
    @DELETE("account/bookmark/issue/{issueId}/addition/{additionId}/index/{index}")
    suspend fun deleteAdditionBookmark(
        @Path("issueId") issueId: String,
        @Path("additionId") additionId: String,
        @Path("index") index: Int
    ): Response<Void>

    // ─── ISSUE DOWNLOADS (LIBRARY) ────────────────────────────────────────────

    @GET("account/issuedownload")
    suspend fun getLibraryRecords(): Response<List<IssueLibraryStatusDTO>>

    /**
     * Removes the download record for a whole issue, and addition downloads are removed separately
     * through deleteAdditionDownload.
     */
    @DELETE("account/issuedownload/issue/{issueId}")
    suspend fun deleteIssueDownload(@Path("issueId") issueId: String): Response<Void>

    @DELETE("account/issuedownload/issue/{issueId}/addition/{additionId}")
    suspend fun deleteAdditionDownload(
        @Path("issueId") issueId: String,
        @Path("additionId") additionId: String
    ): Response<Void>

    // ─── LOTTERY ─────────────────────────────────────────────────────────────

    @POST("account/lottery/join")
    suspend fun joinLottery(@Body request: JoinLotteryRequest): Response<ActionResourceResultDTO>

    // ─── ACCOUNT DELETION ────────────────────────────────────────────────────

    @HTTP(method = "DELETE", path = "account/Profile/account-deletion-request", hasBody = true)
    suspend fun deleteAccount(@Body userId: String): Response<Any>

}
