/*
 * Retrofit interface for fetching content: issues, newspaper headlines, papers, banners,
 * categories, articles and interviews, lottery and horoscopes. Every method suspends and returns a
 * raw Response. Most calls are GETs whose optional arguments become query parameters, and Retrofit
 * leaves out any @Query whose value is null, so null arguments drop that filter from the URL.
 * getIssuesByIdList uses POST so that its list of ids travels in the request body.
 */
package com.zenmefen.edergi.data.service.remote.content

import com.zenmefen.edergi.data.model.request.content.GetIssuesByIdListRequest
import com.zenmefen.edergi.data.model.response.content.ArticleDTO
import com.zenmefen.edergi.data.model.response.content.ArticleViewCountDTO
import com.zenmefen.edergi.data.model.response.content.BannerDTO
import com.zenmefen.edergi.data.model.response.content.CategoryDTO
import com.zenmefen.edergi.data.model.response.content.HoroscopeDTO
import com.zenmefen.edergi.data.model.response.content.HoroscopeInterpretationDTO
import com.zenmefen.edergi.data.model.response.content.HoroscopeInterpretationViewCountDTO
import com.zenmefen.edergi.data.model.response.content.IssueDTO
import com.zenmefen.edergi.data.model.response.content.LotteryDTO
import com.zenmefen.edergi.data.model.response.content.PaperDTO
import com.zenmefen.edergi.data.model.response.content.PaperMetaDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ContentAPIService {

    // ─── ISSUES ───────────────────────────────────────────────────────────────

    @GET("content/client/issues/issue/{issueId}")
    suspend fun getIssue(@Path("issueId") issueId: String): Response<IssueDTO>

    /**
     * With both arguments null, the request is plain content/client/issues, while paperId "p1"
     * alone gives content/client/issues?paperId=p1. The relation argument is sent under the query
     * name related.
     */
    @GET("content/client/issues")
    suspend fun getIssues(
        @Query("paperId") paperId: String? = null,
        @Query("related") relation: String? = null
    ): Response<List<IssueDTO>>

    @GET("content/client/issues/suggested-by-user")
    suspend fun getSuggestedIssuesForUser(): Response<List<IssueDTO>>

    /**
     * Birden fazla issue'yu tek istekle getirir.
     */
    @POST("content/client/issues/issues")
    suspend fun getIssuesByIdList(@Body request: GetIssuesByIdListRequest): Response<List<IssueDTO>>

    // ─── NEWSPAPERS ───────────────────────────────────────────────────────────

    @GET("content/client/issues/newspapers-headlines")
    suspend fun getNewspaperHeadlines(): Response<List<IssueDTO>>

    // ─── PAPERS ───────────────────────────────────────────────────────────────

    @GET("content/paper")
    suspend fun getPapers(
        @Query("type") type: Int? = null,
        @Query("categoryId") categoryId: String? = null
    ): Response<List<PaperDTO>>

    /**
     * Takes no filters, unlike getPapers, and returns PaperMetaDTO rather than PaperDTO.
     */
    @GET("content/paper/meta")
    suspend fun getPapersMeta(): Response<List<PaperMetaDTO>>

    // ─── BANNERS ──────────────────────────────────────────────────────────────

    @GET("content/client/banner")
    suspend fun getBanners(): Response<List<BannerDTO>>

    // ─── CATEGORIES ───────────────────────────────────────────────────────────

    @GET("content/client/category")
    suspend fun getCategories(): Response<List<CategoryDTO>>

    /**
     * All four parameters are nullable with no defaults, so callers must pass each one explicitly,
     * and a null drops that query; for example, count 20 with the rest null sends only count=20.
     */
    @GET("content/client/article/articles")
    suspend fun getArticles(
        @Query("categoryId") categoryId: String?,
        @Query("sorting") sorting: String?,
        @Query("count") count: Int?,
        @Query("offset") offset: Int?
    ): Response<List<ArticleDTO>>

    /**
     * Takes the same parameters as getArticles against the interviews path, and the results are
     * parsed as the same ArticleDTO type.
     */
    @GET("content/client/article/interviews")
    suspend fun getInterviews(
        @Query("categoryId") categoryId: String?,
        @Query("sorting") sorting: String?,
        @Query("count") count: Int?,
        @Query("offset") offset: Int?
    ): Response<List<ArticleDTO>>

    /**
     * articleId fills the final path segment, and getRelatedInterviews below takes the same key
     * and returns the same DTO.
     */
    @GET("content/client/article/related-articles/{articleId}")
    suspend fun getRelatedArticles(@Path("articleId") articleId: String): Response<List<ArticleDTO>>

    @GET("content/client/article/related-interviews/{articleId}")
    suspend fun getRelatedInterviews(@Path("articleId") articleId: String): Response<List<ArticleDTO>>

    /**
     * Fetches view counts in a single call with no filter, returned separately from the ArticleDTO
     * lists.
     */
    @GET("content/client/article/all-view-counts")
    suspend fun getArticleViewCounts(): Response<List<ArticleViewCountDTO>>

    // ─── LOTTERY ──────────────────────────────────────────────────────────────

    @GET("content/client/lottery/single")
    suspend fun getLottery(): Response<LotteryDTO>


    // Burç yorumları
    @GET("content/client/horoscope/interpretations")
    suspend fun getHoroscopeInterpretation(): Response<List<HoroscopeInterpretationDTO>>

    // Burç yorumlarının görüntülenme sayılarını getirir
    @GET("content/client/horoscope/all-view-counts")
    suspend fun getHoroscopeInterpretationViewCounts(): Response<List<HoroscopeInterpretationViewCountDTO>>

    /**
     * Returns HoroscopeDTO entries, a different type from the interpretation lists above.
     */
    @GET("content/client/horoscope")
    suspend fun getHoroscopes(): Response<List<HoroscopeDTO>>


    /**
     * interpretationId fills the segment before /related; for example, "h7" gives
     * content/client/horoscope/interpretations/h7/related.
     */
    @GET("content/client/horoscope/interpretations/{interpretationId}/related")
    suspend fun getRelatedHoroscopeInterpretations(
        @Path("interpretationId") interpretationId: String
    ): Response<List<HoroscopeInterpretationDTO>>

}
