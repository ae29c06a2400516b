/*
 * Declares the Retrofit endpoints for the signed-in user's account: profile, interests, lottery
 * entry, account deletion, card histories, favourites, bookmarks, downloaded-issue records and
 * preferences. Retrofit generates the implementation. Each method is a suspend call that returns
 * the raw Response, so a non-2xx status comes back as a Response rather than an exception, and
 * callers must check it before reading the body. Paths are relative to the Retrofit instance's
 * base URL. Each {placeholder} segment is filled from the matching @Path argument, URL-encoded.
 */
package app.service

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

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccountApi {

    @GET("account/profile")
    suspend fun getProfile(): Response<ProfileDTO>

    @PUT("account/profile")
    suspend fun updateProfile(
        @Body request: UpdateProfileRequest
    ): Response<ProfileDTO>

    @GET("account/interest")
    suspend fun getInterests(): Response<List<InterestCategoryDTO>>

    /**
     * The whole selection goes in one request; with Response<Void> the body is always null, so
     * only the status code tells success.
     */
    @POST("account/interest/bulk")
    suspend fun setInterests(
        @Body request: SetInterestsRequest
    ): Response<Void>

    /**
     * Unlike the other write calls, the result comes back as a generic ActionResourceResultDTO
     * rather than a typed resource.
     */
    @POST("account/lottery/join")
    suspend fun joinLottery(
        @Body request: JoinLotteryRequest
    ): Response<ActionResourceResultDTO>

    // A plain @DELETE cannot carry a body, so the generic form is used
    @HTTP(method = "DELETE", path = "account/Profile/account-deletion-request", hasBody = true)
    suspend fun deleteAccount(
        @Body userId: String?
    ): Response<Any>

    /**
     * Consuming a mystery card is triggered by a GET with the card id in the path; nothing is read
     * back but the status.
     */
    @GET("account/mysteryCard/consume/{mysteryCardId}")
    suspend fun consumeMysteryCard(
        @Path("mysteryCardId") mysteryCardId: String
    ): Response<Void>

    @GET("account/History/mystery-card")
    suspend fun getUserMysteryCardHistory(): Response<List<UserMysteryCardDTO>>

    @GET("account/History/color-card")
    suspend fun getUserColorCardHistory(): Response<List<UserColorCardDTO>>

    @GET("account/favorite")
    suspend fun getFavoriteIssues(): Response<List<IssueFavoriteDTO>>

    @POST("account/favorite/issue")
    suspend fun addIssueToFavorites(
        @Body request: FavIssueRequest
    ): Response<IssueFavoriteDTO>

    /**
     * Removal is keyed only by the issue id in the path and sends no body.
     */
    @DELETE("account/favorite/issue/{issueId}")
    suspend fun removeIssueFromFavorites(
        @Path("issueId") issueId: String
    ): Response<Void>

    @POST("account/favorite/issue/addition")
    suspend fun addAdditionToFavorites(
        @Body request: FavAdditionRequest
    ): Response<IssueFavoriteDTO>

    /**
     * An addition favourite is addressed by both its issue id and its addition id.
     */
    @DELETE("account/favorite/issue/{issueId}/addition/{additionId}")
    suspend fun removeAdditionFromFavorites(
        @Path("issueId") issueId: String,
        @Path("additionId") additionId: String
    ): Response<Void>

    @GET("account/bookmark")
    suspend fun getBookmarks(): Response<List<BookmarkDTO>>

    @POST("account/bookmark/issue")
    suspend fun createBookmark(
        @Body request: CreateBookmarkRequest
    ): Response<BookmarkDTO>

    /**
     * A bookmark is addressed by its issue id plus an integer index rather than an id of its own;
     * issueId "A1" with index 3 gives account/bookmark/issue/A1/index/3.
     */
    @DELETE("account/bookmark/issue/{issueId}/index/{index}")
    suspend fun deleteBookmark(
        @Path("issueId") issueId: String,
        @Path("index") index: Int
    ): Response<Void>

    @POST("account/bookmark/issue/addition")
    suspend fun createAdditionBookmark(
        @Body request: CreateAdditionBookmarkRequest
    ): Response<BookmarkDTO>

    /**
     * Same scheme as deleteBookmark with the addition id between the issue and the index, for
     * example account/bookmark/issue/A1/addition/B2/index/0.
     */
    @DELETE("account/bookmark/issue/{issueId}/addition/{additionId}/index/{index}")
    suspend fun deleteAdditionBookmark(
        @Path("issueId") issueId: String,
        @Path("additionId") additionId: String,
        @Path("index") index: Int
    ): Response<Void>

    @GET("account/issuedownload")
    suspend fun getLibraryRecords(): Response<List<IssueLibraryStatusDTO>>

    @DELETE("account/issuedownload/issue/{issueId}")
    suspend fun deleteIssueDownload(
        @Path("issueId") issueId: String
    ): Response<Void>

    @DELETE("account/issuedownload/issue/{issueId}/addition/{additionId}")
    suspend fun deleteAdditionDownload(
        @Path("issueId") issueId: String,
        @Path("additionId") additionId: String
    ): Response<Void>


    /**
     * The preference flags come with the profile.
     */
    @GET("account/profile")
    suspend fun getPreferences(): Response<AccountPreferencesDTO>

    /**
     * Returns the stored preferences as the response body, so callers can take the saved state
     * from it.
     */
    @POST("account/preferences")
    suspend fun setPreferences(@Body request: SetPreferencesRequest): Response<AccountPreferencesDTO>
}
